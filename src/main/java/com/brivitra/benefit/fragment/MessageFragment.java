/*
 * Shows a fixed placeholder layout with no data, presenters or click handling.
 */
package com.brivitra.benefit.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivitra.benefit.R;
import com.lansaza.mvp.fragment.BaseLazyFragment;

public class MessageFragment extends BaseLazyFragment {

    @Override
    protected int getLayoutId() {
        // Reuses the activity_function_unusable layout as the fragment's whole content.
        return R.layout.activity_function_unusable;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
    }

    /**
     * The argument is not stored, and a new fragment is returned with no arguments set.
     */
    public static Fragment newInstance(String home_fragment) {
        MessageFragment fragment=new MessageFragment();
        return fragment;
    }
}
