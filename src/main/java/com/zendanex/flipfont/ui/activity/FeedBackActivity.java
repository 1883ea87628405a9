/*
 * Feedback screen with a list of six toggleable options backed by checkedItems and a free-text
 * field. Submit builds a FeedBackRequest and posts it as JSON to the configured FEEDBACK_URL.
 * BaseActivity.onCreate drives the hooks, so initVars creates the list and adapter before initData
 * attaches them. The HttpCallback methods show the success or failure toast, and clicks on any
 * other view fall back to the base back-button handling.
 */
package com.zendanex.flipfont.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zendanex.flipfont.adapter.FeedBackAdapter;
import com.zendanex.flipfont.constant.AnalyticsEvent;
import com.zendanex.flipfont.constant.HttpMethod;
import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.http.HttpCallback;
import com.zendanex.flipfont.http.HttpRequestTask;
import com.zendanex.flipfont.model.FeedBackRequest;
import com.zendanex.flipfont.util.Analytics;
import com.zendanex.flipfont.util.ConfigHelper;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, HttpCallback {

	private ListView contentList;
	private FeedBackRequest feedbackRequest;
	private FeedBackAdapter adapter;

	private EditText feedbackInput;

	/**
	 * The same list instance is handed to the adapter, so onItemClick changes it in place and then
	 * notifies the adapter.
	 */
	private List<Boolean> checkedItems;
	private PackageInfo packageInfo;

	/**
	 * Joins the positions of checked items with no separator; for example items 0, 2 and 5 checked
	 * gives "025". An empty string means nothing is checked.
	 */
	private String getCheckedIndexes() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < checkedItems.size(); i++) {
			if (checkedItems.get(i)) {
				sb.append(i);
			}
		}
		return sb.toString();
	}

	@Override
	public final void onSuccess() {
		UiHelper.showShortToast(context,
				ResourceHelper.getResourceId(context, ResType.STRING, "rate_send_success"));
	}

	@Override
	public final void onFailure() {
		UiHelper.showShortToast(context,
				ResourceHelper.getResourceId(context, ResType.STRING, "rate_send_faid"));
	}

	@Override
	protected final void initVars() {
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Six entries, all unchecked at first; the list positions from onItemClick index into this
		// list.
		checkedItems = new ArrayList<Boolean>(Arrays.asList(new Boolean[] {
				false, false, false, false, false, false }));
		feedbackRequest = new FeedBackRequest();
		adapter = new FeedBackAdapter(this, checkedItems);
	}

	@Override
	protected final int getLayoutResId() {
		return ResourceHelper.getResourceId(context, ResType.LAYOUT, "activity_feedback");
	}

	@Override
	protected final void initViews() {
		setClickListeners(findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_back")));
		((TextView) findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_title")))
				.setText(ResourceHelper.getResourceId(context, ResType.STRING, "tit_home"));
	}

	@Override
	protected final void findViews() {
		feedbackInput = findViewById(ResourceHelper.getResourceId(context, ResType.ID,
				"et_content"));
		contentList = findViewById(ResourceHelper.getResourceId(context, ResType.ID,
				"lv_content"));
		findViewById(ResourceHelper.getResourceId(context, ResType.ID, "btn_submit"))
				.setOnClickListener(this);
	}

	@Override
	protected final void initData() {
		contentList.setAdapter(adapter);
		contentList.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceHelper.getResourceId(context, ResType.ID, "btn_submit")) {
			// Submission needs at least one checked option; typed text alone is not enough.
			if (TextUtils.isEmpty(getCheckedIndexes())) {
				UiHelper.showShortToast(context, ResourceHelper.getResourceId(context,
						ResType.STRING, "no_select_rate"));
			} else {
				// The fields are filled on the single request object created in initVars, so each
				// submit overwrites the previous values.
				feedbackRequest.setFeed_time(System.currentTimeMillis());
				feedbackRequest.setFeed_content(feedbackInput.getText().toString());
				feedbackRequest.setFeed_checked(getCheckedIndexes());
				feedbackRequest.setPhone_lang(context.getResources().getConfiguration().locale
						.getLanguage());
				feedbackRequest.setPhone_type(Build.MODEL);
				feedbackRequest.setSystem_info(Build.VERSION.RELEASE);
				feedbackRequest.setPackVersion(packageInfo.versionCode + "");
				new HttpRequestTask(this, HttpMethod.POST,
						ConfigHelper.getConfigValue(context, "FEEDBACK_URL"),
						ConfigHelper.toJson(feedbackRequest)).execute();
			}
			// The event is tracked on every submit press, including when nothing is checked and no
			// request is sent.
			Analytics.trackEvent(AnalyticsEvent.CLICK_SEND_BAD_COMMENT);
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Flips the boolean at the tapped position, for example false to true, then notifies the
		// adapter so the list redraws.
		checkedItems.set(position, !checkedItems.get(position));
		adapter.notifyDataSetChanged();
	}
}
