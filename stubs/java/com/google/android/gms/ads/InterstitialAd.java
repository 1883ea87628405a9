// Stand-in for the Google Mobile Ads SDK's interstitial ad (renamed by a shrinker). No ad network
// is reached: a load is answered on the main thread, failing without a unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    /** The network's code for an invalid request. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String unitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** The ad unit id. */
    public String b() {
        return unitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public AdListener a() {
        return listener;
    }

    /** Loads an ad for the request. */
    public void a(c request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A missing unit id fails the load here; the SDK's loadAd throws
                // IllegalStateException.
                if (TextUtils.isEmpty(unitId)) {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                } else {
                    loaded = true;
                    listener.a();
                }
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean c() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void d() {
        Log.i(TAG, "shown: " + unitId);
    }
}
