/*
 * Shows the customers of one member level as a paged list, along with counts of current and
 * historical members. The level code comes from the "level" extra or from the routed levelnumber
 * field. Whichever one is non-empty drives the title, the two presenter requests, the search and
 * history screens and the list adapter. Pages of RespVip arrive in showVip, which replaces the
 * rows on page 1 and appends them on later pages. showCustomerChangeNum fills the two count
 * labels.
 */
package com.brivitra.benefit.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.customer.CustomerListAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespVip;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

/**
 *
 * 用户列表
 *
 */
@Route(path = "/benefit/customerlist", extras = -2147483647)
public class CustomerListActivity extends BaseTBActivity implements CustomerContract.ICustomerNumView, CustomerContract.IVipView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.edt_search)
    TextView tv_search;

    //搜索布局
    @BindView(R.id.ll_search)
    FrameLayout ll_search;

    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;


    @BindView(R.id.tv_history)
    public TextView tv_history;

    @BindView(R.id.tv_existing)
    public TextView tv_existing;
    /**
     * Current page of the member list, starting at 1. Load-more increments it and refresh resets
     * it, and showVip compares it with 1 to decide between appending and replacing.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_customerlist;
    }

    private void emptyHandler(int emptyStatus) {
    }

    /**
     * Filled by ARouter.inject from the "levelnumber" extra. It is the second source of the level
     * code, used when the "level" extra is absent.
     */
    @Autowired
    String levelnumber;

    private String number;
    /**
     * Page title. It stays "会员" unless the level code is one of the three codes matched below.
     */
    private String title = "会员";
    private int type;
    private CustomerListAdapter listAdapter;
    ArrayList<RespVip.DataBean.ItemsBean> items = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Must run before levelnumber is read below, because this call is what copies the extra
        // into the field.
        ARouter.getInstance().inject(this);

        type = getIntent().getIntExtra("type", 0);
        number = getIntent().getStringExtra("level");
        // The "level" extra decides the title, and levelnumber is consulted only when that extra
        // is empty. For example, level "10003" gives "零售会员", and an unmatched code keeps the
        // default title.
        if (!TextUtils.isEmpty(number)) {
            if (number.equals("10005")) {
                title = "vip会员";
            } else if (number.equals("10003")) {
                title = "零售会员";
            } else if (number.equals("10004")) {
                title = "普通会员";
            }
        } else if (!TextUtils.isEmpty(levelnumber)) {
            if (levelnumber.equals("10005")) {
                title = "vip会员";
            } else if (levelnumber.equals("10003")) {
                title = "零售会员";
            } else if (levelnumber.equals("10004")) {
                title = "普通会员";
            }
        }
        super.initData(savedInstanceState);

        // Two CustomerPresenter instances are registered under separate keys: 1081 for the change
        // counts and 1008 for the member pages. Every later getPresenter call must use the
        // matching key.
        addPresenter(1081, new CustomerPresenter(context, 1081)).setView(1081, CustomerListActivity.this);

        addPresenter(1008, new CustomerPresenter(context, 1008)).setView(1008, this);

        // The first request asks for page 1 with a null search term, which is the unfiltered list
        // for this level.
        if (!TextUtils.isEmpty(number)) {
            getPresenter(1008, CustomerPresenter.class).loadVip(number, null, page, pageSize);
            getPresenter(1081, CustomerPresenter.class).loadCustomerNum(number);
        }
        // Checked independently of number, so when both values are present both sets of requests
        // are sent.
        if (!TextUtils.isEmpty(levelnumber)) {
            getPresenter(1008, CustomerPresenter.class).loadVip(levelnumber, null, page, pageSize);
            getPresenter(1081, CustomerPresenter.class).loadCustomerNum(levelnumber);
        }
        tv_search.setText("输入手机号/姓名");

        // Opens the search screen for the same level, passing the code under the "level" key that
        // CustomerSreachActivity reads.
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(number)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("level", number);
                    Intent intent = new Intent(CustomerListActivity.this, CustomerSreachActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                if (!TextUtils.isEmpty(levelnumber)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("level", levelnumber);
                    Intent intent = new Intent(CustomerListActivity.this, CustomerSreachActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CustomerListActivity.this, CustomersHistoryActivity.class);

                // Both values are stored under the same "levelnumber" key, so when both are set
                // the later put leaves levelnumber in the extra.
                if (!TextUtils.isEmpty(number)) {
                    intent.putExtra("levelnumber", number);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    intent.putExtra("levelnumber", levelnumber);
                }
                startActivity(intent);

            }
        });

        titleBar.getCenterTextView().setText(title);

        recyclerView.setLayoutManager(new LinearLayoutManager(CustomerListActivity.this));
        if (!TextUtils.isEmpty(number)) {
            listAdapter = new CustomerListAdapter(R.layout.item_customerlist_vip, items, number);
        }
        // Assigned after the number branch, so the levelnumber adapter replaces the other one when
        // both are set. The adapter shares the items list, which showVip edits in place.
        if (!TextUtils.isEmpty(levelnumber)) {
            listAdapter = new CustomerListAdapter(R.layout.item_customerlist_vip, items, levelnumber);
        }
        recyclerView.setAdapter(listAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

              Bundle bundle=new Bundle();
                // The clicked position indexes items directly, which works because the adapter
                // displays that same list.
                bundle.putLong("userId",items.get(position).getUserId());
                Log.i("zhangsan",items.get(position).getUserId()+"");
                BenefitIntent.openCustomerDetail(bundle);


            }
        });

        // Only the 1008 member request is repeated here; the change counts loaded at startup are
        // not requested again.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that showVip sees page > 1 and appends the
                // response.
                page++;
                if (!TextUtils.isEmpty(number)) {
                    getPresenter(1008, CustomerPresenter.class).loadVip(number, null, page, pageSize);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    getPresenter(1008, CustomerPresenter.class).loadVip(levelnumber, null, page, pageSize);
                }
            }

            @Override
            public void onRefreshing() {
                // Reset to 1 so that showVip clears the rows and replaces them with the fresh
                // first page.
                page = 1;
                if (!TextUtils.isEmpty(number)) {
                    getPresenter(1008, CustomerPresenter.class).loadVip(number, null, page, pageSize);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    getPresenter(1008, CustomerPresenter.class).loadVip(levelnumber, null, page, pageSize);
                }
            }
        });

    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    public void showVip(RespVip vip) {
        // A response without data leaves the list with its current rows and only ends loading.
        if (vip.getData() != null) {
            // Pages above 1 are appended only while the server reports at least that many pages.
            // For example, with totalPage 3, a response for page 4 adds nothing and only ends the
            // load-more spinner.
            if (page > 1) {
                if (vip.getData().getItems() != null && vip.getData().getTotalPage() >= page) {
                    items.addAll(vip.getData().getItems());
                    listAdapter.notifyDataSetChanged();
                }
                if (easylayout != null) {
                    easylayout.loadMoreComplete();
                }
            } else {
                // Page 1 replaces the whole list, so a refresh that returns no items leaves it
                // empty.
                items.clear();
                if (vip.getData().getItems() != null && vip.getData().getItems() != null && vip.getData().getItems().size() != 0) {
                    items.addAll(vip.getData().getItems());
                }
                listAdapter.notifyDataSetChanged();
                if (easylayout != null) {
                    easylayout.refreshComplete();
                }
            }

        } else if (easylayout != null) {
            if (page > 1) {
                easylayout.loadMoreComplete();
            } else {
                easylayout.refreshComplete();
            }
        }
    }

    @Override
    public void showCustomerChangeNum(RespCustomerChangeNum num) {
        // Counts are written only when data is present; otherwise both labels keep their previous
        // text. For example, now = 12 gives "现有人员（12）".
        if (num.getData() != null) {
            tv_existing.setText("现有人员（" + num.getData().getNow() + "）");
            tv_history.setText("变动历史（" + num.getData().getHistory() + "）");
        }
    }
}
