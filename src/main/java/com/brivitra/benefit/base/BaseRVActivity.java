/*
 * Abstract base screen on the activity_common layout with a title bar, a RecyclerView and a root
 * FrameLayout, plus a StatusLayoutManager wrapped around the list. initData first builds the
 * status manager, then creates the CompositeDisposable for subscriptions, sets the title from
 * getPageTitle and routes the title bar's back action to onBackPressed. onDestroy disposes the
 * subscriptions. The class registers itself as the status layout's child-click listener but leaves
 * those callbacks to subclasses.
 */
package com.brivitra.benefit.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.view.status.OnStatusChildClickListener;
import com.lansaza.view.status.StatusLayoutManager;
import com.lansaza.view.toolbar.Toolbar;
import com.lansaza.view.toolbar.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRVActivity extends BaseActivity implements OnStatusChildClickListener {
    @BindView(R2.id.titleBar)
    public Toolbar titleBar;

    @BindView(R2.id.recycler)
    public RecyclerView recyclerView;
    @BindView(R2.id.fl_root)
    public FrameLayout fl_root;
    protected CompositeDisposable compositeDisposable;

    //状态布局管理者
    public StatusLayoutManager statusLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs first in initData, so statusLayoutManager is ready once initData returns; it needs
        // recyclerView to be bound already.
        initStatusLayout();
        compositeDisposable = new CompositeDisposable();
        titleBar.getCenterTextView().setText(getPageTitle());
        titleBar.setListener(new Toolbar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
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

    /**
     * Builds the manager over recyclerView with this activity as the click listener; calling it
     * again replaces the previous manager.
     */
    public void initStatusLayout() {
        statusLayoutManager = new StatusLayoutManager.Builder(recyclerView)
                .setOnStatusChildClickListener(this)
                .build();
    }
}
