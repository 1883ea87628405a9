/*
 * Static front for event tracking that sends each event to two sinks: com.b.a.g and
 * TrackerManager. initialize must run first, since it stores the context both track methods use
 * and hands the tracking ID to TrackerManager. Until then appContext is null and TrackerManager
 * drops the event.
 */
package com.zendanex.flipfont.util;

import android.os.Build;

import com.zendanex.flipfont.constant.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public final class Analytics {


    private static android.content.Context appContext;
    private static boolean supportsNewApi;
    private static String apiKey;
    private static String trackingId;

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static final void initialize(android.content.Context context, String apiKey, String trackingId) {
        appContext = context;
        Analytics.apiKey = apiKey;
        Analytics.trackingId = trackingId;

        supportsNewApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
        com.b.a.g.c(appContext);
        com.b.a.g.b();
        com.b.a.g.a();
        TrackerManager.setTrackingId(trackingId);
    }

    /**
     * 记录一个没有参数对的事件。
     *
     * @param eventType 事件
     */
    public static final void trackEvent(AnalyticsEvent eventType) {
        com.b.a.g.a(appContext, eventType.getName());
        TrackerManager.sendEvent(appContext, eventType);
    }

    /**
     * 记录一个带参数对的事件。
     *
     * @param eventType    事件
     * @param eventMessage 事件的参数
     */
    public static final void trackEventWithParams(AnalyticsEvent eventType, Map<String, String> eventMessage) {

        // com.b.a.g gets a fresh HashMap copy of eventMessage, while TrackerManager receives the
        // caller's map itself.
        com.b.a.g.a(appContext, eventType.getName(), new HashMap<String, String>(eventMessage));
        TrackerManager.sendEventWithParams(appContext, eventType, eventMessage);
    }
}
