/*
 * initData reads the level from both extras, registers two presenters with this activity as their
 * view, sends the first requests and then wires the search, item, history and pull-to-refresh
 * events. Presenter 1038 pages registered users and answers through showReg. Presenter 1081
 * fetches the counts and answers through showCustomerChangeNum. The refresh and load-more handlers
 * share pageNum and the items list with showReg. showReg reads pageNum when the response arrives
 * to decide whether to replace or append.
 */
package com.brivitra.benefit.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brivitra.benefit.adapter.customer.RegConsumerListAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespReg;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

/**
 * Registered-user list for one level. The level comes from either the "level" extra or the routed
 * "levelnumber" extra, and each non-empty one drives its own first-page requests; when both are
 * set, levelnumber alone is used for search and load-more.
 */
@Route(path = "/benefit/regconsumerlist")
public class RegConsumerListActivity extends BaseTBActivity implements CustomerContract.ICustomerNumView, CustomerContract.IRegView {
    /**
     * Wraps the same items list, so showReg changes items and then only has to notify the adapter.
     */
    private RegConsumerListAdapter adapter;
    ArrayList<RespReg.DataBean.ItemsBean> items = new ArrayList<>();

    /**
     * A 1-based page index, set by the refresh and load-more handlers and read by showReg at
     * response time rather than at request time.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * The level from the "level" extra; it may be null when the screen is opened only by route.
     */
    private String number;
    @Autowired
    String levelnumber;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search)
    TextView tv_search;
    @BindView(R.id.ll_search)
    FrameLayout ll_search;
    @BindView(R.id.tv_history)
    public TextView tv_history;
    @BindView(R.id.tv_existing)
    public TextView tv_existing;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before levelnumber is read below, because this call is what fills it from the
        // "levelnumber" extra.
        ARouter.getInstance().inject(this);
        number = getIntent().getStringExtra("level");

        tv_search.setText("输入手机号/姓名");
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two conditions exclude each other, so at most one search screen starts; when
                // both values are empty the tap does nothing.
                if (!TextUtils.isEmpty(number) && TextUtils.isEmpty(levelnumber)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("level", number);
                    Intent intent = new Intent(RegConsumerListActivity.this, RegSreachListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("level", levelnumber);
                    Intent intent = new Intent(RegConsumerListActivity.this, RegSreachListActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Each presenter is stored under its own key and reports back to this activity through the
        // matching view interface.
        addPresenter(1038, new CustomerPresenter(context, 1038)).
                setView(1038, this);
        addPresenter(1081, new CustomerPresenter(context, 1081)).
                setView(1081, this);

        // When both values are set, both blocks run and send two page-1 requests; because page 1
        // replaces the list, whichever response arrives last decides what is shown.
        if (!TextUtils.isEmpty(number)) {
            getPresenter(1038, CustomerPresenter.class).loadReg(number, null, pageNum, pageSize);
            getPresenter(1081, CustomerPresenter.class).loadCustomerNum(number);
        }

        if (!TextUtils.isEmpty(levelnumber)) {
            getPresenter(1038, CustomerPresenter.class).loadReg(levelnumber, null, pageNum, pageSize);
            getPresenter(1081, CustomerPresenter.class).loadCustomerNum(levelnumber);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RegConsumerListAdapter(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The clicked position indexes the shared items list directly, and that entry's
                // user id is passed under "userId".
                bundle.putLong("userId", items.get(i).getUserId());
                BenefitIntent.openCustomerDetail(bundle);
            }
        });

        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegConsumerListActivity.this, CustomersHistoryActivity.class);
                // Both checks write the same "levelnumber" key, so levelnumber overwrites number
                // when both are set; when both are empty, history opens with no extra.
                if (!TextUtils.isEmpty(number)) {
                    intent.putExtra("levelnumber", number);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    intent.putExtra("levelnumber", levelnumber);
                }
                startActivity(intent);
            }
        });

        //下拉刷新
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            /**
             * 加载更多
             */
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so after the first page a load-more
                // asks for page 2 with 10 rows; only one source is used, with levelnumber taking
                // priority.
                pageNum++;
                if (!TextUtils.isEmpty(number) && TextUtils.isEmpty(levelnumber)) {
                    getPresenter(1038, CustomerPresenter.class).loadReg(number, null, pageNum, pageSize);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    getPresenter(1038, CustomerPresenter.class).loadReg(levelnumber, null, pageNum, pageSize);
                }
            }

            /**
             *第一页
             */
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes showReg replace the list instead of appending to it.
                pageNum = 1;
                if (!TextUtils.isEmpty(number)) {
                    getPresenter(1038, CustomerPresenter.class).loadReg(number, null, pageNum, pageSize);
                }
                if (!TextUtils.isEmpty(levelnumber)) {
                    getPresenter(1038, CustomerPresenter.class).loadReg(levelnumber, null, pageNum, pageSize);
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "注册用户";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_regconsumerlist;
    }

    /**
     * With data null only loading ends. For page 1 the list is replaced, and empty or null items
     * leave it cleared. For later pages items are appended only while the page is within
     * totalPage. For example, with totalPage 3 a response for page 4 adds nothing.
     */
    @Override
    public void showReg(RespReg reg) {
        if (reg.getData() != null) {
            if (pageNum > 1) {
                if (reg.getData().getItems() != null) {
                    if (reg.getData().getTotalPage() >= pageNum) {
                        items.addAll(reg.getData().getItems());
                        adapter.notifyDataSetChanged();
                    }
                }
                // Called on every later-page path, even when nothing was appended, so the
                // load-more indicator always stops.
                easylayout.loadMoreComplete();
            } else {
                items.clear();
                if (reg.getData().getItems() != null) {
                    if (reg.getData().getItems().size() != 0) {
                        items.addAll(reg.getData().getItems());
                    }
                }
                // Notifies even when the list was only cleared, so an empty first page visibly
                // empties the screen.
                adapter.notifyDataSetChanged();
                easylayout.refreshComplete();
            }

        } else if (pageNum > 1) {
            easylayout.loadMoreComplete();
        } else {
            easylayout.refreshComplete();
        }
    }

    @Override
    public void showCustomerChangeNum(RespCustomerChangeNum customerChangeNum) {
        // With null data both labels keep their current text.
        if (customerChangeNum.getData() != null) {
            tv_existing.setText("现有人员（" + customerChangeNum.getData().getNow() + "）");
            tv_history.setText("变动历史（" + customerChangeNum.getData().getHistory() + "）");
        }
    }
}
