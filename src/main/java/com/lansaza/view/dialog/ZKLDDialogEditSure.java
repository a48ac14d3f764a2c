/*
 * Inflates its layout in the constructor, keeps the title, field and confirm views, and wires only
 * the cancel button to dismiss. The confirm view gets no listener here. Callers attach one through
 * getSureView and read the input through getEditText.
 */
package com.lansaza.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansaza.view.R;

/**
 * Input dialog: a title, one text field and the buttons 确定 and 取消. 取消 closes it; 确定 does
 * what the caller's listener says.
 */
public class ZKLDDialogEditSure extends ZKLDDialog {

    private TextView titleView;
    private EditText editText;
    private TextView sureView;

    public ZKLDDialogEditSure(Context context) {
        super(context);
        // Inflated with no parent; the window's width is set later by ZKLDDialog.onStart.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_edit_sure, null);
        titleView = view.findViewById(R.id.ui_dialog_title);
        editText = view.findViewById(R.id.ui_dialog_edit);
        sureView = view.findViewById(R.id.ui_dialog_sure);
        view.findViewById(R.id.ui_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getSureView() {
        return sureView;
    }
}
