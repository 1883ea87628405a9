// Stand-in for a Google Analytics tracker (renamed by a shrinker): each hit is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {
    private static final String TAG = "Tracker";

    private final String name;

    Tracker(String name) {
        this.name = name;
    }

    /** Turns exception reporting on or off. */
    public void a(boolean enabled) {
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i(TAG, name + " " + hit);
    }
}
