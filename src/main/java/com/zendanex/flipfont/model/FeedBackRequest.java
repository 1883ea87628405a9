/*
 * There are only setters, so the values are read back by reflection and not through getters. The
 * feedback test reads feed_checked, feed_content and packVersion back under these names, so
 * renaming a field changes its key.
 */
package com.zendanex.flipfont.model;

/**
 * Body of a feedback post; the field names are the JSON keys the server reads.
 */
public class FeedBackRequest {

	private long feed_time;

	private String feed_content;

	private String feed_checked;

	private String phone_lang;

	private String phone_type;

	private String system_info;

	private String packVersion;

	public void setFeed_time(long feed_time) {
		this.feed_time = feed_time;
	}

	public void setFeed_content(String feed_content) {
		this.feed_content = feed_content;
	}

	public void setFeed_checked(String feed_checked) {
		this.feed_checked = feed_checked;
	}

	public void setPhone_lang(String phone_lang) {
		this.phone_lang = phone_lang;
	}

	public void setPhone_type(String phone_type) {
		this.phone_type = phone_type;
	}

	public void setSystem_info(String system_info) {
		this.system_info = system_info;
	}

	public void setPackVersion(String packVersion) {
		this.packVersion = packVersion;
	}
}
