/*
 * Models one font listing entry read from a JSON object. The static factory copies six keys into
 * fields through the setters, and callers read them back through the getters. Every field,
 * priority and id included, is kept as a string rather than parsed into a number.
 */
package com.zendanex.flipfont.model;

import org.json.JSONObject;

public class MoreFontResponse {

    private String priority;

    private String content;

    private String packageName;

    private String url;

    private String id;

    /**
     *googlePlay 链接
     */
    private String googlePlayUrl;

    /**
     * Each key is read with optString, so a missing key becomes an empty string rather than null
     * or an exception; for example {"id":"7"} gives id "7" and five empty fields.
     */
    public static MoreFontResponse createMoreFontResponse(JSONObject jsonObject) {
        MoreFontResponse response = new MoreFontResponse();
        response.setPriority(jsonObject.optString("priority"));
        response.setContent(jsonObject.optString("content"));
        response.setPackageName(jsonObject.optString("packageName"));
        response.setUrl(jsonObject.optString("url"));
        response.setId(jsonObject.optString("id"));
        response.setGooglePlayUrl(jsonObject.optString("googlePlayUrl"));
        return response;
    }

    public String getContent() {
        return content;
    }

    public String getGooglePlayUrl() {
        return googlePlayUrl;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setGooglePlayUrl(final String googlePlayUrl) {
        this.googlePlayUrl = googlePlayUrl;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public void setPriority(final String priority) {
        this.priority = priority;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

}
