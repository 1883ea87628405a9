/*
 * Reads and writes values in one private SharedPreferences file named after the app_name string
 * resource, so both methods reach the same file. getPrefInt reads a stored int, and putPrefs
 * writes a batch of typed values in one commit.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendanex.flipfont.constant.ResType;

import java.util.Map;

/**
 * 偏好设置
 */
public final class PrefsUtils {

    /**
     * 读取preference中int值。
     *
     * @param context Context对象
     * @param key     key
     * @return 对应的preference值
     */
    public static int getPrefInt(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context
                .getString(ResourceHelper.getResourceId(context, ResType.STRING, "app_name")),
                Context.MODE_PRIVATE);
        // A missing key yields 0; a key stored with another type makes getInt throw
        // ClassCastException.
        return preferences.getInt(key, 0);

    }

    /**
     * 存储preference值。
     *
     * @param context Context对象
     * @param prefs   preference的key和值
     */
    public static void putPrefs(Context context, Map<String, Object> prefs) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(ResourceHelper.getResourceId(context, ResType.STRING, "app_name")),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Values of any type other than String, Boolean, Integer, Float or Long, including null,
        // are skipped without notice.
        for (String key : prefs.keySet()) {
            Object value = prefs.get(key);
            if (value instanceof String) {
                editor.putString(key, ((String) value));
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            }
        }
        // commit writes synchronously, so every batched key is persisted before putPrefs returns.
        editor.commit();
    }

}
