package com.lansaza.mvp.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansaza.mvp.presenter.BasePresenter;

/**
 * Base screen of the MVP library: sets the layout from getLayoutId() (or its duplicate
 * getLayoutId2()), binds ButterKnife, then runs initView, initData and onPostInit. Presenters are
 * kept by key and destroyed with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    private final SparseArray<BasePresenter> presenters = new SparseArray<>();

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
        onPostInit();
    }

    /**
     * The content layout. Screens that implement only getLayoutId2() get that one.
     */
    protected int getLayoutId() {
        return getLayoutId2();
    }

    /**
     * Second name of the content layout; 0 means no layout.
     */
    public int getLayoutId2() {
        return 0;
    }

    /**
     * Called after the views are bound, before initData.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Called once initView and initData have run.
     */
    protected void onPostInit() {
    }

    /**
     * Hook for screens that load their data again (e.g. retry after an error).
     */
    protected void reloadData() {
    }

    /**
     * Keeps the presenter under key and returns it, so the caller can chain setView.
     */
    public <P extends BasePresenter> P addPresenter(int key, P presenter) {
        BasePresenter old = presenters.get(key);
        if (old != null && old != presenter) {
            old.onDestroy();
        }
        presenters.put(key, presenter);
        return presenter;
    }

    /**
     * The presenter added under key, or null when there is none of that class.
     */
    public <P> P getPresenter(int key, Class<P> presenterClass) {
        BasePresenter presenter = presenters.get(key);
        return presenterClass.isInstance(presenter) ? presenterClass.cast(presenter) : null;
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < presenters.size(); i++) {
            presenters.valueAt(i).onDestroy();
        }
        presenters.clear();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
