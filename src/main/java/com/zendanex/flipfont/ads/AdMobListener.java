/*
 * Tracks the interstitial passed in for analytics and shows it on demand. When the superclass
 * callback a() fires, the listener compares the interstitial's b() value with ad unit IDs read
 * from app metadata. For a start-app, font-size or solo unit it either calls d() and logs a shown
 * event, or, once disableAdsOnExit has run, logs a not-shown event. onAdFailedToLoad turns the
 * error code into a reason and logs a not-shown event for whichever of four units matches, the
 * exit-app unit included.
 */
package com.zendanex.flipfont.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.zendanex.flipfont.constant.AnalyticsEvent;
import com.zendanex.flipfont.util.Analytics;
import com.zendanex.flipfont.util.ConfigHelper;

import java.util.HashMap;

public final class AdMobListener extends AdListener {

    private Context context;
    private InterstitialAd interstitial;

    public AdMobListener(Context context, InterstitialAd interstitial) {
        this.context = context;
        this.interstitial = interstitial;
    }

    /**
     * Starts true and only disableAdsOnExit changes it, with no way back, so every a() callback
     * after that call logs "App has exited" instead of calling d().
     */
    private boolean adsEnabled = true;

    @Override
    public void a() {
        super.a();
        // A unit is recognised when its configured metadata ID equals interstitial.b(); the three
        // checks are independent, so the event logged depends only on which ID matches.
        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_START_APP").equals(interstitial.b())) {
            if (adsEnabled) {
                interstitial.d();
                Analytics.trackEvent(AnalyticsEvent.SHOW_ADMOB_WHEN_START_APP);
            } else {
                HashMap<String, String> notShowReasons = new HashMap<String, String>();
                notShowReasons.put("reason", "App has exited");
                Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_START_APP, notShowReasons);
            }
        }

        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_ENTER_FONT_SIZE").equals(interstitial.b())) {
            if (adsEnabled) {
                interstitial.d();
                Analytics.trackEvent(AnalyticsEvent.SHOW_ADMOB_WHEN_ENTER_CHANGE_FONT_SIZE);
            } else {
                HashMap<String, String> notShowReasons = new HashMap<String, String>();
                notShowReasons.put("reason", "App has exited");
                Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_ENTER_CHANGE_FONT_SIZE, notShowReasons);
            }
        }

        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_ENTER_SOLO").equals(interstitial.b())) {
            if (adsEnabled) {
                interstitial.d();
                Analytics.trackEvent(AnalyticsEvent.SHOW_ADMOB_WHEN_ENTER_SOLO);
            } else {
                HashMap<String, String> notShowReasons = new HashMap<String, String>();
                notShowReasons.put("reason", "App has exited");
                Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_ENTER_SOLO, notShowReasons);
            }
        }
    }

    /**
     * Maps errorCode to a readable reason and logs it as a not-shown event; for example, 3 gives
     * "AdRequest.ERROR_CODE_NO_FILL", and any code outside 0 to 3 gives "do not know".
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        HashMap<String, String> notShowReasons = new HashMap<String, String>();
        switch (errorCode) {
            case 0:
                notShowReasons.put("reason", "AdRequest.ERROR_CODE_INTERNAL_ERROR");
                break;
            case 1:
                notShowReasons.put("reason", "AdRequest.ERROR_CODE_INVALID_REQUEST");
                break;
            case 2:
                notShowReasons.put("reason", "AdRequest.ERROR_CODE_NETWORK_ERROR");
                break;
            case 3:
                notShowReasons.put("reason", "AdRequest.ERROR_CODE_NO_FILL");
                break;
            default:
                notShowReasons.put("reason", "do not know");
                break;
        }

        // The same reason map is passed to each matching check; unlike a(), this method also
        // recognises the exit-app unit.
        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_START_APP").equals(interstitial.b())) {
            Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_START_APP, notShowReasons);
        }

        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_EXIT_APP").equals(interstitial.b())) {
            Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_EXIT_APP, notShowReasons);
        }

        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_ENTER_FONT_SIZE").equals(interstitial.b())) {
            Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_ENTER_CHANGE_FONT_SIZE, notShowReasons);
        }

        if (ConfigHelper.getMetaData(context, "ADMOB_UNIT_ID_ENTER_SOLO").equals(interstitial.b())) {
            Analytics.trackEventWithParams(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_ENTER_SOLO, notShowReasons);
        }
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void d() {
        super.d();
    }

    /**
     * Affects only a() callbacks that arrive after this call; load failures are still logged with
     * their error reason.
     */
    public void disableAdsOnExit() {
        adsEnabled = false;
    }
}
