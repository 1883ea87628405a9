// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b;

import android.graphics.Bitmap;

/** Builds display options; every setter returns the builder. */
public final class d_2 {
    com.a.a.b.a.a_2 scaleType;
    Bitmap.Config bitmapConfig;
    com.a.a.b.c.b displayer;

    public d_2 a() {
        return this;
    }

    public d_2 b() {
        return this;
    }

    public d_2 c() {
        return this;
    }

    public d_2 d() {
        return this;
    }

    public d_2 a(com.a.a.b.a.a_2 scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public d_2 a(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
        return this;
    }

    public d_2 a(com.a.a.b.c.b displayer) {
        this.displayer = displayer;
        return this;
    }

    /** The display options. */
    public c_2 e() {
        return new c_2(this);
    }
}
