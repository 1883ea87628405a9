package com.zendanex.flipfont.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.ui.view.CustomDialog;

public final class UiHelper {

    /**
     * Cached across calls and created with the application context of the first context passed
     * in, so no activity is kept. Later calls reuse that same Toast and only swap its text, so a
     * new message replaces the one on screen instead of stacking.
     */
    private static Toast shortToast;
    private static Toast longToast;

    /**
     * 显示调试对话框
     *
     * @param context       上下文
     * @param clickListener 按下按钮的监听器
     * @param appendingDebugInfo 附加信息
     */
    public static CustomDialog showDebugInfoDialog(Context context, View.OnClickListener clickListener, String appendingDebugInfo) {
        // Collects package name, app name, version code and name, and three metadata keys into one
        // text block, one "label:value" per line.
        String debugInfo = "Debug info:\n";
        debugInfo = ConfigHelper.concat(debugInfo, "PackageName:", ConfigHelper.getPackageInfo(context).packageName, "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "AppName:", context.getString(ResourceHelper.getResourceId(context, ResType.STRING, "app_name")), "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "PackageVersionCode:", ConfigHelper.getPackageInfo(context).versionCode, "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "PackageVersionName:", ConfigHelper.getPackageInfo(context).versionName, "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "UMENG_APPKEY:", ConfigHelper.getMetaData(context, "UMENG_APPKEY"), "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "FLURRY_API_KEY:", ConfigHelper.getMetaData(context, "FLURRY_API_KEY"), "\n");
        debugInfo = ConfigHelper.concat(debugInfo, "GA_TRACK_ID:", ConfigHelper.getMetaData(context, "GA_TRACK_ID"), "\n");
        if (!ConfigHelper.isEmpty(appendingDebugInfo)) {
            // Appended directly after the last "\n", with no extra separator.
            debugInfo = ConfigHelper.concat(debugInfo, appendingDebugInfo);
        }
        CustomDialog dialog = new CustomDialog(context,
                ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_one_button"),
                ResourceHelper.getResourceId(context, ResType.STRING, "tit_debug"),
                debugInfo,
                ResourceHelper.getResourceId(context, ResType.STRING, "dia_close"),
                clickListener);
        // Touches outside the dialog do not close it. The caller's clickListener is expected to
        // handle closing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }


    /**
     * 显示短Toast 显示的内容为一个资源id的String类型
     *
     * @param context   上下文
     * @param contentId 资源ID
     */
    public static void showShortToast(Context context, int contentId) {
        if (shortToast == null) {
            shortToast = Toast.makeText(context.getApplicationContext(), contentId, Toast.LENGTH_SHORT);
        }
        shortToast.setText(contentId);
        shortToast.show();
    }

    /**
     * 显示长Toast 显示的内容为一个资源id的String类型
     *
     * @param context   上下文
     * @param contentId 资源ID
     */
    public static void showLongToast(Context context, int contentId) {
        if (longToast == null) {
            longToast = Toast.makeText(context.getApplicationContext(), contentId, Toast.LENGTH_LONG);
        }
        longToast.setText(contentId);

        longToast.show();
    }

}
