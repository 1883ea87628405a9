// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b.c;

/** Shows a loaded image in its view. */
public final class b {
}
