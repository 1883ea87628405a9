/*
 * Checks that setting up the image loader twice leaves it initialised and logs the teardown line
 * once.
 */
package com.zendanex.flipfont.util;

import com.a.a.b.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.zendanex.flipfont.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHelperTest {

    @Test
    public void secondSetupReplacesTheFirst() {
        // e_2.b() is true only while a configuration is held. Exactly one log line under this tag
        // ends with the suffix, so only the second call found a loader to tear down.
        ImageLoaderHelper.initImageLoader(app());
        ImageLoaderHelper.initImageLoader(app());
        assertTrue(e_2.a().b());
        assertEquals(1, ShadowLog.getLogsForTag("ImageLoaderHelper").stream()
                .filter(item -> item.msg.endsWith("销毁")).count());
    }
}
