/*
 * Helpers around one launcher package: installed, running and version checks, a start call, and
 * applyFontWithLauncher, which ties them together. That method records whether the launcher was
 * already running, then starts it. It then posts ApplyLingdongFontRunnable on a Handler, at once
 * if the launcher was running or after 10000 ms if it had to be started.
 */
package com.zendanex.flipfont.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.util.List;

public final class LingdongLauncherUtils {

    /**
     * 开启Launcher并应用该字体
     *
     * @param context  上下文
     * @param fontFile 字体
     */
    public static void applyFontWithLauncher(final Context context, final String fontFile) {
        // A Handler built with no Looper binds to the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        // Checked before startLauncher, since afterwards the launcher may already be running and
        // the 10000 ms delay would be skipped.
        boolean isRunning = isLauncherRunning(context);
        startLauncher(context);
        handler.postDelayed(new ApplyLingdongFontRunnable(fontFile, context), isRunning ?
                0 : 10000);
    }

    public static boolean isLauncherInstalled(Context context) {
        boolean result = false;
        try {
            context.getPackageManager().getApplicationInfo("com.lqsoft.launcher.indonesia", PackageManager.GET_UNINSTALLED_PACKAGES);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }
    public static boolean isLauncherRunning(Context context) {
        boolean launcherIsRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
        // Scans every process and each package in it without stopping at the first match.
        for (ActivityManager.RunningAppProcessInfo info : procInfos) {
            String[] pkgNameList = info.pkgList; //获得运行在该进程的所有应用程序包
            for (String pkgName : pkgNameList) {
                if (pkgName.equals("com.lqsoft.launcher.indonesia")) {
                    launcherIsRunning = true;
                }

            }
        }
        return launcherIsRunning;
    }

    public static boolean startLauncher(Context context) {
        try {
            // 能直接启动则说明已安装该 Launcher
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.lqsoft.launcher.indonesia");
            context.startActivity(intent);
        } catch (Throwable throwable) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.lqsoft.launcher.indonesia", "com.lqsoft.launcher.LiveLauncher");
                intent.setComponent(cn);
                context.startActivity(intent);
            } catch (Throwable throwable1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isLauncherVersionSupported(Context context) {
        boolean result = false;
        try {
            Log.e("AAA", "----" + context.getPackageManager().getPackageInfo("com.lqsoft.launcher.indonesia", 0).versionCode);
            // Requires versionCode 33 or higher; a package that is not installed gives false.
            if (context.getPackageManager().getPackageInfo("com.lqsoft.launcher.indonesia", 0).versionCode >= 33) {
                result = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }
}
