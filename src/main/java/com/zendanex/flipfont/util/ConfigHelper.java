/*
 * Static helpers that read the app's manifest meta-data and package info, join values into strings
 * and serialize objects with Gson. getConfigValue only passes through to getMetaData. Lookup
 * failures are logged through Logger and become an empty string or null rather than an exception.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

/**
 * 配置及字符串的帮助类
 */
public final class ConfigHelper {
    private static final String TAG = ConfigHelper.class.getSimpleName();

    /**
     * 读取 AndroidManifest.xml 中 application 的 meta-data
     *
     * @return 对应的值，没有该项时为空字符串
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Both the bundle and the entry are checked, so a missing meta-data block and a
            // missing key both fall through to the empty string. String.valueOf turns a non-string
            // value, such as an integer, into its text.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, "can not read meta-data ", key);
        }
        return "";
    }

    /**
     * 读取配置项，配置项保存在 meta-data 中
     */
    public static String getConfigValue(Context context, String key) {
        return getMetaData(context, key);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 不加分隔符地拼接所有参数
     */
    public static String concat(Object... args) {
        StringBuilder sb = new StringBuilder();
        // A null argument is appended as the text null; for example, concat("a", 1, null) gives
        // a1null.
        for (Object arg : args) {
            sb.append(arg);
        }
        return sb.toString();
    }

    /**
     * 获取本应用的 PackageInfo
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, "can not get package info");
            return null;
        }
    }

    /**
     * 将对象的字段转成 JSON 对象
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
