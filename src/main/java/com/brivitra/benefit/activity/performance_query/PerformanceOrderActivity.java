/*
 * Shows a paged list of performance orders filtered by three spinners: an order category from the
 * server, a period unit (year, month or quarter) and a period value within that unit. On start one
 * presenter fetches the category list, and showPerformanceList fills the first spinner and
 * triggers the first order load through a second presenter, whose results come back in
 * showPerformanceOrder. Every load reads the shared fields performanceNumber, type, selectedTime,
 * page and pageSize, so each listener updates them before calling loadPerformanceOrder. The value
 * of page when a response arrives decides whether results replace or extend the list, and
 * pull-to-refresh and load-more drive page through the EasyRefreshLayout events.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.performance_query.PerformanceOrderAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.brivitra.benefit.view.zkldSpinner.Month;
import com.brivitra.benefit.view.zkldSpinner.Quarter;
import com.brivitra.benefit.view.zkldSpinner.Year;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.status.OnStatusChildClickListener;
import com.lansaza.view.status.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;

@Route(path = "/benefit/performanceorder")
public class PerformanceOrderActivity extends BaseTBActivity implements PerformanceContract.IPerformanceListlView, PerformanceContract.IPerformanceOrderView, OnStatusChildClickListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.zkld_1)
    ZkldSpinner zkld_1;
    @BindView(R.id.zkld_2)
    ZkldSpinner zkld_2;
    @BindView(R.id.zkld_3)
    ZkldSpinner zkld_3;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.fl_root)
    public FrameLayout fl_root;
    private PerformanceOrderAdapter orderAdapter;
    private Calendar calendar;
    /**
     * Period code passed to every order load: 2 goes with the year list, 0 with months and 1 with
     * quarters, as set by the unit spinner; it starts at 2 to match the initial year selection.
     */
    private int type = 2;
    /**
     * Labels for the unit spinner, in the order the unit listener expects: position 0 years, 1
     * months, 2 quarters.
     */
    private final static String[] unitLabels = {"年", "月", "季度"};
    private ArrayList<Year> years;
    private ArrayList<Month> months;
    private ArrayList<Quarter> quarters;
    /**
     * Category key sent with each load, taken from the selected first-spinner item's order type;
     * it is null while the added 全部 entry is selected.
     */
    private String performanceNumber;
    /**
     * List handed to orderAdapter and indexed by the item click handler with the row position;
     * showPerformanceOrder clears and fills it in place.
     */
    ArrayList<RespPerformanceOrder.DataBean.PerDataBean> orders = new ArrayList<>();
    /**
     * Time value of the selected period item, copied from its time field and sent with each load.
     */
    private int selectedTime;
    private StatusLayoutManager statusLayoutManager;
    /**
     * 1-based page number of the current load; showPerformanceOrder treats any value above 1 as an
     * append rather than a replacement.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Position to preselect in the category spinner, read from the "item" extra with 0 as default.
     */
    private int initialIndex;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_performanceorder;
    }

    @Override
    public String getPageTitle() {
        return "业绩订单";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        calendar = Calendar.getInstance();
        initialIndex = getIntent().getIntExtra("item", 0);
        years = Year.createYears();
        months = Month.createMonths();
        quarters = Quarter.createQuarters();
        // 1014: order presenter, 1013: list presenter
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeE)).
                setView(PerformanceContract.PerformanceAction.performanceActionCodeE, this);
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeD, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeD)).
                setView(PerformanceContract.PerformanceAction.performanceActionCodeD, this);
        // Only the category list is requested here; the first order load waits for
        // showPerformanceList so it has a category to send.
        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeD, PerformancerPresenter.class).loadPerformanceList();

        // Wraps fl_root so showPerformanceOrder can switch between the empty and success layouts.
        statusLayoutManager = new StatusLayoutManager.Builder(fl_root).setOnStatusChildClickListener(this).build();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("performanceNumber", orders.get(position).getPerformanceNumber());
                // Rows flagged as sums open the state detail screen, the others the plain detail
                // screen; both receive the row's performance number.
                if (orders.get(position).isSum()) {
                    BenefitIntent.openPerformanceStateDetail(bundle);
                } else {
                    BenefitIntent.openPerformanceDetail(bundle);
                }
            }
        });
        orderAdapter = new PerformanceOrderAdapter(orders);
        recycler.setAdapter(orderAdapter);
        zkld_1.setDropdownHeight((int) getResources().getDimension(R.dimen.y400));
        zkld_2.setDropdownHeight((int) getResources().getDimension(R.dimen.y400));
        zkld_2.setItems(unitLabels);
        zkld_3.setItems(years);
        // Index 1 of the year list is both the preselected item and the initial period, so
        // selectedTime matches what the spinner shows.
        selectedTime = years.get(1).time;
        zkld_3.setSelectedIndex(1);
        // Choosing a category stores its order type and reloads from page 1, so the response
        // replaces the list instead of appending to it.
        zkld_1.setOnItemSelectedListener(new ZkldSpinner.OnItemSelectedListener<RespPerformanceList.DataBean>() {
            @Override
            public void onItemSelected(ZkldSpinner spinner, int position, long id, RespPerformanceList.DataBean item) {
                page = 1;
                performanceNumber = item.getOrderType();
                getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                        loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
            }
        });
        zkld_1.setOnNothingSelectedListener(new ZkldSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(ZkldSpinner spinner) {
                // Resetting the unit spinner to index 0 returns the period filter to years.
                zkld_2.setSelectedIndex(0);
            }
        });
        zkld_2.setOnItemSelectedListener(new ZkldSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ZkldSpinner spinner, int position, long id, String item) {
                // Each case switches the period spinner to the matching item list, sets type,
                // picks that list's default item and reloads from page 1; years default to index
                // 1, months and quarters to index 0.
                switch (position) {
                    case 0:
                        type = 2;
                        page = 1;
                        zkld_3.setItems(years);
                        zkld_3.setSelectedIndex(1);
                        selectedTime = years.get(1).time;
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                                loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                        break;
                    case 1:
                        type = 0;
                        page = 1;
                        zkld_3.setSelectedIndex(0);
                        zkld_3.setItems(months);
                        selectedTime = months.get(0).time;
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                                loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                        break;
                    case 2:
                        type = 1;
                        page = 1;
                        zkld_3.setSelectedIndex(0);
                        zkld_3.setItems(quarters);
                        selectedTime = quarters.get(0).time;
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                                loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                        break;
                    default:
                        break;
                }
            }
        });
        zkld_3.setOnItemSelectedListener(new ZkldSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(ZkldSpinner spinner, int position, long id, Object item) {
                page = 1;
                // The branch is chosen by the item's exact runtime class, so the period comes from
                // whichever list zkld_3 currently holds; an item of any other class resets page
                // without loading.
                if (item.getClass() == Month.class) {
                    Month month = (Month) item;
                    selectedTime = month.time;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                            loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                } else if (item.getClass() == Quarter.class) {
                    Quarter quarter = (Quarter) item;
                    selectedTime = quarter.time;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                            loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                } else if (item.getClass() == Year.class) {
                    Year year = (Year) item;
                    selectedTime = year.time;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                            loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
                }
            }
        });
        // Both events reuse the current category, unit and period filters; only the page number
        // differs.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Advancing page before the load makes showPerformanceOrder append the response;
                // when page passes the reported total page count, no rows are added there.
                page++;
                getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                        loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
            }

            @Override
            public void onRefreshing() {
                page = 1;
                getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                        loadPerformanceOrder(performanceNumber, type, selectedTime, page, pageSize);
            }
        });
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void showPerformanceOrder(RespPerformanceOrder orderResponse) {
        orderAdapter.notifyDataSetChanged();
        // A page above 1 is a load-more response: items are appended only when data and items are
        // present and totalPage is at least page, e.g. page 3 with totalPage 2 adds nothing but
        // still ends the load-more state.
        if (page > 1) {
            if (orderResponse.getData() != null && orderResponse.getData().getItems() != null && orderResponse.getData().getTotalPage() >= page) {
                orders.addAll(orderResponse.getData().getItems());
                orderAdapter.notifyDataSetChanged();
            }
            // easylayout is set to null by the view binding's unbind, so the check avoids touching
            // a cleared view.
            if (easylayout != null) {
                easylayout.loadMoreComplete();
            }
        } else {
            // A first-page response always drops the old rows; null data, null items or an empty
            // list show the empty layout, any other result the success layout.
            orders.clear();
            if (orderResponse.getData() != null && orderResponse.getData().getItems() != null) {
                if (orderResponse.getData().getItems().size() != 0) {
                    orders.addAll(orderResponse.getData().getItems());
                    statusLayoutManager.showSuccessLayout();
                } else {
                    statusLayoutManager.showEmptyLayout();
                }
            } else {
                statusLayoutManager.showEmptyLayout();
            }
            orderAdapter.notifyDataSetChanged();
            if (easylayout != null) {
                easylayout.refreshComplete();
            }
        }

    }

    @Override
    public void showPerformanceList(RespPerformanceList response) {
        // When the extra equals 1000, the 全部 entry is put first and selected, and the load is made
        // with a null category.
        if (initialIndex == 1000) {
            RespPerformanceList.DataBean allBean = new RespPerformanceList.DataBean();
            allBean.setOrderType(null);
            allBean.setRuleName("全部");
            response.getData().add(0, allBean);
            zkld_1.setItems(response.getData());
            zkld_1.setSelectedIndex(0);
            performanceNumber = null;
            // The first load uses type 2 and year index 1, the same unit and period that initData
            // preselected.
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                    loadPerformanceOrder(performanceNumber, 2, Year.createYears().get(1).time, page, pageSize);
        } else {
            RespPerformanceList.DataBean allBean = new RespPerformanceList.DataBean();
            allBean.setOrderType(null);
            allBean.setRuleName("全部");
            // Appending at the end keeps the server entries at their own positions, so
            // initialIndex addresses them directly; an initialIndex equal to the original size
            // selects the added entry, and a larger one makes get throw.
            response.getData().add(response.getData().size(), allBean);
            zkld_1.setItems(response.getData());
            zkld_1.setSelectedIndex(initialIndex);
            performanceNumber = response.getData().get(initialIndex).getOrderType();
            getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeE, PerformancerPresenter.class).
                    loadPerformanceOrder(performanceNumber, 2, Year.createYears().get(1).time, page, pageSize);
        }
        zkld_1.setItems(response.getData());
    }

    /**
     * Clicks inside the empty, error and custom status layouts have no action.
     */
    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View view) {

    }
}
