/*
 * Abstract base screen with a title bar, a RecyclerView and an EasyRefreshLayout, all taken from
 * the shared activity_rl_common layout. initData sets the title from the subclass's getPageTitle,
 * makes the title bar's back action call onBackPressed, and creates the CompositeDisposable that
 * subclasses add their RxJava subscriptions to. onDestroy disposes that container. When the
 * activity is attached to its window, the status bar is made transparent and switched to light
 * mode.
 */
package com.brivitra.benefit.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.toolbar.Toolbar;
import com.lansaza.view.toolbar.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRLActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    public Toolbar titleBar;

    @BindView(R2.id.recycler)
    public RecyclerView recyclerView;

    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;

    /**
     * Created in initData, so it is null until then; onDestroy checks for null for the same
     * reason.
     */
    protected CompositeDisposable compositeDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        compositeDisposable = new CompositeDisposable();
        titleBar.getCenterTextView().setText(getPageTitle());
        titleBar.setListener(new Toolbar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 is acted on; every other title bar action is ignored here.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
