package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.StoreNavigator;

/**
 * Click handler for the update Solo launcher dialog; its yes button
 * opens the launcher's store page.
 * The dialog closes itself after either button.
 */
final class UpdateSoloClickListener implements View.OnClickListener {

	final SoloFontPreviewActivity activity;

	private UpdateSoloClickListener(final SoloFontPreviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is not used; it only makes a package-visible constructor.
	 */
	UpdateSoloClickListener(final SoloFontPreviewActivity activity, final byte unused) {
		this(activity);
	}

	@Override
	public final void onClick(final View view) {
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "btn_dia_yes")) {
			StoreNavigator.openStoreApp(activity.activity, "home.solo.launcher.free");
		}
	}
}
