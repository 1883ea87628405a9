package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.LauncherUtils;
import com.zendanex.flipfont.util.ResourceHelper;

/**
 * Click handler for the run Solo launcher dialog; its yes button
 * starts the launcher.
 * The dialog closes itself after either button.
 */
final class RunSoloClickListener implements View.OnClickListener {

	final SoloFontPreviewActivity activity;

	private RunSoloClickListener(final SoloFontPreviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is not used; it only makes a package-visible constructor.
	 */
	RunSoloClickListener(final SoloFontPreviewActivity activity, final byte unused) {
		this(activity);
	}

	@Override
	public final void onClick(final View view) {
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "btn_dia_yes")) {
			LauncherUtils.startLauncher(activity.context);
		}
	}
}
