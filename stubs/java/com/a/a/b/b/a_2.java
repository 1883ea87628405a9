// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b.b;

/** The image decoder. */
public final class a_2 {
    final boolean loggingEnabled;

    public a_2(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
