// Stand-in for Google Analytics' event hit builder (renamed by a shrinker).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class f {
    private final Map<String, String> hit = new HashMap<String, String>();

    public f() {
        // The SDK uses parameter keys such as &t and &ec instead.
        hit.put("type", "event");
    }

    /** The event category. */
    public f a(String category) {
        hit.put("category", category);
        return this;
    }

    /** The event action. */
    public f b(String action) {
        hit.put("action", action);
        return this;
    }

    /** The event label. */
    public f c(String label) {
        hit.put("label", label);
        return this;
    }

    /** Extra text for the event. */
    public f e(String text) {
        hit.put("text", text);
        return this;
    }

    /** The hit. */
    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
