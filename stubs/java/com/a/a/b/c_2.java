// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b;

import android.graphics.Bitmap;

/** Display options, as d_2 builds them. */
public final class c_2 {
    final com.a.a.b.a.a_2 scaleType;
    final Bitmap.Config bitmapConfig;
    final com.a.a.b.c.b displayer;

    c_2(d_2 builder) {
        scaleType = builder.scaleType;
        bitmapConfig = builder.bitmapConfig;
        displayer = builder.displayer;
    }
}
