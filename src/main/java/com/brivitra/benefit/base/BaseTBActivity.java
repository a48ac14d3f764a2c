/*
 * Abstract base screen that supplies only a bound title bar and leaves the layout to the subclass.
 * getLayoutId forwards to getContentLayoutId, which by default forwards again to the inherited
 * getLayoutId2, so a subclass may override either one. initData sets the title from getPageTitle,
 * sends the back action to onBackPressed and creates the CompositeDisposable that onDestroy
 * disposes. When the activity is attached to its window, the status bar is made transparent and
 * light.
 */
package com.brivitra.benefit.base;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.brivitra.benefit.R2;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.view.toolbar.Toolbar;
import com.lansaza.view.toolbar.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseTBActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    public Toolbar titleBar;

    protected CompositeDisposable compositeDisposable;

    @Override
    protected int getLayoutId() {
        return getContentLayoutId();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        compositeDisposable = new CompositeDisposable();
        titleBar.getCenterTextView().setText(getPageTitle());
        titleBar.setListener(new Toolbar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 is acted on; other title bar actions do nothing here.
                if (action == 2) {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppUtils.transparentStatusBar(getWindow());
        AppUtils.setStatusBarLightMode(getWindow());
    }


    public abstract String getPageTitle();

    public int getContentLayoutId() { return getLayoutId2(); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
