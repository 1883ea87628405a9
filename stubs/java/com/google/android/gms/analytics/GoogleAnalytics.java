// Stand-in for Google Analytics (renamed by a shrinker). Analytics is not rebuilt here: trackers
// write their hits to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Logger logger = new Logger();

    /** The one instance of the app. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The logger. */
    public Logger d() {
        return logger;
    }

    /** A tracker configured by an xml resource. */
    public Tracker newTracker(int configResId) {
        // Unlike the SDK, this never reads the resource; the id only names the tracker.
        return new Tracker(String.valueOf(configResId));
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** The SDK's own logger; the stand-in has no messages of its own to filter. */
    public static final class Logger {
        /** Sets the log level. */
        public void a(int level) {
        }
    }
}
