package com.lansaza.mvp.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lansaza.mvp.presenter.BasePresenter;

/**
 * Base fragment of the MVP library: inflates getLayoutId(), binds ButterKnife on that view, then
 * runs initData and afterViewCreated. lazyInit runs once per created view, the first time the
 * fragment is resumed while visible to the user (not hidden, user-visible in a pager).
 * Presenters are kept by key and destroyed with the fragment.
 */
public abstract class BaseLazyFragment extends Fragment {

    private final SparseArray<BasePresenter> presenters = new SparseArray<>();

    private Unbinder unbinder;

    /**
     * Whether lazyInit already ran for the current view.
     */
    private boolean lazyLoaded;

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Called once the view is bound and initData has run.
     */
    protected void afterViewCreated() {
    }

    /**
     * Called the first time the fragment is shown to the user after its view was created.
     */
    protected void lazyInit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoaded = false;
        initData(savedInstanceState);
        afterViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyInit();
    }

    @SuppressWarnings("deprecation")
    private void tryLazyInit() {
        if (!lazyLoaded && getView() != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyInit();
        }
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
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        for (int i = 0; i < presenters.size(); i++) {
            presenters.valueAt(i).onDestroy();
        }
        presenters.clear();
        super.onDestroy();
    }
}
