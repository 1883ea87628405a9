// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.a.b.a;

/** The memory cache, limited to a size in bytes. */
public final class b {
    final int sizeLimit;

    public b(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }
}
