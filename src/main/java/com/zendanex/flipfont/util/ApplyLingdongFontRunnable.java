/*
 * Posted by LingdongLauncherUtils.applyFontWithLauncher. When run, it broadcasts the font file
 * path and this app's package name to the launcher's apply-receiver action and shows a
 * "ready_to_start_live" toast. A null or empty fontFile makes it do nothing, with no toast.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendanex.flipfont.constant.ResType;

final class ApplyLingdongFontRunnable implements Runnable {
    final String fontFile;
    final Context context;

    ApplyLingdongFontRunnable(String fontFile, Context context) {
        this.fontFile = fontFile;
        this.context = context;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(fontFile)) {
            Intent intent = new Intent("com.lqsoft.fontapk.apply_receiver");
            intent.putExtra("com.lqsoft.launcher.extra.FONT_FILE", fontFile);
            intent.putExtra("com.lqsoft.launcher.extra.PACKAGE", AppInfo.getPackageName(context));
            context.sendBroadcast(intent);
            UiHelper.showShortToast(context, ResourceHelper.getResourceId(context, ResType.STRING, "ready_to_start_live"));
        }
    }
}
