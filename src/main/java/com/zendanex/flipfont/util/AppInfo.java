/*
 * Reads this app's version code and package name without letting a lookup failure reach the
 * caller, returning 0 or an empty string instead.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用相关的帮助类
 *
 */
public class AppInfo {
    /**
     * 日志标签
     */
    private static final String TAG = AppInfo.class.getSimpleName();

    /**
     *
     * 获取应用的VersionCode
     *
     * @param context 运行上下文环境
     * @return versionCode。0为捕获异常跳过该号返回，可以根据这个判断
     */
    public static final int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            // Flags 0 request only the basic PackageInfo; NameNotFoundException is the only
            // failure caught here.
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // 当前版本的版本号
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, "Could not get package name:");
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名，如果有异常返回空字符串
     */
    public static final String getPackageName(Context context) {
        String packageName;
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
            packageName = "";
            e.printStackTrace();
        }
        // Covers a null package name as well as a thrown exception, so callers never receive null.
        return packageName == null ? "" : packageName;
    }
}
