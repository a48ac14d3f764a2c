/*
 * Drives a performance lookup screen: the user picks a period kind (month, quarter or year) and a
 * concrete period, and each choice asks the presenter to load results, which come back through
 * showPerformance and fill the labels, progress bar and money fields. The first spinner swaps the
 * second spinner's list and fires a default load. The second spinner's own selections fire loads
 * with the chosen period's time. The type field is the shared state that carries the period kind
 * into every load, and the tab position decides which screen the detail button opens.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.performance_query.RespPerformance;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.presenter.performance_query.PerformancerPresenter;
import com.brivitra.benefit.view.zkldSpinner.Month;
import com.brivitra.benefit.view.zkldSpinner.Quarter;
import com.brivitra.benefit.view.zkldSpinner.Year;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldPercentUtil;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.ChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *    绩效查询界面
 */
@Route(path = "/benefit/performancequery")
public class PerformanceQueryActivity extends BaseActivity implements PerformanceContract.IPerformanceView {

    @BindView(R.id.toolbar_tab)
    TabLayout mTabLayout;
    @BindView(R.id.chartView)
    ChartView chartView;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.zkld_1)
    ZkldSpinner zkld_1;
    @BindView(R.id.zkld_2)
    ZkldSpinner zkld_2;
    @BindView(R.id.tv_completion)
    TextView tv_completion;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_target)
    TextView tv_target;
    @BindView(R.id.tv_ranking)
    TextView tv_ranking;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sum_1)
    TextView tv_sum_1;
    @BindView(R.id.tv_freeze)
    TextView tv_freeze;
    @BindView(R.id.tv_freeze_1)
    TextView tv_freeze_1;
    @BindView(R.id.tv_unblocked)
    TextView tv_unblocked;
    @BindView(R.id.tv_unblocked_1)
    TextView tv_unblocked_1;
    @BindView(R.id.tv_depletion)
    TextView tv_depletion;
    @BindView(R.id.tv_depletion_1)
    TextView tv_depletion_1;
    @BindView(R.id.tv_coverage)
    TextView tv_coverage;
    @BindView(R.id.tv_RepPurchasing)
    TextView tv_RepPurchasing;
    @BindView(R.id.tv_conversion)
    TextView tv_conversion;
    @BindView(R.id.tv_applause)
    TextView tv_applause;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_rate_1)
    TextView tv_rate_1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.pb_sum)
    ProgressBar pb_sum;

    /**
     * Period kind sent with every load. It starts at 2 (year) so that it matches the first
     * spinner's initial index of 2 and the year load made in initData.
     */
    private int type = 2;//0：月份 1：季度 2：年份
    /**
     * Order matters: a position in this array is used directly as the type code in the first
     * spinner's listener.
     */
    private static final String[] periodTypes = new String[]{"月", "季度", "年"};
    /**
     * Option lists for the second spinner, one per period kind, built once in initData and swapped
     * in when the period kind changes.
     */
    private ArrayList<Month> monthList;
    private ArrayList<Year> yearList;
    private ArrayList<Quarter> quarterList;

    private Calendar calendar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performancequery;
    }

    /**
     * The presenter must be registered before any getPresenter call, because every load looks it
     * up by the same action code.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        calendar = Calendar.getInstance();
        addPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, new PerformancerPresenter(context, PerformanceContract.PerformanceAction.performanceActionCodeC)).setView(PerformanceContract.PerformanceAction.performanceActionCodeC, this);
        // Initial load for the year kind, using the entry at index 1 of a freshly built year list,
        // the same entry the second spinner selects below.
        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type,Year.createYears().get(1).time);

        // The chart starts with seven zero values paired with seven day labels, Sunday first; the
        // two lists must stay the same length, one value per label.
        List<Double> dataList = new ArrayList<>();
        List<String> weekdayList = new ArrayList<>();
        dataList.add(0D);
        dataList.add(0D);
        dataList.add(0D);
        dataList.add(0D);
        dataList.add(0D);
        dataList.add(0D);
        dataList.add(0D);

        weekdayList.add("周日");
        weekdayList.add("一");
        weekdayList.add("二");
        weekdayList.add("三");
        weekdayList.add("四");
        weekdayList.add("五");
        weekdayList.add("六");

        monthList = Month.createMonths();
        yearList = Year.createYears();
        quarterList = Quarter.createQuarters();

        chartView.setMonthList(weekdayList);
        chartView.setData(dataList);
        chartView.setOnDraw(true);
        chartView.start();

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                toggleInfoByTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        zkld_1.setDropdownHeight((int) getResources().getDimension(R.dimen.y400));
        zkld_2.setDropdownHeight((int) getResources().getDimension(R.dimen.y400));

        // Index 2 is the year entry, which keeps the spinner in step with the starting type value.
        zkld_1.setItems(periodTypes);
        zkld_1.setSelectedIndex(2);

        // The items are set before the index, so index 1 refers to the year list.
        zkld_2.setItems(yearList);
        zkld_2.setSelectedIndex(1);

        // Each branch updates type before it calls the presenter, so the load and any later
        // second-spinner selection use the new kind. Month and quarter reset to their first entry,
        // while year goes back to index 1, the same default as at startup.
        zkld_1.setOnItemSelectedListener(new ZkldSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ZkldSpinner view, int position, long id, String item) {

                switch (position) {
                    case 0:
                        type = 0;
                        zkld_2.setSelectedIndex(0);
                        zkld_2.setItems(monthList);
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type,monthList.get(0).time);
                        break;
                    case 1:
                        type = 1;
                        zkld_2.setSelectedIndex(0);
                        zkld_2.setItems(quarterList);
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type, quarterList.get(0).time);
                        break;
                    case 2:
                        type = 2;
                        zkld_2.setItems(yearList);
                        zkld_2.setSelectedIndex(1);
                        getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type, yearList.get(1).time);
                        break;
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Reloads for a specific period. The item's class says which time value to read, and the
        // current type field supplies the kind.
        zkld_2.setOnItemSelectedListener(new ZkldSpinner.OnItemSelectedListener<Object>() {
            @Override
            public void onItemSelected(ZkldSpinner view, int position, long id, Object item) {
                // Exact class comparison, not instanceof, so a subclass of these types would match
                // no branch and trigger no load.
                if(item.getClass() == Month.class){
                    Month month = (Month) item;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type, month.time);
                }else if(item.getClass() == Quarter.class){
                    Quarter quarter = (Quarter) item;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type, quarter.time);
                }else if(item.getClass() == Year.class){
                    Year year = (Year) item;
                    getPresenter(PerformanceContract.PerformanceAction.performanceActionCodeC, PerformancerPresenter.class).loadPerformance(type, year.time);
                }
            }
        });

    }

    /**
     * The last else branch handles btu_histoty, the only id left among the three bound here.
     */
    @OnClick({R.id.btu_detail, R.id.btu_histoty,R.id.btu_task})
    public void click(View view) {
        if (view.getId() == R.id.btu_detail) {
            // The position is the last tab chosen through toggleInfoByTab. It defaults to 0 before
            // any tab selection, so the detail button opens the personal view until tab 1 is
            // picked.
            if(position == 0){
                BenefitIntent.openMyPerformance();
            }else{
                BenefitIntent.openPerformanceTeam();
            }
        } else  if(view.getId() == R.id.btu_task){
            // The web view reads the page address from the weburl key of this bundle.
            Bundle bundle = new Bundle();
            bundle.putString("weburl","https://rewards.example/#/historicalReward?platform=android");
            AppIntent.startWebView(bundle, this);
        } else{
            BenefitIntent.openPerformanceHistory();
        }
    }

    /**
     * Written only by toggleInfoByTab and read by click to choose the detail target.
     */
    private int position ;
    /**
     * Tab 0 shows the info block and tab 1 hides it. Any other position is still recorded, but
     * visibility stays unchanged.
     */
    private void toggleInfoByTab(int position) {
        this.position = position;
        switch (position) {
            case 0:

                rl_info.setVisibility(View.VISIBLE);

                break;
            case 1:

                rl_info.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Fills every field from one response. The coverage, repurchase and conversion labels get only
     * their captions.
     */
    @Override
    public void showPerformance(RespPerformance data) {
        // Rates above 1 are capped, so 1.25 shows "100%" and a full bar. A rate of exactly 1 takes
        // the else branch.
        if(data.getData().getCompletionRate() > 1){
            tv_completion.setText("完成率：" + "100%");

            tv_rate_1.setText("100%");

            pb_sum.setProgress(100);
        }else{
            tv_completion.setText("完成率：" + ZkldPercentUtil.formatPercent(data.getData().getCompletionRate()));

            tv_rate_1.setText(ZkldPercentUtil.formatPercent(data.getData().getCompletionRate()));

            // The cast truncates: 0.734 gives 73.4, so the progress becomes 73.
            pb_sum.setProgress((int) (data.getData().getCompletionRate() * 100));
        }

        tv_coverage.setText("覆盖率：");

        tv_RepPurchasing.setText("复购率：");

        tv_conversion.setText("转化率：");

        // A null or empty rate string shows 0%, and any other value is appended as it is.
        if(!TextUtils.isEmpty(data.getData().getGoodReputationRate())){
            tv_applause.setText("好评率：" + data.getData().getGoodReputationRate());
        }else{
            tv_applause.setText("好评率：0%");
        }

        tv_volume.setText("成交单数：" + data.getData().getCount());

        tv_target.setText("目标业绩：" + ZkldMoneyUtil.formatMoney(data.getData().getTargetPer()));

        // Splits the formatted amount at its first dot: a value such as 1234.50 puts 1234 in
        // tv_sum and .50, dot included, in tv_sum_1. The frozen, unfrozen and consumed amounts
        // below follow the same pattern.
        String sum = ZkldMoneyUtil.formatMoney(data.getData().getTotalPer());
        tv_sum.setText(sum.substring(0, sum.indexOf(".")));
        tv_sum_1.setText(sum.substring(sum.indexOf("."), sum.length()));

        tv_ranking.setText("业绩排行：" + data.getData().getRanking());

        String freeze = ZkldMoneyUtil.formatMoney(data.getData().getFrozenPer());
        tv_freeze.setText(freeze.substring(0, freeze.indexOf(".")));
        tv_freeze_1.setText(freeze.substring(freeze.indexOf("."), freeze.length()));

        String froze = ZkldMoneyUtil.formatMoney(data.getData().getThawPer());
        tv_unblocked.setText(froze.substring(0, froze.indexOf(".")));
        tv_unblocked_1.setText(froze.substring(froze.indexOf("."), froze.length()));

        String depletion = ZkldMoneyUtil.formatMoney(data.getData().getConsumePer());
        tv_depletion.setText(depletion.substring(0, depletion.indexOf(".")));
        tv_depletion_1.setText(depletion.substring(depletion.indexOf("."), depletion.length()));

        // Switches the divider view to software rendering each time results arrive.
        line.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

}
