/*
 * Backs a list of feedback reasons. Each row shows one string from the feedback_reasons array
 * resource, next to a checked or unchecked image chosen from the matching entry of the caller's
 * Boolean list. The row count comes from that list, not from the array, so the caller must keep
 * the list no longer than the array. getView reads the list every time, so after a caller flips an
 * entry, refreshing the list view shows the new mark.
 */
package com.zendanex.flipfont.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;

import java.util.List;

/**
 * One row per feedback reason: the reason's text and a mark that shows whether it is checked. The
 * checked list is shared with the caller, which toggles it.
 */
public class FeedBackAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference, not copied; entry i gives the mark for reasons[i].
	 */
	private List<Boolean> checkedItems;
	private String[] reasons;

	public FeedBackAdapter(Context context, List<Boolean> checkedItems) {
		this.context = context;
		this.checkedItems = checkedItems;
		this.reasons = context.getResources().getStringArray(
				ResourceHelper.getResourceId(context, ResType.ARRAY, "feedback_reasons"));
	}

	@Override
	public int getCount() {
		return checkedItems.size();
	}

	@Override
	public Object getItem(int position) {
		return reasons[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as it is, and both its text and its mark are set again
			// below, so nothing from its last position survives.
			convertView = LayoutInflater.from(context).inflate(
					ResourceHelper.getResourceId(context, ResType.LAYOUT, "item_feedback"), parent, false);
		}
		((TextView) convertView.findViewById(ResourceHelper.getResourceId(context, ResType.ID,
				"tv_reason"))).setText(reasons[position]);
		((ImageView) convertView.findViewById(ResourceHelper.getResourceId(context, ResType.ID,
				"iv_check"))).setImageResource(ResourceHelper.getResourceId(context, ResType.DRAWABLE,
				checkedItems.get(position) ? "ic_checked" : "ic_unchecked"));
		return convertView;
	}
}
