/*
 * Checks Google Play services on the device, logs the result code as a labelled analytics event,
 * and returns true only when the status is 0.
 */
package com.zendanex.flipfont.util;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.zendanex.flipfont.constant.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public class GoogleServiceChecker {
    /**
     * 元日志标识，使用类名作为日志标识
     */
    private static final String TAG = GoogleServiceChecker.class.getSimpleName();

    public static final boolean isGoogleServiceAvailable(Context context) {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

        // The key keeps its trailing colon; for example, status 3 is sent as "google services
        // status:" mapped to "SERVICE_DISABLED".
        Map<String, String> googleServiceType = new HashMap<String, String>();

        switch (status) {
            case 0: // 支持该服务
                googleServiceType.put("google services status:", "SUCCESS");
                break;
            case 1: // 设备不支持该服务
                googleServiceType.put("google services status:", "SERVICE_MISSING");
                break;
            case 2: // 服务版本过低
                googleServiceType.put("google services status:", "SERVICE_VERSION_UPDATE_REQUIRED");
                break;
            case 3: // 服务被禁用
                googleServiceType.put("google services status:", "SERVICE_DISABLED");
                break;
            default:
                googleServiceType.put("google services status:", "NOT_KNOW");
                break;
        }


        Analytics.trackEventWithParams(AnalyticsEvent.GOOGLE_SERVICE_STATUS, googleServiceType);

        // A recoverable error skips the log but still falls through to return status == 0, which
        // is false. Only an unrecoverable one logs that the device is unsupported, so any nonzero
        // status returns false.
        if (status != 0) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                // 设备还是可以支持该服务
            } else {
                Logger.logInfo(TAG, "This device is not supported google service.");
                return false;
            }
        }
        return status == 0;

    }
}
