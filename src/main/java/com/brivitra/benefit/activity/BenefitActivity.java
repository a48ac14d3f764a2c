// Home screen: hosts the four tabs of BenefitGenerator (benefit, alliance and two React Native
// pages) above a bottom tab bar. A tab's page is added only when the tab is first selected; a
// React Native page that cannot start is replaced by the "function unusable" page.
package com.brivitra.benefit.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.BenefitGenerator;
import com.brivitra.benefit.fragment.MessageFragment;
import com.brivitra.benefit.rn.RNBenefitActivity;
import com.facebook.react.ReactFragment;
import com.lansaza.mvp.activity.BaseActivity;

/**
 * ARouter maps /benefit/home to this activity, so callers open it by path; the intent's data
 * string they pass is what BenefitGenerator receives.
 */
@Route(path = "/benefit/home")
public class BenefitActivity extends BaseActivity {
    private static final String TAG = "BenefitActivity";
    /**
     * Prefix of each page's fragment tag, e.g. benefit_tab_2. selectTab looks pages up by this
     * tag, so a page the FragmentManager restores after recreation is shown again rather than
     * added a second time.
     */
    private static final String TAB_TAG = "benefit_tab_";
    private static final String STATE_TAB = "benefit_current_tab";

    private Fragment[] fragments;
    private TextView[] tabViews;
    /**
     * -1 means no tab is shown yet, so the first selectTab call, even for tab 0, is not skipped as
     * a reselect.
     */
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments = BenefitGenerator.getFragments(getIntent().getDataString());
        // Order matters: tab view i selects fragments[i]. A view with no matching page is ignored
        // by the range check in selectTab.
        tabViews = new TextView[]{
                (TextView) findViewById(R.id.tv_tab_benefit),
                (TextView) findViewById(R.id.tv_tab_alliances),
                (TextView) findViewById(R.id.tv_tab_message),
                (TextView) findViewById(R.id.tv_tab_mine)
        };
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // A first start falls back to tab 0. A saved -1 is rejected by the range check in
        // selectTab.
        int tab = savedInstanceState != null ? savedInstanceState.getInt(STATE_TAB, 0) : 0;
        selectTab(tab);
    }

    /**
     * Shows the page of tab index, adding it the first time; the other added pages are hidden.
     */
    void selectTab(int index) {
        // Reselecting the shown tab, or an index outside fragments, leaves everything as it is.
        if (index == currentTab || index < 0 || index >= fragments.length) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only pages that were already added have a tag in the manager. Tabs never opened return
        // null and are skipped.
        for (int i = 0; i < fragments.length; i++) {
            Fragment added = manager.findFragmentByTag(TAB_TAG + i);
            if (added != null && i != index) {
                transaction.hide(added);
            }
        }
        Fragment page = manager.findFragmentByTag(TAB_TAG + index);
        if (page != null) {
            transaction.show(page);
        } else {
            page = fragments[index];
            // The substitute is added under the same tag, so later selections find and show it,
            // and canStartReact is not asked again.
            if (page instanceof ReactFragment && !RNBenefitActivity.canStartReact(this)) {
                page = MessageFragment.newInstance(TAB_TAG + index);
            }
            transaction.add(R.id.fl_benefit_content, page, TAB_TAG + index);
        }
        try {
            // commitNow runs the transaction at once, so a page that fails while starting throws
            // here rather than later.
            transaction.commitNow();
        } catch (RuntimeException | LinkageError e) {
            // A React Native page whose runtime fails to start must not take the app down.
            Log.w(TAG, "tab " + index + " could not start", e);
            replaceWithUnusable(index, page);
        }
        // Set even after a failure, because the tab then shows the substitute page.
        currentTab = index;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
    }

    /**
     * Removes the failed page only if it was added, and logs and ignores any failure to remove it.
     * It then adds MessageFragment under the tab's tag. AllowingStateLoss lets this run even after
     * state was saved.
     */
    private void replaceWithUnusable(int index, Fragment failed) {
        FragmentManager manager = getSupportFragmentManager();
        try {
            if (failed.isAdded()) {
                manager.beginTransaction().remove(failed).commitNowAllowingStateLoss();
            }
        } catch (RuntimeException | LinkageError e) {
            Log.w(TAG, "failed page of tab " + index + " could not be removed", e);
        }
        manager.beginTransaction()
                .add(R.id.fl_benefit_content, MessageFragment.newInstance(TAB_TAG + index), TAB_TAG + index)
                .commitNowAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initData. It is -1 if no tab was ever shown.
        outState.putInt(STATE_TAB, currentTab);
    }
}
