/*
 * Checks the minimum launcher versions that Solo and Lingdong support.
 */
package com.zendanex.flipfont.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zendanex.flipfont.TestSupport.app;
import static com.zendanex.flipfont.TestSupport.install;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherVersionTest {

    @Test
    public void soloNeedsVersion79() {
        // Absent gives false, 78 gives false and 79 gives true, so 79 is the inclusive minimum.
        // Each install replaces the package's version.
        assertFalse(SoloLauncherUtils.isLauncherVersionSupported(app()));
        install("home.solo.launcher.free", 78);
        assertFalse(SoloLauncherUtils.isLauncherVersionSupported(app()));
        install("home.solo.launcher.free", 79);
        assertTrue(SoloLauncherUtils.isLauncherVersionSupported(app()));
    }

    @Test
    public void lingDongNeedsVersion33() {
        // The same check for Lingdong: 32 fails and 33 passes.
        assertFalse(LingdongLauncherUtils.isLauncherVersionSupported(app()));
        install("com.lqsoft.launcher.indonesia", 32);
        assertFalse(LingdongLauncherUtils.isLauncherVersionSupported(app()));
        install("com.lqsoft.launcher.indonesia", 33);
        assertTrue(LingdongLauncherUtils.isLauncherVersionSupported(app()));
    }
}
