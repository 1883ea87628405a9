// Stand-in for the Google Mobile Ads SDK's interstitial class as the app creates it (renamed by a
// shrinker): the same ad as InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public final class e extends InterstitialAd {
    public e(Context context) {
        super(context);
    }
}
