/*
 * Shows a paged list of profit-share records under a header with three balance totals, an
 * account-type radio group, balance-type cards and a date range, and reloads the list through
 * ProfitPresenter whenever a filter changes. The filters are kept in fields: status from the tab,
 * balanceType from the cards, accountType from the radio group, startTime/endTime from the date
 * pickers, plus pageNum. Every load sends all of them, so changing one filter keeps the others.
 * Results come back through showProfits, which replaces the list for page 1 and appends for later
 * pages. createHeaderView must run before the style helpers, because they look up views inside the
 * header it inflates.
 */
package com.brivitra.benefit.activity.share_profit;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.landador.rxbus.RxBus;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.ShareProfitAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.brivitra.benefit.contract.share_profit.ProfitContract;
import com.brivitra.benefit.presenter.share_profit.ProfitPresenter;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@Route(path = "/benefit/shareProfit")
public class ShareProfitActivity extends BaseTBActivity implements ProfitContract.IProfitsView {

    @BindView(R.id.toolbar_tab)
    TabLayout mTabLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    private RadioGroup radiogroup;
    /**
     * Filled in createHeaderView. The order of ids here matches the button and card order that
     * updateRadioStyles and updateBalanceStyles walk.
     */
    ArrayList<Integer> radioButtonIds = new ArrayList();
    ArrayList<Integer> balanceTypeLayoutIds = new ArrayList();

    /**
     * Backing list shared with the adapter. It is mutated in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    private ArrayList<RespProfits.DataBean.BenefitInfoVosBean.ItemsBean> profitItems = new ArrayList<>();
    private LinearLayout extraLayout, calendarLayout;
    private ImageView calendarIcon;
    private LinearLayout startDateLayout, endDateLayout, shareLayout;
    private TextView startDateText, endDateText;
    /**
     * Mirrors whether calendarLayout is shown. The calendar icon toggles it, and selectTab forces
     * it back to hidden.
     */
    private boolean calendarVisible;
    private LinearLayout balanceType1Layout, balanceType2Layout, balanceType3Layout;
    private TextView balanceType1Text, balanceType2Text, balanceType3Text;

    /**
     * Filter sent with every load. "0", "1" and "2" come from the first three radio buttons, and
     * null comes from the fourth.
     */
    private String accountType = "0";
    /**
     * 2 for the first tab and 1 for any other tab. The share link in the header also branches on
     * this value.
     */
    private int status = 2;
    /**
     * 0, 1 or 2 for the first, second and third balance card.
     */
    private int balanceType = 0;
    /** The picked date range (millisecond strings), kept for every later load; null until one is picked. */
    private String startTime, endTime;
    /**
     * 1-based page index. Load-more increments it, and every filter change or refresh resets it to
     * 1; showProfits reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private ShareProfitAdapter adapter;

    /**
     * The inflated header. updateRadioStyles and updateBalanceStyles search it by id, so it stays
     * null until createHeaderView has run.
     */
    private View view;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_shareprofit;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registers the presenter under the action code and binds this activity as its view. Each
        // later getPresenter call fetches it again with the same code and class.
        addPresenter(ProfitContract.ProfitsAction.profitsActionCode, new ProfitPresenter(context, ProfitContract.ProfitsAction.profitsActionCode)).setView(ProfitContract.ProfitsAction.profitsActionCode, this);
        // The first load uses the field defaults: status 2, balanceType 0, account type "0", no
        // date range, page 1.
        getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, "0", null, null, pageNum, pageSize);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareProfitAdapter(profitItems);
        // The header holds every filter control, so the list and its filters scroll together.
        adapter.addHeaderView(createHeaderView());
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is sent in the bundle under "shareProfitItem". Summary rows (isSum)
                // open statements, and all other rows open the adjustment screen.
                RespProfits.DataBean.BenefitInfoVosBean.ItemsBean clickItem = profitItems.get(position);

                Bundle bundle = new Bundle();
                bundle.putSerializable("shareProfitItem", clickItem);
                if (!clickItem.isSum()) {
                    BenefitIntent.openProfitAdjustment(bundle);
                } else {
                    BenefitIntent.openStatements(bundle);
                }

            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Advances first so showProfits sees pageNum > 1 and appends. For example, after
                // page 1 the request is for page 2 with the current filters.
                pageNum++;
                getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
            }

            @Override
            public void onRefreshing() {
                // Going back to page 1 makes showProfits clear and replace the list instead of
                // appending to it.
                pageNum = 1;
                getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
            }
        });
    }

    /**
     * Resets calendar visibility, page, balance type and account type, but keeps any picked date
     * range, then loads with the new status.
     */
    private void selectTab(int position) {
        calendarVisible = false;
        calendarLayout.setVisibility(View.GONE);
        pageNum = 1;
        if (position == 0) {
            status = 2;
        } else {
            status = 1;
        }
        balanceType = 0;
        accountType = "0";
        getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
        // Highlights the first balance card and the first radio button, the filters set above.
        updateBalanceStyles(R.id.balances_type1);
        updateRadioStyles(R.id.rb_type1);
        // If another radio button was checked, check() fires the radio listener, which issues one
        // more load with the same filters. If rb_type1 was already checked, no callback runs.
        radiogroup.check(R.id.rb_type1);
    }

    /**
     * 创建头布局
     */
    public View createHeaderView() {
        // The recycler's parent is passed only for layout params. attachToRoot is false because
        // the adapter adds this view as its header.
        view = getLayoutInflater().inflate(R.layout.header_shareprofit, (ViewGroup) recycler.getParent(), false);
        radiogroup = view.findViewById(R.id.radiogroup);
        calendarLayout = view.findViewById(R.id.ll_calender);
        shareLayout = view.findViewById(R.id.ll_share);
        calendarIcon = view.findViewById(R.id.iv_calender);
        endDateLayout = view.findViewById(R.id.ll_end);
        startDateLayout = view.findViewById(R.id.ll_start);
        startDateText = view.findViewById(R.id.tv_start);
        endDateText = view.findViewById(R.id. tv_end);

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page chosen by status, passing its address under "weburl". Status 1
                // picks one page and any other status picks the other.
                if (status == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("weburl", "https://app.example/#/tongbaoaccount?accountTypeId=1");
                    AppIntent.navigateWebView(bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("weburl", "https://app.example/#/maibaoaccount?accountTypeId=2");
                    AppIntent.navigateWebView(bundle);
                }
            }
        });

        // Both date labels start at today. startTime and endTime stay null, and loads stay
        // unbounded, until a date is picked.
        long timestamp = System.currentTimeMillis();
        startDateText.setText(ZkldDateUtil.formatTimestamp(timestamp,"yyyy-MM-dd"));
        endDateText.setText(ZkldDateUtil.formatTimestamp(timestamp,"yyyy-MM-dd"));
        radioButtonIds.add(R.id.rb_type1);
        radioButtonIds.add(R.id.rb_type2);
        radioButtonIds.add(R.id.rb_type3);
        radioButtonIds.add(R.id.rb_type4);
        balanceType1Layout = view.findViewById(R.id.balances_type1);
        balanceType1Text = view.findViewById(R.id.tv_balances_type1);
        balanceType2Layout = view.findViewById(R.id.balances_type2);
        balanceType2Text = view.findViewById(R.id.tv_balances_type2);
        balanceType3Layout = view.findViewById(R.id.balances_type3);
        balanceType3Text = view.findViewById(R.id.tv_balances_type3);
        balanceTypeLayoutIds.add(R.id.balances_type1);
        balanceTypeLayoutIds.add(R.id.balances_type2);
        balanceTypeLayoutIds.add(R.id.balances_type3);
        //选择结束日期
        endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(endDateText);
            }
        });
        //选择开始日期
        startDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(startDateText);
            }
        });

        // Toggles the date-range row. The flag and the visibility always change together so that
        // the next tap reverses the last one.
        calendarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //日期选择框
                if (!calendarVisible) {
                    calendarVisible = true;
                    calendarLayout.setVisibility(View.VISIBLE);
                } else {
                    calendarVisible = false;
                    calendarLayout.setVisibility(View.GONE);
                }
            }
        });

        // throttleFirst passes only the first click in any one-second window, so rapid taps cause
        // one load. Each subscription is stored in compositeDisposable.
        RxView.clicks(balanceType1Layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        pageNum = 1;
                        // Only balanceType and the page change. status, accountType and the date
                        // range carry over into the request.
                        balanceType = 0;
                        getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                        updateBalanceStyles(R.id.balances_type1);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //冻结余额
        RxView.clicks(balanceType2Layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        pageNum = 1;
                        // Second card. Same flow as the first, with balanceType 1.
                        balanceType = 1;
                        getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                        updateBalanceStyles(R.id.balances_type2);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        RxView.clicks(balanceType3Layout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        pageNum = 1;
                        // Third card. Same flow, with balanceType 2.
                        balanceType = 2;
                        getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                        updateBalanceStyles(R.id.balances_type3);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every branch resets to page 1, sets accountType, loads with the other filters
                // unchanged and recolours the buttons. An unmatched id leaves pageNum at 1 and
                // does nothing else.
                pageNum = 1;
                if (checkedId == R.id.rb_type1) {
                    accountType = "0";
                    getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                    updateRadioStyles(R.id.rb_type1);
                } else if (checkedId == R.id.rb_type2) {
                    accountType = "1";
                    getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                    updateRadioStyles(R.id.rb_type2);
                } else if (checkedId == R.id.rb_type3) {
                    accountType = "2";
                    getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                    updateRadioStyles(R.id.rb_type3);
                } else if (checkedId == R.id.rb_type4) {
                    // null, unlike the string ids, is sent as the account type for the fourth
                    // button.
                    accountType = null;
                    getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                    updateRadioStyles(R.id.rb_type4);
                }
            }
        });

        return view;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Any Integer posted on the bus, whatever its value, empties the list on the main thread.
        // The subscription is kept in compositeDisposable.
        Disposable subscribe = RxBus.getDefault()
                .ofType(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        profitItems.clear();
                        adapter.notifyDataSetChanged();

                    }
                });
        compositeDisposable.add(subscribe);
    }

    /**
     * 根据用户点击的rb来更新整体状态
     */
    private void updateRadioStyles(int rbId) {
        // Every button is first reset to the grey colour, then the one matching rbId is set to
        // white, so exactly one stays highlighted if the id is in the list.
        for (int i = 0; i < radioButtonIds.size(); i++) {
            RadioButton rb = view.findViewById(radioButtonIds.get(i));
            rb.setTextColor(getResources().getColor(R.color.color_FF999999));
            if (radioButtonIds.get(i).intValue() == rbId) {
                rb.setTextColor(getResources().getColor(R.color.color_FFFFFFFF));
            }
        }

    }

    /**
     * 根据余额type来更新整体状态
     */
    private void updateBalanceStyles(int btId) {
        // Each card gets the default background, and the card matching btId gets its own selected
        // drawable. The three selected drawables differ per card.
        for (int i = 0; i < balanceTypeLayoutIds.size(); i++) {
            LinearLayout ll = view.findViewById(balanceTypeLayoutIds.get(i));
            ll.setBackgroundResource(R.drawable.benefit_bg_share_profit_item);
            if (balanceTypeLayoutIds.get(i).intValue() == btId) {
                if (btId == R.id.balances_type1) {
                    ll.setBackgroundResource(R.drawable.benefit_bg_share_profit_item_p);

                } else if (btId == R.id.balances_type2) {
                    ll.setBackgroundResource(R.drawable.benefit_bg_share_profit_item_2_p);
                } else if (btId == R.id.balances_type3) {
                    ll.setBackgroundResource(R.drawable.benefit_bg_share_profit_item_3_p);
                }
            }
        }

    }


    @Override
    public void showProfits(RespProfits data) {
        // The three balance totals are refreshed on every response, whichever page was requested.
        balanceType1Text.setText(ZkldMoneyUtil.formatMoney(data.getData().getTotalMoney()));
        balanceType2Text.setText(ZkldMoneyUtil.formatMoney(data.getData().getFrozenMoney()));
        balanceType3Text.setText(ZkldMoneyUtil.formatMoney(data.getData().getThawMoney()));

        if (pageNum > 1) {
            // Appends only while there are items and the server's total page count reaches
            // pageNum. For example, totalPage 3 with pageNum 4 goes to the else branch and closes
            // the load-more view.
            if (data.getData().getBenefitInfoVos().getItems() != null && data.getData().getBenefitInfoVos().getTotalPage() >= pageNum) {
                profitItems.addAll(data.getData().getBenefitInfoVos().getItems());
                adapter.notifyDataSetChanged();
                if (easylayout != null) {
                    easylayout.loadMoreComplete();
                }
            } else {
                easylayout.loadMoreComplete();
                easylayout.closeLoadView();
            }
        } else {
            // Page 1 always clears first, so an empty or null item list leaves the list empty
            // after the refresh.
            profitItems.clear();
            if (data.getData().getBenefitInfoVos().getItems() != null && data.getData().getBenefitInfoVos().getItems().size() != 0) {
                profitItems.addAll(data.getData().getBenefitInfoVos().getItems());
            }
            adapter.notifyDataSetChanged();
            easylayout.refreshComplete();

        }

    }

    private void showDatePicker(TextView tv) {

        // Created once per dialog. The listener appends one formatted date to it and shows the
        // result in tv.
        StringBuffer dateBuffer = new StringBuffer();
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so 1 is added, and months and days below 10 get a
                // leading zero. For example, month 2 and day 5 give "-03-05" after the year,
                // matching the yyyy-MM-dd labels.
                if (month + 1 > 9) {
                    if (dayOfMonth > 9) {
                        dateBuffer.append(year + "-" + (month + 1) + "-" + dayOfMonth);
                        tv.setText(dateBuffer);
                    } else {
                        dateBuffer.append(year + "-" + (month + 1) + "-" + "0" + dayOfMonth);
                        tv.setText(dateBuffer);
                    }
                } else {
                    if (dayOfMonth > 9) {
                        dateBuffer.append(year + "-" + "0" + (month + 1) + "-" + dayOfMonth);
                        tv.setText(dateBuffer);
                    } else {
                        dateBuffer.append(year + "-" + "0" + (month + 1) + "-" + "0" + dayOfMonth);
                        tv.setText(dateBuffer);
                    }
                }

                // Compares both labels, not only the one just set. An equal start and end is
                // accepted and becomes the new range for every later load. If start is later than
                // end, a toast is shown and the previous range and page are kept.
                if (ZkldDateUtil.parseDateMillis(startDateText.getText().toString()) <= ZkldDateUtil.parseDateMillis(endDateText.getText().toString())){
                    startTime = ZkldDateUtil.parseDateMillis(startDateText.getText().toString()) + "";
                    endTime = ZkldDateUtil.parseDateMillis(endDateText.getText().toString()) + "";
                    pageNum = 1;
                    getPresenter(ProfitContract.ProfitsAction.profitsActionCode, ProfitPresenter.class).loadProfits(status, balanceType, accountType, startTime, endTime, pageNum, pageSize);
                }else {
                    ToastUtil.show("时间选择不正确,请重新选择");
                }

            }
        }, mYear, mMonth, mDay).show();
    }

    @Override
    public String getPageTitle() {
        // Title shown by the base activity's toolbar.
        return "分润结果";
    }

}
