package com.zendanex.flipfont.model;

/**
 * Plain data holder for an ad's id, page URL and download URL.
 */
public class LeaveResponse {

	private String adUrl;

	private int adId;

	private String adDownLoadUrl;
	
	public static LeaveResponse createLeaveResponseByJson() {
		return null;
	}

	public String getAdDownLoadUrl() {
		return adDownLoadUrl;
	}

	public int getAdId() {
		return adId;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public void setAdDownLoadUrl(String adDownLoadUrl) {
		this.adDownLoadUrl = adDownLoadUrl;
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}
}
