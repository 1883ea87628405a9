// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.a.a.a;

import java.io.File;

/** The disk cache, kept in one folder. */
public final class b {
    final File directory;

    public b(File directory) {
        this.directory = directory;
    }
}
