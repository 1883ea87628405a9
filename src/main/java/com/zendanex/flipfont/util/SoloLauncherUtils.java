/*
 * Helpers for the home.solo.launcher.free package: they check whether it is installed, running, or
 * at version code 79 or above, start it, and apply a font. applyFont starts the launcher first and
 * then posts ApplySoloFontRunnable, so the font broadcast goes out after the launch attempt.
 */
package com.zendanex.flipfont.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.List;

public final class SoloLauncherUtils {

    public static void applyFont(final Context context, final String fontFile) {
        // This is checked before the launcher is started, since afterwards it would be running. A
        // launcher that was not running gets a 500 ms delay before the broadcast; a running one
        // gets 0.
        final boolean isRunning = isLauncherRunning(context);
        // new Handler() binds to the calling thread's Looper, so applyFont must be called from a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        startLauncher(context);
        handler.postDelayed(new ApplySoloFontRunnable(fontFile, context), isRunning ? 0 : 500);
    }

    /**
     * 判断launcher是否安装在手机上
     */
    public static boolean isLauncherInstalled(Context context) {
        boolean installed = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Only the exception decides the result; the returned info is not used.
            pm.getApplicationInfo("home.solo.launcher.free", PackageManager.GET_UNINSTALLED_PACKAGES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    public static boolean isLauncherRunning(Context context) {
        boolean isRunning = false;
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        // break leaves only the inner package loop, so the scan goes on through the remaining
        // processes without changing the result.
        for (ActivityManager.RunningAppProcessInfo app : processes) {
            for (String p : app.pkgList) {
                if (p.equals("home.solo.launcher.free")) {
                    isRunning = true;
                    break;
                }
            }

        }
        return isRunning;
    }

    public static boolean startLauncher(Context context) {
        boolean isStarted = true;
        try {
            // Any throwable from this attempt falls back to starting the explicit Launcher
            // component; false is returned only when both attempts throw.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("home.solo.launcher.free"));
        }
        catch (Throwable throwable) {
            try {
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                i.setComponent(new ComponentName("home.solo.launcher.free", "home.solo.launcher.free.Launcher"));
                context.startActivity(i);
            } catch (Throwable throwable1) {
                isStarted = false;
            }
        }
        return isStarted;
    }

    /**
     * 判断launcher版本是否支持应用字体接口
     */
    public static boolean isLauncherVersionSupported(Context context) {
        boolean isSupported = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("home.solo.launcher.free", 0);
            isSupported = packageInfo.versionCode >= 79;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isSupported;
    }
}
