/*
 * Dialog whose layout and views are resolved by name when it is created. Its close view dismisses
 * it through DialogCloseListener, and its download area forwards clicks to the listener supplied
 * at construction.
 */
package com.zendanex.flipfont.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.util.ResourceHelper;

public final class LingdongDialog extends Dialog {

    private Context context;
    private LinearLayout downloadLayout;
    private View.OnClickListener clickListener;
    private ImageView ivClose;

    public LingdongDialog(final Context context, final int theme, final View.OnClickListener clickListener) {
        super(context, theme);
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Views exist only after setContentView, so the caller's listener stays unattached until the
     * dialog is created, which the first show triggers.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_lingdong"));
        ivClose = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_close"));
        ivClose.setOnClickListener(new DialogCloseListener(this));
        downloadLayout = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "ll_down_lingdong"));
        downloadLayout.setOnClickListener(clickListener);
    }
}
