/*
 * Covers the promotion pages against seeded promotion data: the menu with its balance and routes,
 * the ranking, and the result screen with each level's people. It also covers the reward screen
 * with its tabs and a fixed record screen. The helpers wait for rows to bind before reading them,
 * because RecyclerView gives no view holder for a row not yet laid out. Tests enter from the home
 * grid, the alliance tab or the home list's footer row. The balance and reward totals come from
 * 10% rewards on purchases, with a refund taken back.
 */
package com.brivitra.benefit.promotion;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.promotion.RankingActivity;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的推广: the balance and menu, the ranking, the result and reward screens, the record demo. */
@Config(qualifiers = "w360dp-h2000dp")
public class PromotionTest extends AppTest {

    /** The benefit tab's list of home (its first row holds the grid). */
    private static RecyclerView homeList(Activity home) {
        // The list is found inside the first tab's fragment by its tag, and the wait makes sure
        // row 0, which holds the grid, has a view holder.
        View page = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil("home rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Waits until the row has a view holder, because findViewHolderForAdapterPosition returns null
     * for rows not laid out, then returns its item view.
     */
    private static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void promotionShowsTheBalanceAndItsEntriesOpenResultRewardAndRanking() throws Exception {
        Activity home = logIn("13800000001", "123456");
        RecyclerView grid = row(homeList(home), 0).findViewById(R.id.recycler);
        tap(grid, 4);
        Activity promotion = open(nextStarted(home));
        RecyclerView menu = promotion.findViewById(R.id.recycler);
        // rewards 1000 + 300 + 200 - 50: 10% of each purchase, the refund taken back
        waitUntil("balance", () -> "1450.00".equals(text(row(menu, 0), R.id.promotion_tongbao)));
        assertTrue(StartApp.visibleTexts(row(menu, 1)).contains("我的推广结果"));

        // Menu rows 1 and 2 open by route, and row 3 opens the ranking activity by class.
        tap(menu, 1);
        assertOpened(promotion, "/benefit/promotionresult");
        tap(menu, 2);
        assertOpened(promotion, "/benefit/promotionreward");
        tap(menu, 3);
        Intent ranking = nextStarted(promotion);
        assertEquals(RankingActivity.class.getName(), ranking.getComponent().getClassName());

        // most promoted people first: 伟哥 4, 强子 2, then three with 1 (lower id first)
        RecyclerView ranks = open(ranking).findViewById(R.id.recycler);
        waitUntil("ranks", () -> ranks.getAdapter().getItemCount() == 5);
        assertEquals("伟哥", text(row(ranks, 0), R.id.tv_name));
        assertEquals("4", text(row(ranks, 0), R.id.tv_num));
        // The rank at position 2 is drawn as an image with its text hidden. From position 3 on,
        // the image hides and the text shows the rank, position 3 reading 4.
        assertEquals(View.VISIBLE, row(ranks, 2).findViewById(R.id.img_level).getVisibility());
        assertEquals(View.GONE, row(ranks, 2).findViewById(R.id.tv_level).getVisibility());
        assertEquals("4", text(row(ranks, 3), R.id.tv_level));
        assertEquals(View.GONE, row(ranks, 3).findViewById(R.id.img_level).getVisibility());
        assertEquals("磊子", text(row(ranks, 4), R.id.tv_name));
    }

    /** 推广结果 as the 联盟 tab's 我的推广 opens it. */
    private static Activity openResult(String user) throws Exception {
        Activity home = logIn(user, "123456");
        // Switches to the alliance tab, whose fragment tag is benefit_tab_1, and taps entry 3 of
        // the header grid in its first row.
        click(home, R.id.tv_tab_alliances);
        RecyclerView list = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_1").getView().findViewById(R.id.recycler);
        RecyclerView grid = row(list, 0).findViewById(R.id.recycler_header);
        tap(grid, 3);
        return open(nextStarted(home));
    }

    @Test
    public void resultCountsPeoplePerLevelAndListsEachLevelAndTheBuyers() throws Exception {
        Activity result = openResult("13800000001");
        waitUntil("sums", () -> "4".equals(text(root(result), R.id.tv_member)) && "2".equals(text(root(result), R.id.tv_buy)));
        // people tab: 2 服务代表 (李娜, 孙磊), 1 VIP会员 (黄磊), 1 注册会员 (吴芳)
        waitUntil("levels", () -> "代表人数：2".equals(text(root(result), R.id.tv_delegate)));
        // Members are 1 VIP plus 1 registered, making 2; delegates are 2 service plus 0 area.
        assertEquals("会员人数：2", text(root(result), R.id.tv_customer));
        assertEquals("2个", text(root(result), R.id.tv_service));
        assertEquals("0个", text(root(result), R.id.tv_aara));
        assertEquals("1个", text(root(result), R.id.tv_vip));
        assertEquals("1个", text(root(result), R.id.tv_register));
        // a 区域代表 is offered the upgrade of the delegate level
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_update).getVisibility());
        assertEquals("升级我的代表级别", text(root(result), R.id.btn_update));

        // one level's people, newest first; a delegate opens the team member screen
        click(result, R.id.ll_service);
        Intent level = nextStarted(result);
        // Type 2 marks a delegate level, whose rows open the team member screen. The type 1 level
        // below opens the customer detail.
        assertEquals("30002", level.getStringExtra("number"));
        assertEquals(2, level.getIntExtra("type", 0));
        Activity delegates = open(level);
        RecyclerView people = delegates.findViewById(R.id.recycler);
        waitUntil("delegates", () -> people.getAdapter().getItemCount() == 2);
        assertEquals("娜姐", text(row(people, 0), R.id.tv_name)); // the user's remark on 李娜
        assertEquals("服务代表", text(row(people, 0), R.id.tv_role));
        assertEquals("注册时间：" + seedDate("2020-05-12"), text(row(people, 0), R.id.tv_time));
        assertEquals("孙磊", text(row(people, 1), R.id.tv_name));
        tap(people, 1);
        assertOpened(delegates, "/benefit/teammember");

        // a member level (type 1): its one person opens the customer detail
        click(result, R.id.ll_vip);
        Intent vip = nextStarted(result);
        assertEquals(1, vip.getIntExtra("type", 0));
        Activity members = open(vip);
        RecyclerView vips = members.findViewById(R.id.recycler);
        waitUntil("members", () -> vips.getAdapter().getItemCount() == 1);
        assertEquals("黄总(大客户)", text(row(vips, 0), R.id.tv_name));
        tap(vips, 0);
        assertOpened(members, "/benefit/customerdetail");

        // buyers tab (type 3): the promoted people with orders
        click(result, R.id.ll_buy);
        RecyclerView buyers = result.findViewById(R.id.recycler);
        waitUntil("buyers", () -> buyers.getAdapter().getItemCount() == 2);
        assertEquals("吴芳", text(row(buyers, 0), R.id.tv_name));
        assertEquals("注册会员", text(row(buyers, 0), R.id.tv_role));
        tap(buyers, 0);
        assertOpened(result, "/benefit/customerdetail");
    }

    @Test
    public void withNobodyPromotedTheListsShowTheirEmptyView() throws Exception {
        Activity result = openResult("13800000004");
        waitUntil("levels", () -> "代表人数：0".equals(text(root(result), R.id.tv_delegate)));
        assertEquals("0", text(root(result), R.id.tv_member));
        // a member is offered to become a delegate
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_update).getVisibility());
        assertEquals("成为代表", text(root(result), R.id.btn_update));
        click(result, R.id.ll_aara);
        Activity area = open(nextStarted(result));
        // An empty level still opens its screen, which shows the empty text inside its list.
        waitUntil("empty level", () -> StartApp.visibleTexts(area.findViewById(R.id.recycler)).contains("暂无数据"));
        click(result, R.id.ll_buy);
        waitUntil("empty view", () -> StartApp.visibleTexts(result.findViewById(R.id.recycler)).contains("暂无数据"));

        // a level screen opened without its level closes
        Activity level = open(new Intent(result, com.brivitra.benefit.activity.promotion.PromotionLevelActivity.class));
        assertTrue(level.isFinishing());
    }

    /** 推广奖励 as the home footer's 我的推广奖励 row opens it. */
    private static RecyclerView openReward(String user) throws Exception {
        Activity home = logIn(user, "123456");
        // Row 2 of the home list is the footer's reward row.
        tap(homeList(home), 2);
        return open(nextStarted(home)).findViewById(R.id.recycler);
    }

    @Test
    public void rewardShowsTheTotalsAndTheRecordsOfEachTab() throws Exception {
        RecyclerView list = openReward("13800000001");
        // The page is taken from the list's context so that later route checks can use it.
        Activity page = (Activity) list.getContext();
        // header + 4 records; the header stays once the records are in
        waitUntil("records", () -> list.getAdapter().getItemCount() == 5);
        View header = row(list, 0);
        waitUntil("totals", () -> "1450.00".equals(text(header, R.id.tv_sum)));
        // The totals add up: 150 locked plus 1300 settled give the 1450 sum.
        assertEquals("150.00", text(header, R.id.tv_lock));
        assertEquals("1300.00", text(header, R.id.tv_money));
        // newest first: 吴芳's refund takes back 10% of 500
        View refund = row(list, 1);
        assertEquals("吴芳", text(refund, R.id.tv_name));
        assertEquals("注册会员", text(refund, R.id.tv_member));
        assertEquals("-50.0通宝", text(refund, R.id.tv_tongbao));
        assertEquals("消费渠道：商城退货", text(refund, R.id.tv_consumption_channel));
        // Only the pattern is checked, because the test does not fix the number of freeze days
        // shown.
        assertTrue(text(refund, R.id.tv_status).matches("冻结时间：\\d+天"));

        // frozen (type 0): the two June records
        header.findViewById(R.id.ll_lock).performClick();
        // The header tabs reload the list: frozen gives the header plus 2, making 3 rows.
        waitUntil("frozen", () -> list.getAdapter().getItemCount() == 3);
        // settled (type 1): 黄磊's purchase and 孙磊's prepayment
        row(list, 0).findViewById(R.id.ll_money).performClick();
        // Settled also gives the header plus 2, so the wait also checks row 2's +1000.0 to tell
        // the settled rows from the frozen ones.
        waitUntil("settled", () -> list.getAdapter().getItemCount() == 3
                && "+1000.0通宝".equals(text(row(list, 2), R.id.tv_tongbao)));
        assertEquals("已结算", text(row(list, 1), R.id.tv_status));
        assertEquals("服务代表", text(row(list, 2), R.id.tv_level));
        // A delegate's row opens the team member screen, and a member's row opens the customer
        // detail.
        tap(list, 2);
        assertOpened(page, "/benefit/teammember");
        tap(list, 1);
        assertOpened(page, "/benefit/customerdetail");
        // all (type 2) again
        row(list, 0).findViewById(R.id.ll_sum).performClick();
        waitUntil("all", () -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void withoutRewardsTheRewardListShowsItsEmptyViewAgainOnEachPullDown() throws Exception {
        RecyclerView list = openReward("13800000004");
        waitUntil("empty view", () -> StartApp.visibleTexts(list).contains("暂无数据"));
        Activity page = (Activity) list.getContext();
        for (int pull = 1; pull <= 2; pull++) {
            // The request count is taken before each drag. The wait needs a newer request, none in
            // flight and the list back at the top, so the check runs after the refresh has ended.
            // The second pass shows the empty view returns again.
            int asked = server.requests().size();
            drag(page.findViewById(R.id.easylayout), 100, 1000);
            waitUntil("pull " + pull, () -> server.requests().size() > asked && server.inFlight() == 0 && list.getTop() == 0);
            assertTrue(StartApp.visibleTexts(list).contains("暂无数据"));
        }
    }

    @Test
    public void theRecordScreenShowsItsOwnRowsOfCells() throws Exception {
        Activity home = logIn("13800000004", "123456");
        com.lansaza.router.provider.BenefitIntent.openPromotionRecord();
        Activity records = open(nextStarted(home));
        assertEquals("推广记录", ((com.lansaza.view.toolbar.Toolbar) records.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        RecyclerView list = records.findViewById(R.id.recycler);
        // The four rows and row 3's eight cells are checked without waiting on the server, so they
        // are built when the screen opens.
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView cells = row(list, 3).findViewById(R.id.recycler);
        assertEquals(8, cells.getAdapter().getItemCount());
        assertTrue(StartApp.visibleTexts(cells).contains("推广"));
    }
}
