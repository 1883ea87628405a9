/*
 * Carries an ad's URL, numeric id and download URL, read from a JSON object by the static factory
 * and exposed through getters.
 */
package com.zendanex.flipfont.model;

import org.json.JSONObject;

public class LeaveResponse {

	private String adUrl;

	private int adId;

	private String adDownLoadUrl;
	
	/**
	 * Absent keys never throw: optString gives an empty string and optId-style optInt gives 0, so
	 * an empty object yields blank URLs and id 0.
	 */
	public static LeaveResponse createLeaveResponseByJson(JSONObject jsonObject) {
		LeaveResponse response = new LeaveResponse();
		response.setAdUrl(jsonObject.optString("adUrl"));
		response.setAdId(jsonObject.optInt("adId"));
		response.setAdDownLoadUrl(jsonObject.optString("adDownLoadUrl"));
		return response;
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
