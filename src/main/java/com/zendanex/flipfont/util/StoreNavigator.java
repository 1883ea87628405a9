package com.zendanex.flipfont.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 跳转到应用商店或网页
 */
public final class StoreNavigator {

    /**
     * 打开指定应用在商店中的页面
     */
    public static void openStoreApp(Activity activity, String packageName) {
        // Uses the same market URI as openStore(Context), with the given package name.
        openStore(activity, packageName);
    }

    /**
     * 打开本应用在商店中的页面
     */
    public static void openStore(Context context) {
        openStore(context, context.getPackageName());
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void openStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)));
    }
}
