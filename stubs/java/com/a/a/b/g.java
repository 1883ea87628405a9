// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b;

import android.content.Context;

/** Builds the loader's configuration; every setter returns the builder. */
public final class g {
    final Context context;
    com.a.a.b.d.a_2 downloader;
    com.a.a.b.a.b processingType;
    c_2 displayOptions;
    com.a.a.a.b.a.b memoryCache;
    com.a.a.a.a.a.b diskCache;
    com.a.a.b.b.a_2 decoder;

    public g(Context context) {
        this.context = context;
    }

    public g a() {
        return this;
    }

    public g b() {
        return this;
    }

    public g c() {
        return this;
    }

    public g a(com.a.a.b.d.a_2 downloader) {
        this.downloader = downloader;
        return this;
    }

    public g a(com.a.a.b.a.b processingType) {
        this.processingType = processingType;
        return this;
    }

    public g a(c_2 displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public g a(com.a.a.a.b.a.b memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public g a(com.a.a.a.a.a.b diskCache) {
        this.diskCache = diskCache;
        return this;
    }

    public g a(com.a.a.b.b.a_2 decoder) {
        this.decoder = decoder;
        return this;
    }

    /** The configuration. */
    public f_2 d() {
        return new f_2(this);
    }
}
