// Stand-in for the Google Mobile Ads SDK's ad size (renamed by a shrinker).
package com.google.android.gms.ads;

public final class d {
    /** The standard banner, 320 x 50 dp. */
    public static final d a = new d(320, 50);

    final int width;
    final int height;

    private d(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
