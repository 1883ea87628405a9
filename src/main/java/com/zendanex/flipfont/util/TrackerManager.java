/*
 * Lazily creates Google Analytics trackers, caches one per TrackerType, and sends Analytics events
 * through them. Both send methods use APP_TRACKER only. They build a hit with f by passing the
 * event name to a(), b() and c(), then hand it to the tracker's a(); the params variant adds
 * map.toString() through e(). A null context drops the event.
 */
package com.zendanex.flipfont.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.f;
import com.zendanex.flipfont.constant.AnalyticsEvent;
import com.zendanex.flipfont.constant.ResType;

import java.util.HashMap;
import java.util.Map;

/**
 * 封装 Google Analytics 的工具类。
 */
public final class TrackerManager {

    private static String trackingId;

    /**
     * 保存所有的Google Anlytics Track.
     */
    private static HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * 事件名称与事件的映射。
     */
    private static HashMap<String, AnalyticsEvent> eventNames = new HashMap<String, AnalyticsEvent>();

    /**
     * 获取一个 GoogleAnalytics 的实例。
     *
     * @param c
     * @param trackerType
     * @return
     */
    private synchronized static Tracker getTracker(Context c, TrackerType trackerType) {
        // Synchronized with a containsKey check, so concurrent first calls still create one
        // tracker per type; later calls return the cached one.
        if (!trackers.containsKey(trackerType)) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(c);
            Tracker t;
            ga.d().a(0);
            switch (trackerType) {
                case APP_TRACKER:
                    // Tracker configuration comes from XML resources looked up by name through
                    // ResourceHelper; for example, "app_tracker" for APP_TRACKER.
                    t = ga.newTracker(ResourceHelper.getResourceId(c, ResType.XML, "app_tracker"));
                    break;
                case GLOBAL_TRACKER:
                    t = ga.newTracker(ResourceHelper.getResourceId(c, ResType.XML, "global_tracker"));
                    break;
                case ECOMMERCE_TRACKER:
                    t = ga.newTracker(ResourceHelper.getResourceId(c, ResType.XML, "ecommerce_tracker"));
                    break;
                default:
                    t = ga.newTracker(trackingId);
            }
            t.a(true);
            trackers.put(trackerType, t);
        }
        return trackers.get(trackerType);
    }

    /**
     * 记录事件。
     *
     * @param ctx
     * @param eventType
     */
    public static void sendEvent(Context ctx, AnalyticsEvent eventType) {
        if (ctx != null) {
            Tracker tracker = getTracker(ctx, TrackerType.APP_TRACKER);
            tracker.a(new f().
                    a(eventType.getName()).
                    b(eventType.getName()).
                    c(eventType.getName()).
                    a());
        }
    }

    /**
     * 记录事件。
     *
     * @param ctx
     * @param eventType
     * @param map
     */
    public static void sendEventWithParams(Context ctx, AnalyticsEvent eventType, Map<String, String> map) {
        if (ctx != null) {
            Tracker tracker = getTracker(ctx, TrackerType.APP_TRACKER);
            // The params are flattened with map toString; for example, {reason=App has exited}.
            // The map must be non-null.
            tracker.a(new f().
                    a(eventType.getName()).
                    b(eventType.getName()).
                    c(eventType.getName()).
                    e(map.toString()).
                    a());
        }
    }

    /**
     * 设置跟踪ID
     *
     * @param trackingId
     */
    public static void setTrackingId(String trackingId) {
        // Stored for the default branch of getTracker; Analytics.initialize sets it.
        TrackerManager.trackingId = trackingId;
    }
}
