// Stand-in for the Google Mobile Ads SDK's ad request builder (renamed by a shrinker); the request
// carries no settings.
package com.google.android.gms.ads;

public final class c {
    /** Builds the request. */
    public c a() {
        return this;
    }
}
