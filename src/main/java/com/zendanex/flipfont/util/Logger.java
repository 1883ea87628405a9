/*
 * Thin wrappers over android.util.Log that join their args with ConfigHelper.concat; all three are
 * gated by the static enabled flag, which starts true and has no setter here.
 */
package com.zendanex.flipfont.util;

import android.util.Log;

/**
 * <p>
 * 描述：日志输出和调试类
 * </p>
 */
public final class Logger {
    /**
     * 是否输出调试信息
     */
    private static boolean enabled = true;

    public static final void logDebug(String tag, Object... args) {
        if (enabled) {
            Log.d(tag, ConfigHelper.concat(args));
        }
    }

    public static final void logError(String tag, Object... args) {
        if (enabled) {
            Log.e(tag, ConfigHelper.concat(args));
        }
    }

    public static final void logInfo(String tag, Object... args) {
        if (enabled) {
            Log.i(tag, ConfigHelper.concat(args));
        }
    }
}
