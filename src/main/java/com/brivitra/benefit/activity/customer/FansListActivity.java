/*
 * Shows a paged list of fans with four filter choices and two tabs, loading through a
 * CustomerPresenter registered under key 1006. initData registers the presenter, requests page 1
 * with filter 1, and wires up the list, tabs, radio group and pull-to-refresh layout. Each
 * listener changes pageNum or filterType and then requests again. Replies come back through
 * showFans, which appends rows when pageNum is above 1 and otherwise replaces the list. Because
 * fansItems, pageNum and filterType are shared by every listener and by showFans, the choice
 * between append and replace follows the page most recently requested.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.FansListAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.CustomerGenerator;
import com.brivitra.benefit.bean.customer.RespFans;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

@Route(path = "/benefit/fanslist")
public class FansListActivity extends BaseTBActivity implements CustomerContract.IFansView {

    @BindView(R2.id.toolbar_tab)
    TabLayout mTabLayout;

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    @BindView(R2.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R2.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R2.id.rb_type1)
    RadioButton rb_type1;
    @BindView(R2.id.rb_type2)
    RadioButton rb_type2;
    @BindView(R2.id.rb_type3)
    RadioButton rb_type3;
    @BindView(R2.id.rb_type4)
    RadioButton rb_type4;
    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;

    private FansListAdapter adapter;

    /**
     * Filter sent with every load. The values 1 to 4 match rb_type1 to rb_type4 in the radio
     * listener, and it starts at 1 like rb_type1.
     */
    private int filterType = 1;
    /**
     * Page most recently requested. Refresh and filter changes set it to 1, and each load-more
     * raises it by one. showFans reads it to choose between appending and replacing.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Parallel to mTabTitle: index i of both arrays is passed to CustomerGenerator.getTabView for
     * tab i, so both need at least as many entries as the two tabs the loop in initData adds.
     */
    public static final int[] tabIds = {1, 0};
    public static final String[] mTabTitle = {"全部（200个）","新增 (2个）"};

    /**
     * Backing list for the adapter built in initData. showFans edits this list in place and then
     * calls notifyDataSetChanged on that adapter.
     */
    ArrayList<RespFans.DataBean.ItemsBean> fansItems = new ArrayList<>();
    @Override
    public int getLayoutId2() {
        return R.layout.activity_fanslist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Registration and every getPresenter lookup in this class use the same key, 1006, so they
        // must change together.
        addPresenter(1006,new CustomerPresenter(context,1006)).setView(1006,this);
        // The first request goes out before the adapter is created, and showFans uses adapter, so
        // the reply has to arrive after initData finishes.
        getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansListAdapter(fansItems);
        recyclerView.setAdapter(adapter);


        // The listener is attached before the tabs are added, so adding the first tab, which
        // TabLayout selects automatically, already calls onTabSelected(0).
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FansListActivity.this.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < 2; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(
                    CustomerGenerator.getTabView(mTabTitle,tabIds,this, i)));
        }

        // Each branch sets filterType to the button's number and resets pageNum to 1 so that
        // showFans replaces rather than appends. It then highlights only the checked button and
        // reloads. Example: on page 3 of filter 1, checking rb_type3 sends loadFans(1, 10, 3), and
        // the reply clears the old rows.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_type1) {
                        filterType = 1;
                        pageNum = 1;
                        rb_type1.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                        rb_type2.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type3.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type4.setTextColor(getResources().getColor(R.color.color_FF999999));
                        getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
                } else if (checkedId == R.id.rb_type2) {
                        filterType = 2;
                        pageNum = 1;
                        rb_type1.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type2.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                        rb_type3.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type4.setTextColor(getResources().getColor(R.color.color_FF999999));
                        getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
                } else if (checkedId == R.id.rb_type3) {
                        filterType = 3;
                        pageNum = 1;
                        rb_type1.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type2.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type3.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                        rb_type4.setTextColor(getResources().getColor(R.color.color_FF999999));
                        getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
                } else if (checkedId == R.id.rb_type4) {
                        filterType = 4;
                        pageNum = 1;
                        rb_type1.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type2.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type3.setTextColor(getResources().getColor(R.color.color_FF999999));
                        rb_type4.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                        getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
                }
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Raised before the request so that showFans sees pageNum above 1 and appends. For
                // example, after page 1 this asks for page 2 with pageSize 10.
                pageNum++;
                getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
            }

            @Override
            public void onRefreshing() {
                // Returning to page 1 keeps filterType, so a refresh reloads the current filter
                // and showFans takes the replace branch.
                pageNum = 1;
                getPresenter(1006, CustomerPresenter.class).loadFans(pageNum,pageSize,filterType);
            }
        });

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();

    }

    @Override
    public void showFans(RespFans customers) {
        if (pageNum > 1){
            // Rows are appended only when data and items are present and totalPage is at least the
            // requested page. For example, with totalPage 3, a request for page 4 adds nothing.
            if (customers.getData() != null && customers.getData().getItems() != null && customers.getData().getTotalPage() >= pageNum){
                fansItems.addAll(customers.getData().getItems());
                adapter.notifyDataSetChanged();
            }
            // Runs whether or not rows were added, so the load-more footer stops on an empty page
            // or one past the end.
            easylayout.loadMoreComplete();
        }else {
            // Cleared first, so a refresh or filter change that returns no data leaves an empty
            // list instead of the previous rows.
            fansItems.clear();
            if (customers.getData() != null && customers.getData().getItems() != null &&
                    customers.getData().getItems() != null && customers.getData().getItems().size() != 0){
                fansItems.addAll(customers.getData().getItems());
            }
            adapter.notifyDataSetChanged();
            // The replace path ends the pull-to-refresh indicator; the initial load and filter
            // changes also end here.
            easylayout.refreshComplete();

        }
    }

    @Override
    public String getPageTitle() {
        return "粉丝";
    }

    private void onTabSelected(int position) {

    }

}
