/*
 * Supplies a base for bottom-edge dialogs: the hooks run in fragment lifecycle order, the title
 * bar is dropped before the layout is inflated, and each onStart restyles the dialog window. When
 * the fragment has no dialog, the window styling is skipped but the hooks still run.
 */
package com.lansaza.mvp.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment shown along the bottom edge of the screen at full width. Subclasses give the
 * layout and set it up in the order preInit (on create), initView (view inflated) and onViewReady
 * (view created).
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract int getLayoutId();

    protected abstract void preInit(Bundle savedInstanceState);

    public abstract void initView(View rootView);

    protected abstract void onViewReady(View root, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the fragment's own setup, so arguments are readable, but no view exists yet.
        preInit(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Must precede the dialog getting its content, which DialogFragment does only after
            // onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Styling happens here because super.onStart has already shown the dialog; getDialog is
        // null when the fragment is used without one.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and content height, pinned to the bottom by gravity.
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Shows the dialog, tagged with its class name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
