// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b.d;

import android.content.Context;

/** Downloads images. */
public final class a_2 {
    final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2(Context context, byte unused) {
        this(context);
    }
}
