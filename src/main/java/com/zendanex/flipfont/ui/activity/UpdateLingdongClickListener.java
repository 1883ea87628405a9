package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.StoreNavigator;

/**
 * Click handler for the update LingDong launcher dialog; its yes button
 * opens the launcher's store page.
 * The dialog closes itself after either button.
 */
final class UpdateLingdongClickListener implements View.OnClickListener {

	final LingDongPreviewActivity activity;

	UpdateLingdongClickListener(final LingDongPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Only the yes button opens the store page. A click on any other view does nothing here
		// before the dialog dismisses itself.
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "btn_dia_yes")) {
			StoreNavigator.openStoreApp(activity.activity, "com.lqsoft.launcher.indonesia");
		}
	}
}
