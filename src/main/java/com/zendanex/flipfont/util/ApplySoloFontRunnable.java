/*
 * Deferred task that asks the home.solo.launcher.free package to apply a font file by broadcast,
 * tagging the request with this app's package name, then shows a toast.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendanex.flipfont.constant.ResType;

final class ApplySoloFontRunnable implements Runnable {

	final String fontFile;
	final Context context;

	ApplySoloFontRunnable(String fontFile, Context context) {
		this.fontFile = fontFile;
		this.context = context;
	}

	@Override
	public void run() {
		// An empty or null font path sends nothing and shows no toast.
		if (!TextUtils.isEmpty(fontFile)) {
			Intent intent = new Intent("home.solo.launcher.free.APPLY_FONT");
			intent.putExtra("home.solo.launcher.free.extra.FONT_FILE", fontFile);
			intent.putExtra("home.solo.launcher.free.extra.PACKAGE", AppInfo.getPackageName(context));
			context.sendBroadcast(intent);
			UiHelper.showShortToast(context, ResourceHelper.getResourceId(context, ResType.STRING, "ready_to_start_solo"));
		}
	}
}
