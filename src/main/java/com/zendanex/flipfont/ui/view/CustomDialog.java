package com.zendanex.flipfont.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;

/**
 * A dialog with a title, a message and one or two buttons, shown in the given layout. The layout
 * holds TextViews "tv_dia_title" and "tv_dia_message", a button "btn_dia_yes" and, for two
 * buttons, "btn_dia_no". A button click goes to the listener first, then the dialog closes.
 */
public final class CustomDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private int titleId;
    private CharSequence message;
    private int noTextId;
    private int yesTextId;
    private View.OnClickListener clickListener;

    public CustomDialog(Context context, int theme, int layoutId, int titleId, int messageId,
                        int noTextId, int yesTextId, View.OnClickListener clickListener) {
        // The message id is resolved to text now, and yesTextId becomes the single button text.
        // Setting noTextId afterwards turns this into the two-button form; a noTextId of 0 keeps
        // one button.
        this(context, theme, layoutId, titleId, context.getString(messageId), yesTextId, clickListener);
        this.noTextId = noTextId;
    }

    /**
     * One-button form: noTextId stays 0, so onCreate wires only the yes button.
     */
    public CustomDialog(Context context, int theme, int layoutId, int titleId, String message,
                        int buttonTextId, View.OnClickListener clickListener) {
        super(context, theme);
        this.context = context;
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.message = message;
        this.yesTextId = buttonTextId;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below; without it the lookups
        // return null.
        setContentView(layoutId);
        ((TextView) findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_dia_title"))).setText(titleId);
        ((TextView) findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_dia_message"))).setText(message);
        TextView yesButton = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "btn_dia_yes"));
        yesButton.setText(yesTextId);
        yesButton.setOnClickListener(this);
        // Only the two-button layout has a "no" button.
        if (noTextId != 0) {
            TextView noButton = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "btn_dia_no"));
            noButton.setText(noTextId);
            noButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // clickListener must be non-null. It runs before dismiss, and the dialog closes even when
        // the listener ignores the view.
        clickListener.onClick(view);
        dismiss();
    }
}
