/*
 * Click listener that dismisses the LingdongDialog it was built with; that dialog attaches it to
 * its close view.
 */
package com.zendanex.flipfont.ui.dialog;

import android.view.View;

final class DialogCloseListener implements View.OnClickListener {

    private final LingdongDialog dialog;

    DialogCloseListener(LingdongDialog lingdongDialog) {
        dialog = lingdongDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
