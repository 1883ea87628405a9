/*
 * Handles clicks in the launcher install dialog opened by the preview activity. A click on the
 * download row opens the launcher's store page and logs that package as an analytics parameter.
 * Any click, on that row or not, then dismisses the activity's installDialog, which must already
 * be set.
 */
package com.zendanex.flipfont.ui.activity;

import android.view.View;

import com.zendanex.flipfont.constant.AnalyticsEvent;
import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.Analytics;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.StoreNavigator;

import java.util.HashMap;
import java.util.Map;

final class DownloadClickListener implements View.OnClickListener {

	final LingDongPreviewActivity activity;

	DownloadClickListener(final LingDongPreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		if (view.getId() == ResourceHelper.getResourceId(activity.context, ResType.ID, "ll_down_lingdong")) {
            StoreNavigator.openStoreApp(activity.activity, "com.lqsoft.launcher.indonesia");
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("package name", "com.lqsoft.launcher.indonesia");
            Analytics.trackEventWithParams(AnalyticsEvent.CLICK_JUMP_GOOGLE_PLAY, parameters);
        }
        activity.installDialog.dismiss();
	}
}
