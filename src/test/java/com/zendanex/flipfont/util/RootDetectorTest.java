/*
 * Checks that RootDetector counts builds signed with test keys as rooted.
 */
package com.zendanex.flipfont.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {

    @Test
    public void testKeysMeanRooted() {
        // test-keys anywhere in the comma list is enough. release-keys alone is not.
        ShadowBuild.setTags("release-keys,test-keys");
        assertTrue(RootDetector.isRooted());
        ShadowBuild.setTags("release-keys");
        assertFalse(RootDetector.isRooted());
    }
}
