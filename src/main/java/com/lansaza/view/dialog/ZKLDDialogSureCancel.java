package com.lansaza.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lansaza.view.R;

/**
 * Question dialog with a title, a text and two buttons whose labels the caller sets; both close it
 * until the caller gives them listeners of its own.
 */
public class ZKLDDialogSureCancel extends ZKLDDialog {

    private TextView titleView;
    private TextView contentView;
    private TextView sureView;
    private TextView cancelView;

    public ZKLDDialogSureCancel(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_sure, null);
        titleView = view.findViewById(R.id.ui_dialog_title);
        contentView = view.findViewById(R.id.ui_dialog_content);
        sureView = view.findViewById(R.id.ui_dialog_sure);
        cancelView = view.findViewById(R.id.ui_dialog_cancel);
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

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSure(String text) {
        sureView.setText(text);
    }

    public void setCancel(String text) {
        cancelView.setText(text);
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
