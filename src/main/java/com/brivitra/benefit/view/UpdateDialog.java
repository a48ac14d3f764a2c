/*
 * Every constructor builds the update layout and sets it as the dialog content. The getters expose
 * the level text, interests text and confirm button, which callers then fill and wire up after
 * construction.
 */
package com.brivitra.benefit.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivitra.benefit.R;
import com.lansaza.view.dialog.ZKLDDialog;

public class UpdateDialog extends ZKLDDialog {
    private TextView tvInterests;
    private TextView tv_level;
    private Button btnConfirm;

    /**
     * Each constructor calls initViews after super, so the view fields are set before any getter
     * can be called.
     */
    public UpdateDialog(Context context, int defStyleRes) {
        super(context, defStyleRes);
        initViews();
    }

    public UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    public UpdateDialog(Context context) {
        super(context);
        initViews();
    }

    public UpdateDialog(Activity activity) {
        super(activity);
        initViews();
    }

    public UpdateDialog(Context context, float dim, int defStyleRes) {
        super(context, dim, defStyleRes);
        initViews();
    }

    public TextView getTvLevel() {
        return tv_level;
    }

    public TextView getTvInterests() {
        return tvInterests;
    }

    public Button getBtnConfirm() {
        return btnConfirm;
    }

    private void initViews(){
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // from a container, and setContentView then attaches the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        tv_level = view.findViewById(R.id.tv_level);
        tvInterests = view.findViewById(R.id.tv_interests);
        // Looks up the button by the ID exactly as spelled in the layout resource, so both
        // spellings must stay in step or the getter returns null.
        btnConfirm = view.findViewById(R.id.btn_confim);
        setContentView(view);
    }
}
