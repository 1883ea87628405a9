// Stand-in for the second analytics agent (renamed by a shrinker). Analytics is not rebuilt here:
// events go to the log. Every call also takes a null context.
package com.b.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class g {
    private static final String TAG = "Agent";

    /** Starts the agent. */
    public static void c(Context context) {
        Log.i(TAG, "start");
    }

    /** A setting of the agent. */
    public static void a() {
    }

    /** A setting of the agent. */
    public static void b() {
    }

    /** The screen pauses. */
    public static void a(Context context) {
        Log.i(TAG, "pause");
    }

    /** The screen resumes. */
    public static void b(Context context) {
        Log.i(TAG, "resume");
    }

    public static void a(Context context, String event) {
        Log.i(TAG, "event " + event);
    }

    public static void a(Context context, String event, Map<String, String> parameters) {
        Log.i(TAG, "event " + event + " " + parameters);
    }
}
