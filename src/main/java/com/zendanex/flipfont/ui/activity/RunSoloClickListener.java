package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.SoloLauncherUtils;

/**
 * Click handler for the run Solo launcher dialog; its yes button
 * starts the launcher.
 * The dialog closes itself after either button.
 */
final class RunSoloClickListener implements View.OnClickListener {

	final SoloFontPreviewActivity activity;

	RunSoloClickListener(final SoloFontPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Only the yes button starts the launcher. A click on any other view does nothing before
		// the dialog closes.
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "btn_dia_yes")) {
			SoloLauncherUtils.startLauncher(activity.context);
		}
	}
}
