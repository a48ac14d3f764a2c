/*
 * Inflates the ui_dialog_sure layout once in the constructor and keeps its title, content, sure
 * and cancel text views. Callers reach these views through the getters to change their text or
 * replace their listeners.
 */
package com.lansaza.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansaza.view.R;

/**
 * Message dialog with a title, a text and the buttons 确定 and 取消; both buttons close it until
 * the caller gives them listeners of its own.
 */
public class ZKLDDialogSure extends ZKLDDialog {

    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    private TextView cancelView;

    public ZKLDDialogSure(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_sure, null);
        titleView = view.findViewById(R.id.ui_dialog_title);
        contentView = view.findViewById(R.id.ui_dialog_content);
        sureView = view.findViewById(R.id.ui_dialog_sure);
        cancelView = view.findViewById(R.id.ui_dialog_cancel);
        // One listener object is shared by both buttons. Either button only dismisses the dialog
        // until the caller sets its own listener on the view from getSureView or getCancelView.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        sureView.setOnClickListener(close);
        cancelView.setOnClickListener(close);
        setContentView(view);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSureView() {
        return sureView;
    }

    /**
     * Returns the same view as getSureView, so a listener set through either name replaces the
     * other.
     */
    public TextView getSureButton() { return getSureView(); }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getCancelButton() { return getCancelView(); }
}
