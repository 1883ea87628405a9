/*
 * Robolectric tests that drive SoloFontPreviewActivity through its screen: opening, the
 * apply-to-Solo flow, the store and app-icon links, the back key with and without exit ads, and
 * the debug dialog. Each test builds a fresh activity with start() and then acts on it by clicking
 * views or sending keys. Package state set by install() and running() carries over between steps
 * within a test. So appliesThroughSoloAfterInstallVersionAndRunningChecks must pass the install,
 * version and running checks one at a time, in that order, to reach each dialog.
 */
package com.zendanex.flipfont.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zendanex.flipfont.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static com.zendanex.flipfont.TestSupport.app;
import static com.zendanex.flipfont.TestSupport.assertWideEnough;
import static com.zendanex.flipfont.TestSupport.events;
import static com.zendanex.flipfont.TestSupport.idle;
import static com.zendanex.flipfont.TestSupport.install;
import static com.zendanex.flipfont.TestSupport.nextStarted;
import static com.zendanex.flipfont.TestSupport.running;
import static com.zendanex.flipfont.TestSupport.string;
import static com.zendanex.flipfont.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoloFontPreviewActivityTest {
    /**
     * Solo's package id, used in the store URI, in the version checks and as the prefix of the
     * apply broadcast's action and extras.
     */
    private static final String SOLO = "home.solo.launcher.free";

    /**
     * setup() takes the activity through create, start and resume. idle() then runs queued
     * main-looper work, such as the ad loads that AdView and InterstitialAd post, so their results
     * exist before any assertion.
     */
    private SoloFontPreviewActivity start() {
        SoloFontPreviewActivity activity = Robolectric.buildActivity(SoloFontPreviewActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the apply button and returns the newest dialog after checking that it is showing,
     * wide enough, and that its message equals the string resource named by expectedMessage.
     */
    private static Dialog clickApply(SoloFontPreviewActivity activity, String expectedMessage) {
        view(activity, "rl_apply_for_solo").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertWideEnough(dialog);
        assertEquals(string(expectedMessage), ((TextView) view(dialog, "tv_dia_message")).getText().toString());
        return dialog;
    }

    @Test
    public void opensWithTitleAndBundledFontAndCountsOpenings() {
        SoloFontPreviewActivity activity = start();
        assertEquals(string("app_name"), ((TextView) view(activity, "tv_title")).getText().toString());
        TextView preview = (TextView) view(activity, "tv_font_preview");
        // The typeface's family name is the asset path it was loaded from, so this proves the
        // bundled font is applied to the preview.
        assertEquals("fonts/DejaVuSerif-Italic.ttf",
                shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());
        // The counter is 1 after the first start and 2 after the second, because both activities
        // in this test share one preferences store.
        assertEquals(1, PrefsUtils.getPrefInt(activity, "open_time"));
        start();
        assertEquals(2, PrefsUtils.getPrefInt(activity, "open_time"));
    }

    @Test
    public void appliesThroughSoloAfterInstallVersionAndRunningChecks() {
        SoloFontPreviewActivity activity = start();
        // With Solo absent, the dialog offers the store. Confirming it dismisses the dialog and
        // opens Solo's market page.
        Dialog dialog = clickApply(activity, "no_solo");
        view(dialog, "btn_dia_yes").performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + SOLO, nextStarted(activity));

        // Version 78 is one below the lowest version LauncherVersionTest accepts (79), so the
        // update dialog appears.
        install(SOLO, 78);
        clickApply(activity, "update_solo");

        // At version 79 Solo is supported but not running. Confirming the dialog starts a
        // component inside Solo's package.
        install(SOLO, 79);
        dialog = clickApply(activity, "run_solo");
        view(dialog, "btn_dia_yes").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SOLO, started.getComponent().getPackageName());

        // Once Solo is running, the click sends the apply broadcast directly. The newest broadcast
        // is read, since earlier steps may have sent others.
        running(SOLO);
        view(activity, "rl_apply_for_solo").performClick();
        idle();
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        Intent apply = broadcasts.get(broadcasts.size() - 1);
        assertEquals(SOLO + ".APPLY_FONT", apply.getAction());
        // The font is copied to external storage under the same relative path as its asset. A
        // non-empty file proves the copy ran.
        File font = new File(Environment.getExternalStorageDirectory(), "fonts/DejaVuSerif-Italic.ttf");
        assertEquals(font.getPath(), apply.getStringExtra(SOLO + ".extra.FONT_FILE"));
        assertTrue(font.length() > 0);
        assertEquals(app().getPackageName(), apply.getStringExtra(SOLO + ".extra.PACKAGE"));
        assertEquals(string("ready_to_start_solo"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForPhoneOpensThisAppsStorePage() {
        SoloFontPreviewActivity activity = start();
        view(activity, "rl_apply_for_phone").performClick();
        assertEquals("market://details?id=com.zendanex.flipfont", nextStarted(activity));
    }

    @Test
    public void appIconsOpenStoreOrStartInstalledApp() {
        SoloFontPreviewActivity activity = start();
        // The first icon's package is not installed, so the click opens its store page and the
        // activity stays open.
        view(activity, "iv_pkg_icon1").performClick();
        assertEquals("market://details?id=com.monotype.android.font.flipfont.best.handwrite", nextStarted(activity));
        assertFalse(activity.isFinishing());

        // With the package installed, the click starts that package's SplashActivity and finishes
        // this screen.
        install("com.monotype.android.font.flipfont.best.Cutie", 1);
        view(activity, "iv_pkg_icon2").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.monotype.android.font.flipfont.best.Cutie", started.getComponent().getPackageName());
        assertEquals("com.zendanex.flipfont.ui.activity.SplashActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsLoadedExitAdThenCloses() {
        // Installing the Play services package makes them available (see
        // GoogleServiceCheckerTest), so an exit ad has loaded by the time back is pressed.
        install("com.google.android.gms", 1);
        SoloFontPreviewActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(events().contains("event show_admob_when_exit_app"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutPlayServicesClosesWithoutAds() {
        // Without Play services, no entry ad event is logged, and back logs the no-ad event and
        // finishes.
        SoloFontPreviewActivity activity = start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(events().contains("event not_show_admob_when_exit_app"));
        assertFalse(events().contains("event show_admob_when_enter_solo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysAreLeftToTheSystem() {
        SoloFontPreviewActivity activity = start();
        // onKeyDown returns false for keys other than back, and the activity stays open.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adsAreRequestedLoadedAndShownWithPlayServices() {
        install("com.google.android.gms", 1);
        SoloFontPreviewActivity activity = start();
        assertTrue(events().contains("event show_admob_when_enter_solo"));
        ViewGroup banner = (ViewGroup) view(activity, "ll_banner");
        AdView adView = (AdView) banner.getChildAt(0);
        // Measuring with 0 specs (unspecified) lets AdView report its own size. It reports 0 x 0
        // until a load with a unit id has run, and 50 dp times density once it has, so a positive
        // height proves the banner loaded.
        adView.measure(0, 0);
        assertTrue(adView.getMeasuredHeight() > 0);
    }

    @Test
    public void quickTitleTapsOpenDebugDialogThatClosesAlone() throws Exception {
        SoloFontPreviewActivity activity = start();
        // Twelve taps with no idle between them count as quick taps.
        for (int i = 0; i < 12; i++) {
            view(activity, "tv_title").performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertWideEnough(dialog);
        String info = ((TextView) view(dialog, "tv_dia_message")).getText().toString();
        assertTrue(info.contains("PackageName:com.zendanex.flipfont\n"));
        assertTrue(info.contains("PackageVersionCode:1\n"));
        assertTrue(info.endsWith("FontNumber:1"));
        // Confirming only dismisses the dialog: nothing is started and the activity stays open.
        view(dialog, "btn_dia_yes").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
