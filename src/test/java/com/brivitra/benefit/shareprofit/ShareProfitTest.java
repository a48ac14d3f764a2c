/*
 * Tests the share-profit list that a seeded user reaches from the home grid. It covers the three
 * totals, paging on pull-up, the filters by card, kind radio button, tab and date range, and the
 * reward and statement screens that rows open. openShareProfit logs in and taps the first grid
 * entry. The rows helper waits for an adapter count that includes one extra item ahead of the
 * shares, and row scrolls to a position before reading it. pickDate drives the platform date
 * dialog, and count tallies request lines in the test server's log so that a refresh can be
 * detected. The last test opens the adjustment, run-single and filter screens directly by route.
 */
package com.brivitra.benefit.shareprofit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.share_profit.ProfitRewardActivity;
import com.brivitra.benefit.activity.share_profit.StatementsActivity;
import com.brivitra.benefit.showhow.ShareProfitItem;
import com.google.android.material.tabs.TabLayout;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 分润结果: the list from the home grid, its filters, and the 分润单 / 结算单 its rows open. */
@Config(qualifiers = "w360dp-h2000dp")
public class ShareProfitTest extends AppTest {

    /** 孙磊 (1007): eleven 麦宝 shares paid into 麦宝, three still frozen (one a deduction). */
    private static Activity openShareProfit() throws Exception {
        Activity home = logIn("13800000007", "123456");
        View tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        // The wait on the level name makes sure the outer list has bound its first row, because
        // the next lines read holder 0 without a wait of their own.
        waitUntil("home", () -> text(tab, R.id.tv_level1_name).length() > 0);
        RecyclerView outer = tab.findViewById(R.id.recycler);
        // Entry 0 of the inner grid is the one that opens the share list.
        tap(outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler), 0);
        return open(nextStarted(home));
    }

    private static int count(String request) {
        int n = 0;
        // Whole request lines such as "GET /path" are compared with equals, so a line that differs
        // in any character is not counted.
        for (String r : server.requests()) if (r.equals(request)) n++;
        return n;
    }

    private static void rows(RecyclerView list, int count) {
        // The adapter holds one item more than the shares, so shares sit at positions 1 to count;
        // for example, rows(list, 10) waits for 11 items.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count + 1);
    }

    private static String row(RecyclerView list, int position, int id) {
        // The list is scrolled first because a row far down, such as position 11 after paging, has
        // no holder until it is brought into view.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** Picks a day, "yyyy-MM-dd", in the date dialog that the opener shows. */
    private static void pickDate(Activity page, int opener, String day) {
        click(page, opener);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day.split("-");
        // updateDate takes a zero-based month, so a month part of "06" is passed as 5.
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so the date callback and any reload it starts run before the caller
        // waits on rows.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theHomeGridOpensTheSharesWithTheirTotalsPageByPage() throws Exception {
        Activity page = openShareProfit();
        RecyclerView list = page.findViewById(R.id.recycler);
        rows(list, 10);
        // Here the third card equals the first minus the frozen second card: 4270.00 - 450.00 =
        // 3820.00.
        assertEquals("4270.00", text(page.getWindow().getDecorView(), R.id.tv_balances_type1));
        assertEquals("450.00", text(page.getWindow().getDecorView(), R.id.tv_balances_type2));
        assertEquals("3820.00", text(page.getWindow().getDecorView(), R.id.tv_balances_type3));
        assertEquals("SP0701", row(list, 1, R.id.tv_document));
        assertEquals("麦宝奖励单", row(list, 1, R.id.tv_document_type));
        assertEquals("林悦", row(list, 1, R.id.tv_name));
        // The amount text is trimmed because it carries padding around the signed value.
        assertEquals("-150.00", row(list, 3, R.id.tv_monery).trim());
        assertEquals("已结算", row(list, 4, R.id.tv_time));

        // Dragging up from near the bottom loads the next page, which adds the eleventh share at
        // position 11.
        drag(page.findViewById(R.id.easylayout), 1900, 100);
        rows(list, 11);
        assertEquals("SP0711", row(list, 11, R.id.tv_document));
    }

    @Test
    public void theCardsKindsAndTabsFilterTheList() throws Exception {
        Activity page = openShareProfit();
        RecyclerView list = page.findViewById(R.id.recycler);
        rows(list, 10);
        click(page, R.id.balances_type2); // frozen only
        rows(list, 3);
        click(page, R.id.rb_type3); // 现金, still frozen only
        rows(list, 1);
        assertEquals("SP0712", row(list, 1, R.id.tv_document));
        click(page, R.id.rb_type2); // 通宝: none
        rows(list, 0);
        // The totals are awaited separately from the list; with no shares, the first card drops to
        // 0.00.
        waitUntil("totals", () -> "0.00".equals(text(page.getWindow().getDecorView(), R.id.tv_balances_type1)));

        // 通宝账户: back to all shares of kind 麦宝, card 1 and button 1 chosen with them
        ((TabLayout) page.findViewById(R.id.toolbar_tab)).getTabAt(1).select();
        rows(list, 1);
        assertEquals("S0010", row(list, 1, R.id.tv_document));
        // On this tab, the share entry opens a web page whose URL names the tongbao account.
        click(page, R.id.ll_share);
        assertTrue(nextStarted(page).getExtras().getString("weburl").contains("tongbaoaccount"));
    }

    @Test
    public void theDateRangeFiltersAndStaysOnRefresh() throws Exception {
        Activity page = openShareProfit();
        RecyclerView list = page.findViewById(R.id.recycler);
        rows(list, 10);
        // The calendar icon reveals the start and end pickers.
        click(page, R.id.iv_calender);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_calender).getVisibility());
        pickDate(page, R.id.ll_start, seedDate("2024-06-01"));
        rows(list, 5);
        // A start day alone leaves five shares, and adding an end day narrows them to three.
        pickDate(page, R.id.ll_end, seedDate("2024-06-10"));
        rows(list, 3);
        assertEquals("SP0703", row(list, 1, R.id.tv_document));

        // The first-page request is counted before the drag, so the refresh shows up as exactly
        // one more of that line.
        String firstPage = "GET /app/union/v1.0/share_info/param/1/10";
        int before = count(firstPage);
        // Dragging down from near the top pulls to refresh.
        drag(page.findViewById(R.id.easylayout), 100, 1000);
        waitUntil("refresh request", () -> count(firstPage) == before + 1);
        waitUntil("refreshed", () -> list.getTop() == 0);
        // Still three rows after the refresh shows that the chosen date range was sent again.
        rows(list, 3);

        // A start day after the end day is rejected with a toast, and the list keeps its three
        // rows.
        pickDate(page, R.id.ll_start, seedDate("2024-06-20"));
        waitForToast("时间选择不正确,请重新选择");
        rows(list, 3);
    }

    @Test
    public void aFrozenShareOpensItsRewardAndASettledOneItsStatement() throws Exception {
        Activity page = openShareProfit();
        RecyclerView list = page.findViewById(R.id.recycler);
        rows(list, 10);

        // Position 1 is an unsettled share and opens ProfitRewardActivity; position 4 is settled
        // and opens StatementsActivity.
        tap(list, 1);
        Intent rewardIntent = nextStarted(page);
        assertEquals(ProfitRewardActivity.class.getName(), rewardIntent.getComponent().getClassName());
        Activity reward = open(rewardIntent);
        View screen = reward.getWindow().getDecorView();
        RecyclerView goods = reward.findViewById(R.id.recycler);
        // Both the goods count and the document number are awaited, so the assertions do not read
        // a half-bound screen.
        waitUntil("goods", () -> goods.getAdapter().getItemCount() == 3 && "SP0701".equals(text(screen, R.id.tv_documen_number)));
        assertEquals("未结算", text(screen, R.id.tv_status));
        assertEquals("麦宝", text(screen, R.id.tv_reward_mode));
        assertEquals("林悦", text(screen, R.id.tv_name));
        assertEquals("孙磊", text(screen, R.id.tv_name_0));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_1).getVisibility());
        assertEquals("血糖仪", row(goods, 1, R.id.tv_goodname));
        click(reward, R.id.btn_mall);
        // The mall button passes the share's order id at the end of the weburl extra.
        assertTrue(nextStarted(reward).getExtras().getString("weburl").endsWith("id=D2024061101"));

        tap(list, 4);
        Intent statementIntent = nextStarted(page);
        assertEquals(StatementsActivity.class.getName(), statementIntent.getComponent().getClassName());
        Activity statement = open(statementIntent);
        View sheet = statement.getWindow().getDecorView();
        // The statement carries its own number, while tv_profit_documen_number shows the share it
        // settles.
        waitUntil("statement", () -> "JSSP0704".equals(text(sheet, R.id.tv_documen_number)));
        assertEquals("已结算", text(sheet, R.id.tv_status));
        assertEquals("SP0704", text(sheet, R.id.tv_profit_documen_number));
        assertEquals("已结算", text(sheet, R.id.tv_profit_status));
        click(statement, R.id.btn_mall);
        assertTrue(nextStarted(statement).getExtras().getString("weburl").endsWith("id=D2024012001"));
    }

    @Test
    public void theAdjustmentRunSingleAndFilterScreensOpenByRoute() throws Exception {
        Activity home = logIn("13800000007", "123456");
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareProfitItem", ShareProfitItem.buildFirstProductItems(1, 3, 0).get(0)); // 通宝结算单
        // The same bundle feeds both routes, so the adjustment screen shows the item's document
        // number and account without a list request.
        BenefitIntent.openRunSingle(bundle);
        Activity runSingle = open(nextStarted(home));
        BenefitIntent.openAdjustmentList(bundle);
        Activity adjustment = open(nextStarted(home));
        View screen = adjustment.getWindow().getDecorView();
        assertEquals("87211712254799", text(screen, R.id.tv_documen_number));
        assertEquals("通宝账户", text(screen, R.id.tv_adjustment_account));
        // submitting closes the adjustment and the run-single screen under it
        click(adjustment, R.id.btu_feedback);
        waitForToast("提交成功");
        assertTrue(adjustment.isFinishing());
        // The run-single screen is awaited because it finishes after the adjustment screen does.
        waitUntil("run single closed", runSingle::isFinishing);

        BenefitIntent.openSharePofitFilter();
        Activity filter = open(nextStarted(home));
        // A literal day is used here because the label only echoes the pick, formatted as
        // year年month月day without leading zeros.
        pickDate(filter, R.id.tv_time1, "2024-06-01");
        assertEquals("2024年6月1", text(filter.getWindow().getDecorView(), R.id.tv_time1));
    }
}
