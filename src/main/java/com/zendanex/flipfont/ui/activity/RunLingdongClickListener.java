package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.LingdongLauncherUtils;
import com.zendanex.flipfont.util.ResourceHelper;

/**
 * Click handler for the run LingDong launcher dialog; its yes button
 * starts the launcher.
 * The dialog closes itself after either button.
 */
final class RunLingdongClickListener implements View.OnClickListener {

	final LingDongPreviewActivity activity;

	RunLingdongClickListener(final LingDongPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Only the yes button starts the launcher. The id is looked up by name on each click, and
		// other views fall through.
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "btn_dia_yes")) {
			LingdongLauncherUtils.startLauncher(activity.context);
		}
	}
}
