// Stand-in for the image loader library (renamed by a shrinker). No job of the app loads an image:
// this only holds what ImageLoaderHelper configures.
package com.a.a.b;

/** The one image loader of the app. */
public final class e_2 {
    private static final e_2 instance = new e_2();

    private f_2 configuration;

    public static e_2 a() {
        return instance;
    }

    /** Initialises the loader with the configuration. */
    public synchronized void a(f_2 configuration) {
        this.configuration = configuration;
    }

    /** Whether the loader is initialised. */
    public synchronized boolean b() {
        return configuration != null;
    }

    /** Destroys the loader. */
    public synchronized void c() {
        configuration = null;
    }
}
