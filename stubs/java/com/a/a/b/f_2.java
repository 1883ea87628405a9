// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b;

/** The loader's configuration, as g builds it. */
public final class f_2 {
    final com.a.a.b.d.a_2 downloader;
    final com.a.a.b.a.b processingType;
    final c_2 displayOptions;
    final com.a.a.a.b.a.b memoryCache;
    final com.a.a.a.a.a.b diskCache;
    final com.a.a.b.b.a_2 decoder;

    f_2(g builder) {
        downloader = builder.downloader;
        processingType = builder.processingType;
        displayOptions = builder.displayOptions;
        memoryCache = builder.memoryCache;
        diskCache = builder.diskCache;
        decoder = builder.decoder;
    }
}
