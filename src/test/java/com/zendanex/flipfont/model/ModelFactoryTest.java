/*
 * Builds MoreFontResponse and LeaveResponse from hand-written JSON objects and checks that every
 * field comes back through its getter unchanged.
 */
package com.zendanex.flipfont.model;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ModelFactoryTest {

    @Test
    public void moreFontResponseFromJson() throws Exception {
        // priority and id are given as JSON strings and read back as the same strings, so the
        // factory keeps them as text.
        MoreFontResponse font = MoreFontResponse.createMoreFontResponse(new JSONObject(
                "{\"priority\":\"2\",\"content\":\"Comic\",\"packageName\":\"com.example.comic\","
                        + "\"url\":\"http://example.com/c.png\",\"id\":\"7\",\"googlePlayUrl\":\"market://c\"}"));
        assertEquals("2", font.getPriority());
        assertEquals("Comic", font.getContent());
        assertEquals("com.example.comic", font.getPackageName());
        assertEquals("http://example.com/c.png", font.getUrl());
        assertEquals("7", font.getId());
        assertEquals("market://c", font.getGooglePlayUrl());
    }

    @Test
    public void leaveResponseFromJson() throws Exception {
        LeaveResponse leave = LeaveResponse.createLeaveResponseByJson(new JSONObject(
                "{\"adUrl\":\"http://example.com/ad\",\"adId\":5,\"adDownLoadUrl\":\"market://ad\"}"));
        assertEquals("http://example.com/ad", leave.getAdUrl());
        // adId is a JSON number and comes back as the number 5, unlike the string ids of the font
        // response.
        assertEquals(5, leave.getAdId());
        assertEquals("market://ad", leave.getAdDownLoadUrl());
    }
}
