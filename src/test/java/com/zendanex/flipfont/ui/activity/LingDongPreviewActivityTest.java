/*
 * Takes LingDongPreviewActivity's apply button through each state of the LingDong launcher
 * package: not installed, installed but old, installed and current, and running. TestSupport fakes
 * the installs and running processes. The tests check the dialog message shown in each state, the
 * store address opened from the install dialog, and the broadcast that hands the previewed font
 * file to the launcher. Two more tests cover the apply-to-phone button and the preview's font
 * name, sample text and banner.
 */
package com.zendanex.flipfont.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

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
import static com.zendanex.flipfont.TestSupport.idle;
import static com.zendanex.flipfont.TestSupport.install;
import static com.zendanex.flipfont.TestSupport.nextStarted;
import static com.zendanex.flipfont.TestSupport.running;
import static com.zendanex.flipfont.TestSupport.string;
import static com.zendanex.flipfont.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LingDongPreviewActivityTest {
    private static final String LINGDONG = "com.lqsoft.launcher.indonesia";

    private LingDongPreviewActivity start() {
        return Robolectric.buildActivity(LingDongPreviewActivity.class).setup().get();
    }

    private static String clickApplyForMessage(LingDongPreviewActivity activity) {
        view(activity, "rl_apply_for_lingdong").performClick();
        // Reads the message of the dialog the click opened last, so the caller sees whether the
        // install state chose the update dialog or the run dialog.
        return ((TextView) view(ShadowDialog.getLatestDialog(), "tv_dia_message")).getText().toString();
    }

    @Test
    public void appliesThroughLingDongAfterInstallVersionAndRunningChecks() {
        LingDongPreviewActivity activity = start();
        view(activity, "rl_apply_for_lingdong").performClick();
        Dialog install = ShadowDialog.getLatestDialog();
        assertWideEnough(install);
        view(install, "ll_down_lingdong").performClick();
        assertEquals("market://details?id=" + LINGDONG, nextStarted(activity));
        // The install dialog closes itself after opening the store.
        assertFalse(install.isShowing());

        // Version code 32 must give the update message and 33 the run message, so the boundary
        // lies between them.
        install(LINGDONG, 32);
        assertEquals(string("update_live"), clickApplyForMessage(activity));
        install(LINGDONG, 33);
        assertEquals(string("run_lingdong"), clickApplyForMessage(activity));

        // Once the launcher process is reported as running, the click goes past both dialogs and
        // broadcasts the apply request; idle lets it be sent.
        running(LINGDONG);
        view(activity, "rl_apply_for_lingdong").performClick();
        idle();
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        // The last broadcast is the one sent by this click.
        Intent apply = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.lqsoft.fontapk.apply_receiver", apply.getAction());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "fonts/DejaVuSerif-Italic.ttf").getPath(),
                apply.getStringExtra("com.lqsoft.launcher.extra.FONT_FILE"));
        assertEquals(app().getPackageName(), apply.getStringExtra("com.lqsoft.launcher.extra.PACKAGE"));
        assertEquals(string("ready_to_start_live"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForPhoneOpensThisAppsStorePage() {
        LingDongPreviewActivity activity = start();
        view(activity, "rl_apply_for_phone_lingdong").performClick();
        assertEquals("market://details?id=com.zendanex.flipfont", nextStarted(activity));
    }

    @Test
    public void showsFontNameAndPlacesBanner() {
        LingDongPreviewActivity activity = start();
        assertEquals("DejaVuSerif-Italic", ((TextView) view(activity, "tv_font_name")).getText().toString());
        assertEquals(string("lingdong_text"), ((TextView) view(activity, "tv_font_preview")).getText().toString());
        // Exactly one child means the banner was placed once.
        assertEquals(1, ((ViewGroup) view(activity, "ll_banner")).getChildCount());
    }
}
