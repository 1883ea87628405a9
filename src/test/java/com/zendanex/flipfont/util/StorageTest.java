/*
 * Tests preference storage, asset copying and clearing of the gif cache.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import static com.zendanex.flipfont.TestSupport.app;
import static com.zendanex.flipfont.TestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void prefsKeepSupportedTypesAndSkipOthers() {
        // Seven entries go in and five come back: the string, boolean, int, float and long. The
        // double and the null are skipped.
        Map<String, Object> prefs = new HashMap<String, Object>();
        prefs.put("s", "text");
        prefs.put("b", true);
        prefs.put("i", 3);
        prefs.put("f", 1.5f);
        prefs.put("l", 7L);
        prefs.put("d", 2.5d);
        prefs.put("n", null);
        PrefsUtils.putPrefs(app(), prefs);
        Map<String, ?> stored = app().getSharedPreferences(string("app_name"), Context.MODE_PRIVATE).getAll();
        assertEquals(5, stored.size());
        assertEquals(7L, stored.get("l"));
        assertEquals(3, PrefsUtils.getPrefInt(app(), "i"));
        // A missing int key reads as 0.
        assertEquals(0, PrefsUtils.getPrefInt(app(), "missing"));
    }

    @Test
    public void copyOfMissingAssetIsNull() {
        // A missing asset yields null rather than an exception.
        assertNull(FileHelper.copyFontFromAssets(app(), "fonts/missing.ttf", "missing.ttf"));
    }

    @Test
    public void gifCacheIsCleared() throws Exception {
        // The cache lives at <external storage>/<package>/gif/cache. getGifCacheDir returns that
        // path with a trailing slash, and the directory, including nested folders and files, no
        // longer exists afterwards.
        File cache = new File(Environment.getExternalStorageDirectory(), app().getPackageName() + "/gif/cache");
        assertTrue(new File(cache, "old").mkdirs());
        assertTrue(new File(cache, "old/frame.gif").createNewFile());
        assertEquals(cache.getPath() + "/", FileHelper.getGifCacheDir(app()));
        assertFalse(cache.exists());
    }
}
