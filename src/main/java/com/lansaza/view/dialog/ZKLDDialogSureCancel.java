package com.lansaza.view.dialog;

import android.content.Context;

/**
 * Question dialog with a title, a text and two buttons whose labels the caller sets; both close it
 * until the caller gives them listeners of its own. The same dialog as ZKLDDialogSure, with setters
 * for the title and the button labels.
 */
public class ZKLDDialogSureCancel extends ZKLDDialogSure {

    public ZKLDDialogSureCancel(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        getTitleView().setText(title);
    }

    public void setSure(String text) {
        getSureView().setText(text);
    }

    public void setCancel(String text) {
        getCancelView().setText(text);
    }
}
