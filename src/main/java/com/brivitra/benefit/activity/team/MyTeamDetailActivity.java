/*
 * Shows a tabbed team-detail page for a user. initData injects routed extras and resolves the user
 * id from the intent extra, else from the stored "userid". It sets the toolbar title and back
 * action, then builds the fragment array from MyTeamDetailGenerator and puts it on a ViewPager
 * that is linked to the TabLayout. onResume wires the search icon to a popup anchored to
 * rl_select, built from a view inflated once in initData.
 */
package com.brivitra.benefit.activity.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.MyTeamDetailPagerAdapter;
import com.brivitra.benefit.bean.MyTeamDetailGenerator;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.rxhttp.utils.SPUtils;
import com.lansaza.view.popupWindow.ZkldPopupWindow;
import com.lansaza.view.toolbar.Toolbar;
import com.lansaza.view.toolbar.utils.AppUtils;

@Route(path = "/benefit/myteamdetail")
public class MyTeamDetailActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    Toolbar titleBar;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private MyTeamDetailPagerAdapter pagerAdapter;
    @BindView(R2.id.toolbar_tab)
    TabLayout toolbar_tab;
    private Fragment[] fragments;
    private long userId;

    /**
     * Filled by ARouter injection from the "levelnumber" extra; null when the extra is missing.
     */
    @Autowired
    String levelnumber;

    private View searchPopupView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myteam_detail;
    }

    @BindView(R2.id.iv_sreach)
    ImageView iv_sreach;
    @BindView(R2.id.rl_select)
    RelativeLayout rl_select;

    @Override
    protected void initData(Bundle savedState) {
        // Has to run first so that levelnumber is already set when it is checked further down.
        ARouter.getInstance().inject(this);


        String title = getIntent().getStringExtra("title");
        userId = getIntent().getLongExtra("userId", 0L);
        String number = getIntent().getStringExtra("number");
        // Zero or negative means no user was passed; the id saved through SPUtils is used instead.
        if (userId <= 0L) {
            userId = SPUtils.get("userid", 0L);
        }
        // Inflated once with no parent and reused by every popup opened from the search icon.
        searchPopupView = getLayoutInflater().inflate(R.layout.pop_sreach, null);
        if (!TextUtils.isEmpty(title)) {
            // Drops the first two characters of the passed title; a title "abNorth" shows as
            // "North".
            titleBar.getCenterTextView().setText(title.substring(2, title.length()));
        } else {
            titleBar.getCenterTextView().setText("我的团队");
        }
        titleBar.setListener(new Toolbar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only toolbar action 2 is handled, and it behaves like the system back press.
                if (action == 2) {
                    onBackPressed();
                }
            }
        });

        // Both checks run in order, so when both extras are present the levelnumber fragments
        // replace the number ones.
        if (!TextUtils.isEmpty(number)) {
            fragments = MyTeamDetailGenerator.getFragments(number,userId);
        }
        if (!TextUtils.isEmpty(levelnumber)) {
            fragments = MyTeamDetailGenerator.getFragments(levelnumber,userId);
        }
        pagerAdapter = new MyTeamDetailPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(toolbar_tab));
        toolbar_tab.setupWithViewPager(viewPager);
        // Only the first tab, index 0, gets a custom view from the generator; any other tabs keep
        // TabLayout's default view.
        for (int i = 0; i < 1; i++) {
            TabLayout.Tab tab = toolbar_tab.getTabAt(i);
            tab.setCustomView(MyTeamDetailGenerator.getTabView(this, i));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, which replaces the previous listener rather than adding
        // another.
        iv_sreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup(rl_select);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppUtils.transparentStatusBar(getWindow());
        AppUtils.setDarkMode(getWindow());
    }

    /**
     * Each call builds a new popup around the shared search view, full width and as tall as its
     * content, and shows it at the anchor view.
     */
    private void showSearchPopup(View view) {
        ZkldPopupWindow.Builder.create(this, searchPopupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .build().showAtAnchor(view, 2, 0);
    }
}
