/*
 * Bottom dialog that shows the fragment_accountbottom layout; its three setup hooks are empty, so
 * it adds no behaviour of its own.
 */
package com.brivitra.benefit.fragment.qualified;

import android.os.Bundle;
import android.view.View;

import com.brivitra.benefit.R;
import com.lansaza.mvp.fragment.BaseBottomDialog;

public class AccountBottomFragment extends BaseBottomDialog {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_accountbottom;
    }

    @Override
    protected void preInit(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected void onViewReady(View root, Bundle savedInstanceState) {

    }
}
