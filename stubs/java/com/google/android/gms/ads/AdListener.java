// Stand-in for the Google Mobile Ads SDK's ad listener (renamed by a shrinker). Ads are not
// rebuilt here: this is only the base listener that the app's code extends.
package com.google.android.gms.ads;

/**
 * Ad callbacks; a() is called when an ad has loaded. Like a base listener's, every callback is
 * empty.
 */
public abstract class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
