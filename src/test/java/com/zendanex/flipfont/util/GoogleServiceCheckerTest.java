/*
 * Checks GoogleServiceChecker's answer for the Play services package when absent, installed but
 * disabled, and installed. It also checks that each status name is logged as an event.
 */
package com.zendanex.flipfont.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zendanex.flipfont.TestSupport.app;
import static com.zendanex.flipfont.TestSupport.events;
import static com.zendanex.flipfont.TestSupport.install;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GoogleServiceCheckerTest {

    @Test
    public void missingServicesAreUnavailable() {
        assertFalse(GoogleServiceChecker.isGoogleServiceAvailable(app()));
        assertTrue(events().contains("{google services status:=SERVICE_MISSING}"));
    }

    @Test
    public void disabledServicesAreUnavailable() {
        // Disabling the installed package's application info makes the status SERVICE_DISABLED
        // rather than SERVICE_MISSING.
        install("com.google.android.gms", 1).applicationInfo.enabled = false;
        assertFalse(GoogleServiceChecker.isGoogleServiceAvailable(app()));
        assertTrue(events().contains("{google services status:=SERVICE_DISABLED}"));
    }

    @Test
    public void installedServicesAreAvailable() {
        install("com.google.android.gms", 1);
        assertTrue(GoogleServiceChecker.isGoogleServiceAvailable(app()));
        assertTrue(events().contains("{google services status:=SUCCESS}"));
    }
}
