/*
 * Checks what AdMobListener reports and shows for each ad placement. It reads the analytics events
 * that TestSupport.events collects from the Agent log tag and counts entries under the
 * InterstitialAd tag. Each listener is built by listenerFor for one placement key, whose unit id
 * comes from the manifest meta-data.
 */
package com.zendanex.flipfont.ads;

import com.google.android.gms.ads.e;
import com.zendanex.flipfont.util.ConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.zendanex.flipfont.TestSupport.app;
import static com.zendanex.flipfont.TestSupport.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdMobListenerTest {

    /**
     * The e and the listener each get the other, built the same way in every test; only the
     * placement key differs.
     */
    private static AdMobListener listenerFor(String placement) {
        e ad = new e(app());
        ad.a(ConfigHelper.getMetaData(app(), placement));
        AdMobListener listener = new AdMobListener(app(), ad);
        ad.a(listener);
        return listener;
    }

    @Test
    public void failureCodesBecomeReasons() {
        AdMobListener listener = listenerFor("ADMOB_UNIT_ID_START_APP");
        String[] reasons = {"INTERNAL_ERROR", "INVALID_REQUEST", "NETWORK_ERROR", "NO_FILL"};
        // Codes 0 to 3 map in order to the four names; for example, code 2 must log
        // reason=AdRequest.ERROR_CODE_NETWORK_ERROR.
        for (int code = 0; code < reasons.length; code++) {
            listener.onAdFailedToLoad(code);
            assertTrue(events().contains("event not_show_admob_when_start_app {reason=AdRequest.ERROR_CODE_"
                    + reasons[code] + "}"));
        }
        // 9 is outside the known codes, so the fallback reason is expected.
        listener.onAdFailedToLoad(9);
        assertTrue(events().contains("{reason=do not know}"));
    }

    @Test
    public void failuresAreReportedPerPlacement() {
        listenerFor("ADMOB_UNIT_ID_EXIT_APP").onAdFailedToLoad(2);
        listenerFor("ADMOB_UNIT_ID_ENTER_FONT_SIZE").onAdFailedToLoad(2);
        listenerFor("ADMOB_UNIT_ID_ENTER_SOLO").onAdFailedToLoad(2);
        String events = events();
        assertTrue(events.contains("event not_show_admob_when_exit_app"));
        assertTrue(events.contains("event not_show_admob_when_enter_change_font_size"));
        assertTrue(events.contains("event not_show_admob_when_enter_solo"));
        // The start placement is never used here, so its event must be absent: each listener
        // reports under its own placement only.
        assertFalse(events.contains("event not_show_admob_when_start_app"));
    }

    @Test
    public void loadedAdIsShownForItsPlacementOnly() {
        listenerFor("ADMOB_UNIT_ID_ENTER_FONT_SIZE").a();
        assertTrue(events().contains("event show_admob_when_enter_change_font_size"));
        // Only the font size placement logs a show; the exit placement's call leaves the count at
        // one.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        listenerFor("ADMOB_UNIT_ID_EXIT_APP").a();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void nothingIsShownOnceDisabled() {
        AdMobListener listener = listenerFor("ADMOB_UNIT_ID_ENTER_SOLO");
        listener.disableAdsOnExit();
        listener.a();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(events().contains("event not_show_admob_when_enter_solo {reason=App has exited}"));
    }
}
