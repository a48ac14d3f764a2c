/*
 * Exercises the performance query screens against one user's seeded records. It covers the query
 * figures per year, month and quarter, and the path from a rule to its records and to the reward
 * or settlement documents. It also covers the team tab's expandable members and the change
 * history. openQuery reaches the screen through the home grid, and pick drives the custom spinners
 * through their popup list. Records carry fixed seed days, so expectations that depend on the year
 * are chosen with seedDate and thisYear, by whether a record falls in the current year or shares a
 * year with another record.
 */
package com.brivitra.benefit.performance;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.performance_query.PerformanceOrderActivity;
import com.brivitra.benefit.activity.performance_query.PerformanceTeamActivity;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.google.android.material.tabs.TabLayout;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 业绩查询: the query screen, my performance and its records and documents, the team pages, the history. */
@Config(qualifiers = "w360dp-h2000dp")
public class PerformanceTest extends AppTest {

    /** Logs in and opens 业绩查询 from the home grid, as a user does. */
    static Activity openQuery(String user) throws Exception {
        // Finds the first benefit tab's list by its fragment tag and waits for row 0, which holds
        // the home grid, to bind. It then taps entry 1 of that inner grid and opens what home
        // started.
        Activity home = logIn(user, "123456");
        RecyclerView outer = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView().findViewById(R.id.recycler);
        waitUntil("home grid", () -> outer.findViewHolderForAdapterPosition(0) != null);
        tap(outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler), 1);
        return open(nextStarted(home));
    }

    /** Opens the spinner's list and picks the entry with that label. */
    static void pick(ZkldSpinner spinner, String label) {
        // Returning early matters: the shown label is missing from the popup, so searching for it
        // would end in the AssertionError.
        if (label.equals(spinner.getText().toString())) {
            return; // the list leaves the shown entry out
        }
        spinner.performClick();
        // Reads the popup Robolectric last recorded for the application, so this is only valid
        // right after performClick has opened it.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Idling the main looper after the item click runs the work the selection posts to
                // the main thread before the caller reads the page.
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    @Test
    public void theQueryShowsTheUsersFiguresOfEachPeriodType() throws Exception {
        Activity query = openQuery("13800000002");
        View page = query.getWindow().getDecorView();
        ZkldSpinner unit = page.findViewById(R.id.zkld_1);
        ZkldSpinner period = page.findViewById(R.id.zkld_2);
        assertEquals("年", unit.getText().toString());
        // the chart's month labels, drawn 15dp under its zero line at 150dp, show whole
        Paint label = new Paint();
        label.setTextSize(12 * query.getResources().getDisplayMetrics().scaledDensity);
        float labelsEnd = 165 * query.getResources().getDisplayMetrics().density + label.descent();
        assertTrue(page.findViewById(R.id.chartView).getHeight() >= labelsEnd);
        // 李娜's records: 90000 settled (seed day 2024-02-18) and 45000 frozen (2024-06-03), 106
        // days apart; changes of 5000 (06-05) and 2000 (03-01); her goal 150000. It opens on this year.
        String settledDay = "2024-02-18", frozenDay = "2024-06-03";
        // This year's deal count is one for each of the two records whose seed day falls in the
        // current year: 0, 1 or 2.
        waitUntil("this year's figures", () -> text(page, R.id.tv_volume).equals(
                "成交单数：" + ((thisYear(settledDay) ? 1 : 0) + (thisYear(frozenDay) ? 1 : 0))));

        // the year of the frozen record holds the settled one too unless that falls in the year before
        String year = seedDate(frozenDay).substring(0, 4);
        // both holds when the settled record shares the frozen record's year. That year then
        // totals 90000 + 45000 = 135000, shown as "13" and ".50万". Otherwise 45000 alone gives "4"
        // and ".50万".
        boolean both = seedDate(settledDay).startsWith(year);
        pick(period, year + "年");
        waitUntil("year figures", () -> text(page, R.id.tv_volume).equals("成交单数：" + (both ? 2 : 1)));
        assertEquals(both ? "13" : "4", text(page, R.id.tv_sum));
        assertEquals(".50万", text(page, R.id.tv_sum_1));
        // Frozen 45000 shows its whole 万 part "4", and unblocked 90000 shows "9". The deduction
        // adds only those of the two changes whose day falls in the picked year.
        assertEquals("4", text(page, R.id.tv_freeze));
        assertEquals(both ? "9" : "0", text(page, R.id.tv_unblocked));
        int deducted = (seedDate("2024-06-05").startsWith(year) ? 5000 : 0) + (seedDate("2024-03-01").startsWith(year) ? 2000 : 0);
        assertEquals(String.valueOf(deducted), text(page, R.id.tv_depletion));
        assertEquals("目标业绩：15.00万", text(page, R.id.tv_target));
        // Completion is the year's total over the 150000 goal: 135000 gives 90%, and 45000 alone
        // gives 30%.
        assertEquals(both ? "完成率：90%" : "完成率：30%", text(page, R.id.tv_completion));
        if (both) { // then 张伟's 260000 and both evaluations of her, one good, fall in that year too
            assertEquals("业绩排行：2.0", text(page, R.id.tv_ranking));
            assertEquals("好评率：50%", text(page, R.id.tv_applause));
        }

        // months and quarters are of this year: the month of the frozen record holds it alone
        pick(unit, "月");
        assertEquals("1月", period.getText().toString());
        waitUntil("January", () -> text(page, R.id.tv_target).equals("目标业绩：1.25万"));
        // The month can only be picked when the frozen record lies in the current year. That month
        // then holds freeze "4" and nothing unblocked.
        if (thisYear(frozenDay)) {
            pick(period, Integer.parseInt(seedDate(frozenDay).substring(5, 7)) + "月");
            waitUntil("its month", () -> text(page, R.id.tv_volume).equals("成交单数：1") && text(page, R.id.tv_freeze).equals("4"));
            assertEquals("0", text(page, R.id.tv_unblocked));
        }

        // quarters: the settled record's holds it alone; a month's goal is a twelfth, a quarter's a quarter
        pick(unit, "季度");
        assertEquals("第一季度", period.getText().toString());
        // A quarter's goal is 150000 / 4 = 37500, shown as 3.75万.
        waitUntil("the first quarter", () -> text(page, R.id.tv_target).equals("目标业绩：3.75万"));
        if (thisYear(settledDay)) {
            int month = Integer.parseInt(seedDate(settledDay).substring(5, 7));
            // The quarter is indexed by (month - 1) / 3: month 2 gives 0, the first quarter, and
            // month 6 would give 1.
            pick(period, new String[]{"第一季度", "第二季度", "第三季度", "第四季度"}[(month - 1) / 3]);
            waitUntil("its quarter", () -> text(page, R.id.tv_unblocked).equals("9"));
            assertEquals("0", text(page, R.id.tv_freeze));
            // 90000 against the quarter's 37500 goal is expected to read 100%, not 240%.
            assertEquals("完成率：100%", text(page, R.id.tv_completion));
        }
    }

    @Test
    public void myPerformanceLeadsToTheRecordsOfARuleOrOfAllAndToTheirDocuments() throws Exception {
        Activity query = openQuery("13800000002");
        click(query, R.id.btu_detail);
        Activity mine = open(nextStarted(query));
        RecyclerView rules = mine.findViewById(R.id.recycler);
        // The wait needs five rules and a bound row 1, the device rule, which holds the single
        // frozen 45000 record.
        waitUntil("rules", () -> rules.getAdapter().getItemCount() == 5 && rules.findViewHolderForAdapterPosition(1) != null);
        View rule = rules.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("设备业绩", text(rule, R.id.tv_title));
        assertEquals("订单数量：1", text(rule, R.id.tv_sum));
        assertEquals("+45000.0", text(rule, R.id.tv_money));
        tap(rules, 2); // 耗材业绩 has no record: nothing opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // one rule: a year without records (the status page), then the year of the frozen one
        tap(rules, 1);
        Activity orders = open(nextStarted(mine));
        View page = orders.getWindow().getDecorView();
        RecyclerView list = ((PerformanceOrderActivity) orders).fl_root.findViewById(R.id.recycler); // out of the window while the status page shows
        // The rule page opens on the current year. So it shows either the one frozen record or the
        // 暂无数据 status page, depending on that record's year.
        boolean frozenThisYear = thisYear("2024-06-03");
        waitUntil("rule and this year's records", () -> text(page, R.id.zkld_1).equals("设备业绩")
                && (frozenThisYear ? list.getAdapter().getItemCount() == 1 : StartApp.visibleTexts(page).contains("暂无数据")));
        // A year with no records brings the status page; picking the frozen record's year then
        // refills the list with that one record.
        pick(page.findViewById(R.id.zkld_3), "2018年");
        waitUntil("status page", () -> StartApp.visibleTexts(page).contains("暂无数据"));
        pick(page.findViewById(R.id.zkld_3), seedDate("2024-06-03").substring(0, 4) + "年");
        waitUntil("records", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        View record = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("单据号：YJ0004", text(record, R.id.tv_performanceNumber));
        assertEquals("单据类型：设备业绩", text(record, R.id.tv_ordertype));
        assertEquals("+45000.0", text(record, R.id.tv_monery));
        // The time is compared with seedDate of the same day, and the status only with a pattern,
        // because the test does not fix the count of days left.
        assertEquals(seedDate("2024-06-03"), text(record, R.id.tv_time));
        assertTrue(text(record, R.id.tv_status).matches("冻结剩余：\\d+天")); // the days its lock has left
        tap(list, 0);
        View detail = open(nextStarted(orders)).getWindow().getDecorView();
        // The wait covers both the document number and the order row, so the assertions run only
        // once both parts of the page are bound.
        waitUntil("reward document and goods", () -> text(detail, R.id.tv_documen_number).equals("YJ0004")
                && detail.findViewById(R.id.tv_order) != null);
        assertEquals("未结算", text(detail, R.id.tv_status));
        assertEquals("45000.0", text(detail, R.id.tv_reward_amount));
        assertEquals("郑浩", text(detail, R.id.tv_name));
        assertEquals("联系方式: 13900000003", text(detail, R.id.tv_phone));
        assertEquals("订单编号：D2024060301", text(detail, R.id.tv_order));

        // all rules (the footer): the settled record opens its settlement
        mine.findViewById(R.id.btu_detail).performClick();
        Activity all = open(nextStarted(mine));
        View allPage = all.getWindow().getDecorView();
        RecyclerView allList = ((PerformanceOrderActivity) all).fl_root.findViewById(R.id.recycler);
        // This year's expected count is 0, 1 or 2, one for each record dated this year; 0 means
        // the status page shows.
        int thisYears = (thisYear("2024-02-18") ? 1 : 0) + (frozenThisYear ? 1 : 0);
        waitUntil("全部 and this year's records", () -> text(allPage, R.id.zkld_1).equals("全部")
                && (thisYears > 0 ? allList.getAdapter().getItemCount() == thisYears : StartApp.visibleTexts(allPage).contains("暂无数据")));
        String settledYear = seedDate("2024-02-18").substring(0, 4);
        // records is 2 when both records fall in the settled record's year, else 1; the settled
        // record is then last, at position records - 1.
        int records = seedDate("2024-06-03").startsWith(settledYear) ? 2 : 1;
        pick(allPage.findViewById(R.id.zkld_3), settledYear + "年");
        waitUntil("the year's records, the settled one last", () -> allList.getAdapter().getItemCount() == records
                && allList.findViewHolderForAdapterPosition(records - 1) != null
                && "已结算".equals(text(allList.findViewHolderForAdapterPosition(records - 1).itemView, R.id.tv_status)));
        tap(allList, records - 1);
        Activity settled = open(nextStarted(all));
        View settlement = settled.getWindow().getDecorView();
        waitUntil("settlement and goods", () -> text(settlement, R.id.tv_documen_number).equals("JS0003")
                && settlement.findViewById(R.id.tv_order) != null);
        assertEquals("已结算", text(settlement, R.id.tv_status));
        assertEquals("90000.00", text(settlement, R.id.tv_reward_amount));
        assertEquals("YJ0003", text(settlement, R.id.tv_profit_documen_number));
        assertEquals("已结算", text(settlement, R.id.tv_profit_status));
        assertEquals("订单编号：D2024021801", text(settlement, R.id.tv_order));
        settlement.findViewById(R.id.btn_mall).performClick();
        // The mall button starts a web page whose weburl extra carries the settled order's id.
        assertTrue(nextStarted(settled).getExtras().getString("weburl").contains("OrderDetail?id=D2024021801&"));
    }

    @Test
    public void aDocumentWithoutANumberAsksTheServerNothing() throws Exception {
        Activity home = logIn("13800000002", "123456");
        // An empty Bundle gives the detail page no document number. After the looper idles, the
        // field stays empty and no request path names perSumDetail.
        BenefitIntent.openPerformanceDetail(new Bundle());
        View detail = open(nextStarted(home)).getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        assertEquals("", text(detail, R.id.tv_documen_number));
        assertFalse(server.requests().toString().contains("perSumDetail"));
    }

    @Test
    public void theTeamTabLeadsToTheTeamAndItsExpandableMembers() throws Exception {
        Activity query = openQuery("13800000002");
        ((TabLayout) query.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        assertEquals(View.GONE, query.findViewById(R.id.rl_info).getVisibility());
        click(query, R.id.btu_detail);
        Activity team = open(nextStarted(query));
        assertEquals(PerformanceTeamActivity.class, team.getClass());
        RecyclerView rows = team.findViewById(R.id.recycler);
        assertEquals(4, rows.getAdapter().getItemCount()); // three entries and the footer
        tap(rows, 0);
        Activity members = open(nextStarted(team));
        RecyclerView groups = members.findViewById(R.id.recycler);
        assertEquals(4, groups.getAdapter().getItemCount());
        waitUntil("first group", () -> groups.findViewHolderForAdapterPosition(1) != null);
        // Clicking group row 1 expands it: the count grows from 4 to 5, with a row of view type 1
        // at position 2. A second click collapses it back to 4.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5, groups.getAdapter().getItemCount());
        assertEquals(1, groups.getAdapter().getItemViewType(2));
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, groups.getAdapter().getItemCount());
    }

    @Test
    public void theHistoryListsTheUsersChangesOrItsEmptyPage() throws Exception {
        Activity query = openQuery("13800000002");
        click(query, R.id.btu_histoty);
        Activity history = open(nextStarted(query));
        RecyclerView rows = history.findViewById(R.id.recycler);
        // Two changes are listed newest first, and the first is the 5000 return deduction.
        waitUntil("changes", () -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("退货扣减", text(newest, R.id.tv_order_type));
        assertEquals("-5000.00", text(newest, R.id.tv_per));
        assertEquals(seedDate("2024-06-05 10:00:00"), text(newest, R.id.tv_order_time));
        assertEquals("业绩转移", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_order_type));

        // 刘洋 has no change: the status page shows
        com.landador.common.util.SPUtils.getInstance().clear();
        Activity other = openQuery("13800000004");
        click(other, R.id.btu_histoty);
        Activity none = open(nextStarted(other));
        waitUntil("empty page", () -> StartApp.visibleTexts(none.getWindow().getDecorView()).contains("暂无数据"));
    }
}
