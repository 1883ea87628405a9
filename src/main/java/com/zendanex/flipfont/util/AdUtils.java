/*
 * Stateless; each call asks GoogleServiceChecker again, so the answer can change between calls.
 */
package com.zendanex.flipfont.util;

import android.content.Context;

/**
 * 广告相关的帮助类
 */
public final class AdUtils {

    /**
     * 广告需要 Google Play 服务，服务可用时才请求广告
     */
    public static boolean isAdRequestAllowed(Context context) {
        return GoogleServiceChecker.isGoogleServiceAvailable(context);
    }
}
