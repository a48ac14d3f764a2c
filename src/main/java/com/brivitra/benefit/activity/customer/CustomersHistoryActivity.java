/*
 * Shows a paged history of customer changes under two tabs (type 1 and type 2), a time filter
 * (status), and the current and historical customer counts. initData builds the rule dialog and
 * the list adapter over customerList, and registers two CustomerPresenter instances: key 1082
 * serves every history request and key 1081 the count request. Each tab switch, filter choice,
 * refresh or load-more first sets the shared pageIndex, type and status fields, then calls
 * loadCustomerHistory with them. showHistoryCustomer merges the response into customerList
 * according to pageIndex. Every change to customerList is followed by notifyDataSetChanged on the
 * adapter.
 */
package com.brivitra.benefit.activity.customer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.CustomersHistoryAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespHistoryCustomer;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSure;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

public class CustomersHistoryActivity extends BaseTBActivity implements
        CustomerContract.ICustomerHistoryView,
        CustomerContract.ICustomerNumView {
    @BindView(R2.id.tv_history_add)
    TextView tv_history_add;

    @BindView(R2.id.tv_history_remove)
    TextView tv_history_remove;
    
    private LinearLayout allFilterLayout;
    private LinearLayout yearFilterLayout;
    private LinearLayout monthFilterLayout;
    private LinearLayout weekFilterLayout;

    private Dialog moreDialog;
    private CustomersHistoryAdapter historyAdapter;

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_history)
    public TextView tv_history;

    @BindView(R2.id.tv_existing)
    public TextView tv_existing;

    @BindView(R2.id.tv_filter)
    public TextView tv_filter;

    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;

    @BindView(R2.id.ll_summary)
    public LinearLayout ll_summary;

    @BindView(R2.id.tv_1)
    TextView tv_1;

    private ZKLDDialogSure ruleDialog;

    /**
     * 1-based page of the history query. It is reset to 1 when a tab, filter or refresh restarts
     * the list, and incremented by load-more. It is decremented again when a later-page request
     * fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * 1 selects the tv_history_add tab and 2 the tv_history_remove tab. It is sent with every
     * history query and starts at 1 to match the initial tab styling and rule text.
     */
    private int type = 1;
    /**
     * Time filter sent with every history query. The filter dialog sets it to 0, 1, 2 or 4, and it
     * starts at 0.
     */
    private int status = 0;
    /**
     * Read from the launching intent and passed to both presenter queries and to the adapter. It
     * is null when the intent has no such extra.
     */
    private String levelnumber;

    /**
     * Rows for the current tab and filter. Restarts clear it, and load-more appends to it. Item
     * clicks index into it by position.
     */
    ArrayList<RespHistoryCustomer.DataBean.ItemsBean> customerList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        levelnumber = getIntent().getStringExtra("levelnumber");
        // The dialog starts with the rule text for type 1. The two tab handlers swap this text
        // along with the tv_1 heading.
        ruleDialog = new ZKLDDialogSure(this);
        ruleDialog.setContent("1、用户注册时选择您为上级\n\n2、您的会员推荐其他用户时，您成为该用户的上级\n\n3、当您升级代表身份后，您推荐的人中低于您级别的，上级变更为您");
        ruleDialog.getTitleView().setVisibility(View.GONE);
        ruleDialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.dismiss();
            }
        });

        ll_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruleDialog.show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new CustomersHistoryAdapter(customerList, levelnumber);
        recyclerView.setAdapter(historyAdapter);

        // getPresenter must use the same key the presenter was added under, 1082 here and 1081
        // below.
        addPresenter(1082, new CustomerPresenter(context, 1082)).attachView(1082, this);

        // The first load is page 1 of type 1 with status 0.
        getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);

        addPresenter(1081, new CustomerPresenter(context, 1081)).attachView(1081, this);
        getPresenter(1081, CustomerPresenter.class).loadCustomerNum(levelnumber);
        // Opens the customer detail for the tapped row, passing its userId read from customerList
        // at the tapped position.
        recyclerView.addOnItemTouchListener(new com.design.library.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
               Bundle bundle = new Bundle();
               bundle.putLong("userId", customerList.get(position).getUserId());
                BenefitIntent.openCustomerDetail(bundle);
            }
        });
        // The existing-count label closes this screen rather than switching the list.
        tv_existing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Restarts the list as page 1 of type 1 and keeps the current status filter. The list is
        // cleared before the request, so rows of the other tab are not shown while the request is
        // pending.
        tv_history_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 type = 1;
                 pageIndex = 1;
                 ruleDialog.setContent("1、用户注册时选择您为上级\n\n" +
                         "2、您的会员推荐其他用户时，您成为该用户的上级\n\n" +
                         "3、当您升级代表身份后，您推荐的人中低于您级别的，上级变更为您");
                tv_1.setText("为什么会有人员增加?");
                 customerList.clear();
                 historyAdapter.notifyDataSetChanged();
                 //切换背景和文字颜色
                 tv_history_add.setBackgroundResource(R.drawable.yylm_customershistory_left);
                tv_history_remove.setBackgroundResource(R.drawable.yylm_customershistory_right);

                tv_history_add.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                tv_history_remove.setTextColor(getResources().getColor(R.color.color_FF4A4A4A));

                 getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
             }
        });

        // Mirrors the handler above for type 2: it switches to the removal text, the unselected
        // drawables and the swapped text colours.
        tv_history_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                pageIndex = 1;
                tv_1.setText("为什么会有人员减少?");
                ruleDialog.setContent("\n1、用户的会员级别发生了变化，晋升或降级后离开当前级别。\n\n2、您客户池中的用户一旦获得代表资格，则该用户将离开您的客户池，并且其直接推广的用户也将被带走，系统自动将这部分客户从您的客户池转入对方的客户池中。\n\n3、其他减少途径：如人为调整用户关系或用户级别、集团收回分配的客户等等。\n\n");
                customerList.clear();
                historyAdapter.notifyDataSetChanged();
                tv_history_add.setBackgroundResource(R.drawable.yylm_customershistory_left_un);
                tv_history_remove.setBackgroundResource(R.drawable.yylm_customershistory_right_un);

                tv_history_add.setTextColor(getResources().getColor(R.color.color_FF4A4A4A));
                tv_history_remove.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
                getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
            }
        });
        // Load-more advances pageIndex before it requests, and showHistoryCustomer rolls it back
        // on failure. Refresh requests page 1 without clearing the list, and the page-1 branch of
        // showHistoryCustomer replaces the rows when the response arrives.
        easylayout.addEasyEvent(
                new EasyRefreshLayout.EasyEvent() {
                    @Override
                    public void onLoadMore() {
                        pageIndex++;
                        getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
                    }

                    @Override
                    public void onRefreshing() {
                        pageIndex = 1;
                        getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
                    }
                }
        );
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_customershistory;
    }

    /**
     * Runs on taps of ll_filter, wired in the view binding, and builds a new dialog each time,
     * anchored top-right. Each option sets status, resets to page 1, clears the list, updates the
     * tv_filter label, reloads with the current type, and dismisses the dialog.
     */
    @OnClick(R2.id.ll_filter)
    public void click(View view) {
        moreDialog = new Dialog(this, R.style.yylm_dialog);
        moreDialog.setContentView(R.layout.dialog_more);

        allFilterLayout = moreDialog.findViewById(R.id.ll_all);
        monthFilterLayout = moreDialog.findViewById(R.id.ll_month);
        yearFilterLayout = moreDialog.findViewById(R.id.ll_year);
        weekFilterLayout = moreDialog.findViewById(R.id.ll_week);

        allFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 0;
                pageIndex = 1;
                customerList.clear();
                historyAdapter.notifyDataSetChanged();
                tv_filter.setText("全部");
                getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex, pageSize, type, status, levelnumber);
                moreDialog.dismiss();
            }
        });

        yearFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 1;
                pageIndex = 1;
                customerList.clear();
                historyAdapter.notifyDataSetChanged();
                getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
                tv_filter.setText("半年内");
                moreDialog.dismiss();
            }
        });
        monthFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 2;
                pageIndex = 1;
                customerList.clear();
                historyAdapter.notifyDataSetChanged();
                getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
                tv_filter.setText("三个月内");
                moreDialog.dismiss();
            }
        });
        weekFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 4;
                pageIndex = 1;
                customerList.clear();
                historyAdapter.notifyDataSetChanged();
                getPresenter(1082, CustomerPresenter.class).loadCustomerHistory(pageIndex,pageSize,type,status,levelnumber);
                tv_filter.setText("一周内");
                moreDialog.dismiss();
            }
        });
        Window windowMore = moreDialog.getWindow();
        windowMore.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams wlpMore = windowMore.getAttributes();
        windowMore.setAttributes(wlpMore);
        moreDialog.show();
    }


    /**
     * A response counts as success when its code is below 400 and its data is non-null. On failure
     * for a later page, pageIndex is stepped back so the next load-more asks for the same page
     * again. For example, page 3 fails, pageIndex returns to 2, and the next load-more requests 3
     * again. A failed first page only ends the refresh.
     */
    @Override
    public void showHistoryCustomer(RespHistoryCustomer historyCustomer) {
        if (historyCustomer.getCode() < 400
                &&
                historyCustomer.getData() != null){

            // Later pages are appended only while totalPage >= pageIndex. For example, with
            // totalPage 2 a request for page 3 appends nothing and tells the layout there is
            // nothing more to load.
            if (pageIndex > 1){

                int totalPage = historyCustomer.getData().getTotalPage();
                if (totalPage >= pageIndex){
                    if (historyCustomer.getData().getItems() != null){
                        customerList.addAll(historyCustomer.getData().getItems());
                    }

                    easylayout.loadMoreComplete();
                }else {
                    easylayout.loadMoreComplete();
                    easylayout.loadNothing();
                }

            }else {

                // Page 1 replaces the rows. The list stays empty when items are null or empty.
                customerList.clear();

                if (historyCustomer.getData().getItems() == null ||
                        (historyCustomer.getData().getItems() != null && historyCustomer.getData().getItems().size() == 0)){

                }else {

                    if (historyCustomer.getData().getItems() != null){
                        customerList.addAll(historyCustomer.getData().getItems());
                    }
                }
                // Refresh completion is signalled even when no items were added, so the refresh
                // indicator stops.
                if (easylayout != null)
                    easylayout.refreshComplete();
            }
        }else if (pageIndex > 1){
            pageIndex--;
            easylayout.loadMoreComplete();
        }else if (easylayout != null){
            easylayout.refreshComplete();
        }
        // The adapter is notified on every path, including failure, so a list cleared by a tab or
        // filter switch shows as empty.
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the now and history counts into the two tab labels. The labels keep their previous
     * text when data is null.
     */
    @Override
    public void showCustomerChangeNum(RespCustomerChangeNum respCustomerChangeNum) {
        if (respCustomerChangeNum.getData() !=null){
            tv_existing.setText("现有人员（" + respCustomerChangeNum.getData().getNow() + "）");
            tv_history.setText("变动历史（" + respCustomerChangeNum.getData().getHistory() + "）");

        }
    }

    /**
     * moreDialog stays null until the filter has been opened once, hence the null check.
     * ruleDialog is always created in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ruleDialog.isShowing()){
            ruleDialog.dismiss();
        }
        if (moreDialog != null && moreDialog.isShowing()){
            moreDialog.dismiss();
        }
    }

    @Override
    public String getPageTitle() {
        return "历史变动";
    }
}
