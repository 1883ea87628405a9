// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b.a;

/** How a decoded image is scaled down. */
public enum a_2 {
    IN_SAMPLE_POWER_OF_2
}
