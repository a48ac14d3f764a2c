/*
 * Runs the customer screens in Robolectric against a test server seeded with one account's
 * customers, and drives them the way a user would. Each test logs in, opens a screen through
 * BenefitIntent or a click, and waits for its rows or header to fill. The server from AppTest
 * keeps a request log, so a test can count what each screen asked for and prove that a refused or
 * finished list asks for no more. Expected texts that depend on the current year are built from
 * the seeded dates with thisYear. The tall screen qualifier lets every row of these short lists be
 * laid out without scrolling.
 */
package com.brivitra.benefit.customer;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.customer.ConsumeRecordActivity;
import com.brivitra.benefit.activity.customer.CostomerCouponsActivity;
import com.brivitra.benefit.activity.customer.CustomerDetailActivity;
import com.brivitra.benefit.activity.customer.CustomerListActivity;
import com.brivitra.benefit.activity.customer.CustomerOrderActivity;
import com.brivitra.benefit.activity.customer.CustomerSreachActivity;
import com.brivitra.benefit.activity.customer.CustomersHistoryActivity;
import com.brivitra.benefit.activity.customer.MaxConsumerDetailActivity;
import com.brivitra.benefit.activity.customer.MaxSreachActivity;
import com.brivitra.benefit.activity.customer.MyCustomerActivity;
import com.brivitra.benefit.activity.customer.RegSreachListActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的客户 and the screens it opens, against the server stand-in's seeded customers of 张伟. */
@Config(qualifiers = "w360dp-h2000dp")
public class CustomerTest extends AppTest {

    /** 张伟's 我的客户, opened as the alliance tab's grid opens it, with its counts loaded. */
    private static Activity openMyCustomer() throws Exception {
        // nextStarted(home) picks up the intent the router fired, and open launches that screen.
        Activity home = logIn("13800000001", "123456");
        BenefitIntent.openMyCustomer();
        Activity page = open(nextStarted(home));
        // Waiting on a count that only the server's answer can set means the counts have arrived
        // before the page is returned.
        waitUntil("counts", () -> text(page.getWindow().getDecorView(), R.id.tv_max).equals("2个"));
        return page;
    }

    /** Clicks a view and opens the screen that the click started. */
    private static Activity follow(Activity from, int id) throws Exception {
        click(from, id);
        return open(nextStarted(from));
    }

    private static RecyclerView rows(Activity page, int count) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // The item count alone is not enough: rowText reads views from bound holders, so the last
        // holder must also exist. For zero rows only the count is checked.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    private static String shown(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    private static int requests(String prefix) {
        int n = 0;
        // Requests are logged as method and path, so a prefix without paging parts counts every
        // page of one endpoint.
        for (String r : server.requests()) if (r.startsWith(prefix)) n++;
        return n;
    }

    /** Lets an answer that is on its way reach the screen. */
    private static void settle() throws InterruptedException {
        // About half a second in 20ms steps. Each step idles the main looper so callbacks posted
        // from network threads run. Tests call it after waiting on the request log, when the
        // answer may not yet be on screen.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void myCustomerCountsTheLoggedInUsersCustomersPerLevel() throws Exception {
        Activity page = openMyCustomer();
        // Per-level counts carry the unit suffix as the screen formats them; the two totals are
        // bare numbers.
        assertEquals("2个", shown(page, R.id.tv_vip));
        assertEquals("1个", shown(page, R.id.tv_customer_vip));
        assertEquals("2个", shown(page, R.id.tv_customer));
        assertEquals("2个", shown(page, R.id.tv_reg));
        assertEquals("2个", shown(page, R.id.tv_fans));
        assertEquals("5", shown(page, R.id.tv_totol_1));
        assertEquals("2", shown(page, R.id.tv_totol_2));
        click(page, R.id.ll_customer_vip);
        Intent list = nextStarted(page);
        // The list screen learns which level to show from this extra.
        assertEquals("10004", list.getStringExtra("level"));
        assertEquals(CustomerListActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void beforeAnyAnswerTheLevelRowsAndLoadMoreDoNothing() throws Exception {
        // an expired session: the counts and the orders are refused
        com.landador.common.util.SPUtils.getInstance().put("token", "expired");
        // Counted before opening, so the wait below knows the page's own request has been made.
        int counts = requests("GET /service/v1.0/yylm_mycustomer/MycustomerNumber");
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), MyCustomerActivity.class));
        // inFlight at 0 means the refusal has been delivered; settle then lets it reach the
        // screen.
        waitUntil("the refused counts", () -> requests("GET /service/v1.0/yylm_mycustomer/MycustomerNumber") > counts && server.inFlight() == 0);
        settle();
        // With no counts loaded, none of the level rows may start a list.
        for (int id : new int[] {R.id.ll_vip, R.id.ll_max, R.id.ll_customer_vip, R.id.ll_customer, R.id.ll_reg}) {
            click(page, id);
        }
        assertNull(shadowOf(page).getNextStartedActivity());

        int asked = requests("GET /qt/order/v1/queryOrderList");
        Activity orders = open(new Intent(RuntimeEnvironment.getApplication(), CustomerOrderActivity.class).putExtra("userId", 2101L));
        waitUntil("the refused orders", () -> requests("GET /qt/order/v1/queryOrderList") > asked && server.inFlight() == 0);
        settle();
        // Pulling for more after a refused first page must not ask again, so the request count
        // rises by exactly one, the initial load.
        drag(orders.findViewById(R.id.easylayout), 1800, 100);
        settle();
        assertEquals(asked + 1, requests("GET /qt/order/v1/queryOrderList"));
    }

    @Test
    public void vipListShowsThisYearsConsumptionPagesAndSearches() throws Exception {
        Activity list = follow(openMyCustomer(), R.id.ll_vip);
        RecyclerView rows = rows(list, 2);
        assertEquals("现有人员（2）", shown(list, R.id.tv_existing));
        assertEquals("变动历史（2）", shown(list, R.id.tv_history));
        assertEquals("黄总(大客户)", rowText(rows, 0, R.id.tv_name));
        // this year's orders: 黄总's 150000 and the 10200 product, 钱多's 10200 pieces (2 and 1)
        boolean bulk = thisYear("2024-03-02"), product = thisYear("2024-06-12");
        assertEquals("次数：" + ((bulk ? 1 : 0) + (product ? 1 : 0)), rowText(rows, 0, R.id.tv_count));
        assertEquals("累计零售消费：" + ((bulk ? 150000 : 0) + (product ? 10200 : 0)) + ".0元", rowText(rows, 0, R.id.tv_sum));
        assertEquals("10200消费次数：" + (product ? 1 : 0), rowText(rows, 0, R.id.tv_time));
        // The second row's piece count adds 2 and 1 for its two orders, each only when it is this
        // year's.
        assertEquals("个数：" + ((thisYear("2024-04-05") ? 2 : 0) + (thisYear("2023-11-01") ? 1 : 0)), rowText(rows, 1, R.id.tv_time_count));

        drag(list.findViewById(R.id.easylayout), 1800, 100);
        // The request for page 2 with page size 10 shows that load-more ran. The unchanged count
        // of 2 shows that page brought no further rows.
        waitUntil("page 2", () -> requests("GET /service/v1.0/yylm_mycustomer/WorthUserInfo/2/10") > 0);
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());

        // The detail intent carries the tapped row's user id as a long extra.
        tap(rows, 1);
        Intent detail = nextStarted(list);
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2101L, detail.getLongExtra("userId", 0));

        click(list, R.id.ll_search);
        Activity search = open(nextStarted(list));
        assertTrue(search instanceof CustomerSreachActivity);
        // An empty search box is refused with a toast before anything is searched.
        click(search, R.id.btn_sreach);
        waitForToast("请输入手机号/姓名");
        type(search, R.id.edt_search, "陈晨");
        click(search, R.id.btn_sreach);
        RecyclerView found = rows(search, 1);
        assertEquals("13900000101", rowText(found, 0, R.id.tv_phone));
        // A name with no match must empty the list rather than keep the previous result.
        type(search, R.id.edt_search, "无此人");
        click(search, R.id.btn_sreach);
        rows(search, 0);
    }

    @Test
    public void historyListsTheChangesOfTheLevelByTabAndTime() throws Exception {
        Activity list = follow(openMyCustomer(), R.id.ll_customer);
        rows(list, 2);
        Activity history = follow(list, R.id.tv_history);
        assertTrue(history instanceof CustomersHistoryActivity);
        RecyclerView rows = rows(history, 2);
        assertEquals("钱多", rowText(rows, 0, R.id.tv_name));
        // The change time is compared in the form seedDate gives the seeded timestamp.
        assertEquals(seedDate("2024-06-12 10:00:00"), rowText(rows, 0, R.id.tv_chang_data));
        assertEquals("待完善", rowText(rows, 1, R.id.tv_phone));
        // The history count (3) differs from the rows shown (2) and arrives on its own, so it is
        // awaited rather than asserted at once.
        waitUntil("counts", () -> shown(history, R.id.tv_history).equals("变动历史（3）"));

        click(history, R.id.tv_history_remove);
        // The removed tab holds a single change, and its row must be bound before its name is
        // read.
        waitUntil("removed", () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && rowText(rows, 0, R.id.tv_name).equals("赵丽"));

        click(history, R.id.tv_history_add);
        rows(history, 2);
        click(history, R.id.ll_filter);
        // The filter opens a dialog; its week option narrows the list to one row and relabels the
        // filter.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_week).performClick();
        waitUntil("this week", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("一周内", shown(history, R.id.tv_filter));
    }

    @Test
    public void registeredUsersAreListedAndSearched() throws Exception {
        Activity list = follow(openMyCustomer(), R.id.ll_reg);
        RecyclerView rows = rows(list, 2);
        assertEquals("吴芳", rowText(rows, 0, R.id.tv_name));
        assertEquals(seedDate("2024-06-10 09:30:00"), rowText(rows, 1, R.id.tv_time));
        // The existing count arrives separately from the rows, so it too is awaited.
        waitUntil("counts", () -> shown(list, R.id.tv_existing).equals("现有人员（2）"));

        Activity search = follow(list, R.id.ll_search);
        assertTrue(search instanceof RegSreachListActivity);
        // Searching by a full phone number gives a single row.
        type(search, R.id.edt_search, "13900000105");
        click(search, R.id.btn_sreach);
        assertEquals("周杰", rowText(rows(search, 1), 0, R.id.tv_name));
        type(search, R.id.edt_search, "zzz");
        click(search, R.id.btn_sreach);
        rows(search, 0);
    }

    @Test
    public void bigCustomersAreListedSearchedAndOpened() throws Exception {
        Activity list = follow(openMyCustomer(), R.id.ll_max);
        RecyclerView rows = rows(list, 2);
        assertEquals("深圳恒通贸易有限公司", rowText(rows, 0, R.id.tv_name));
        // Built as a double, so a non-zero sum prints with a decimal: 50000 plus 30000 gives
        // "80000.0". A zero sum is expected as a plain "0".
        double prepaid = (thisYear("2024-02-10") ? 50000 : 0) + (thisYear("2024-05-20") ? 30000 : 0);
        assertEquals("当年预付货款：" + (prepaid > 0 ? String.valueOf(prepaid) : "0"), rowText(rows, 0, R.id.tv_pay));
        assertEquals("最后一次预付货款时间：" + seedDate("2024-05-20 15:30:00"), rowText(rows, 0, R.id.tv_time));
        // A customer without a phone shows the placeholder text instead of a number.
        assertEquals("手机号码: 未完善", rowText(rows, 1, R.id.tv_phone));

        Activity search = follow(list, R.id.ll_search);
        assertTrue(search instanceof MaxSreachActivity);
        RecyclerView found = search.findViewById(R.id.recycler);
        // The search screen lists rows before anything is typed; waiting for the first holder
        // makes sure the list is up before typing.
        waitUntil("search box", () -> found.findViewHolderForAdapterPosition(0) != null);
        type(search, R.id.edt_search, "联华");
        // Typing alone filters here; no search click is needed, unlike the member searches above.
        rows(search, 2);
        assertEquals("联系人: 叶青", rowText(found, 1, R.id.tv_name_1));
        tap(found, 1);
        Activity detail = open(nextStarted(search));
        assertTrue(detail instanceof MaxConsumerDetailActivity);
        waitUntil("header", () -> shown(detail, R.id.tv_name).equals("广州联华商行"));
        assertEquals("联系人：叶青", shown(detail, R.id.tv_time));

        // The detail lists three entry rows; row 1 opens the consumption record and row 2 the
        // coupons.
        RecyclerView items = rows(detail, 3);
        tap(items, 1);
        assertEquals(ConsumeRecordActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        tap(items, 2);
        assertEquals(CostomerCouponsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void customerDetailShowsTheCustomerAndItsOrdersFromTheMall() throws Exception {
        Activity list = follow(openMyCustomer(), R.id.ll_vip);
        tap(rows(list, 2), 1);
        Activity detail = open(nextStarted(list));
        waitUntil("header", () -> shown(detail, R.id.tv_name).equals("陈晨"));
        assertEquals("VIP会员", shown(detail, R.id.tv_level));
        assertEquals("广东省深圳市福田区", shown(detail, R.id.tv_time));
        assertEquals("36", shown(detail, R.id.tv_age));
        RecyclerView items = rows(detail, 3);
        tap(items, 2);
        // Row 2 opens through a router path rather than a class name.
        assertOpened(detail, "/benefit/mylevel");

        Activity orders = follow(detail, R.id.tv_order);
        RecyclerView rows = rows(orders, 2);
        // Order number, status, goods name and quantity of the first order row.
        assertEquals("订单编号：D2024040501", rowText(rows, 0, R.id.tv_order));
        assertEquals("已完成", rowText(rows, 0, R.id.tv_order_status));
        assertEquals("10200健康套装", rowText(rows, 0, R.id.tv_goodname));
        assertEquals("*2", rowText(rows, 0, R.id.tv_sum));
        // one page of orders: pulling for more asks the mall for nothing further
        int asked = requests("GET /qt/order/v1/queryOrderList");
        drag(orders.findViewById(R.id.easylayout), 1800, 100);
        settle();
        // The count must not rise after the pull, because the first answer was the last page.
        assertEquals(asked, requests("GET /qt/order/v1/queryOrderList"));
    }

    @Test
    public void withoutAUserIdNothingIsAskedAndTheOrdersSayTheUserIsWrong() throws Exception {
        Activity home = logIn("13800000001", "123456");
        int details = requests("GET /service/v1.0/yylm_mycustomer/MemberRetailInfo");
        int orders = requests("GET /qt/order/v1/queryOrderList");
        // An empty Bundle opens the detail with no userId at all.
        BenefitIntent.openCustomerDetail(new android.os.Bundle());
        Activity detail = open(nextStarted(home));
        click(detail, R.id.tv_order);
        open(nextStarted(detail));
        // The orders screen, opened with no id either, refuses with this toast.
        waitForToast("用户信息错误");
        settle();
        // Neither the detail nor the orders endpoint may have been asked during the test.
        assertEquals(details, requests("GET /service/v1.0/yylm_mycustomer/MemberRetailInfo"));
        assertEquals(orders, requests("GET /qt/order/v1/queryOrderList"));
    }

    @Test
    public void aCustomerTheServerRefusesLeavesTheHeaderEmpty() throws Exception {
        // Logged in as an account the server refuses this customer to.
        Activity home = logIn("13800000004", "123456");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("userId", 2101L);
        int before = requests("GET /service/v1.0/yylm_mycustomer/MemberRetailInfo");
        BenefitIntent.openCustomerDetail(bundle);
        Activity detail = open(nextStarted(home));
        // Exactly one new detail request must have been made; settle then lets the refusal reach
        // the screen.
        waitUntil("request", () -> requests("GET /service/v1.0/yylm_mycustomer/MemberRetailInfo") == before + 1);
        settle();
        // The header fields stay empty strings rather than showing placeholders.
        assertEquals("", shown(detail, R.id.tv_name));
        assertEquals("", shown(detail, R.id.tv_level));
    }

    @Test
    public void fansAreListedFilteredBySourceAndShownInDetail() throws Exception {
        Activity myCustomer = openMyCustomer();
        Activity fans = follow(myCustomer, R.id.ll_fans);
        RecyclerView rows = rows(fans, 2);
        assertEquals("郑爽", rowText(rows, 0, R.id.tv_name));
        assertEquals("来自：微信", rowText(rows, 0, R.id.tv_from));
        assertEquals(seedDate("2024-06-01"), rowText(rows, 0, R.id.tv_time));
        // The fans screen shows two source tabs.
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) fans.findViewById(R.id.toolbar_tab)).getTabCount());
        ((android.widget.RadioButton) fans.findViewById(R.id.rb_type3)).setChecked(true);
        // Checking the third source button reloads the list, now down to a single fan.
        waitUntil("weibo fans", () -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && rowText(rows, 0, R.id.tv_name).equals("冯巩"));

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("userId", 2106L);
        // The fan detail is opened by id through the router.
        BenefitIntent.openFansDetail(bundle);
        Activity detail = open(nextStarted(fans));
        waitUntil("header", () -> shown(detail, R.id.tv_name).equals("郑爽"));
        assertEquals("来源方式：微信账号登录", shown(detail, R.id.tv_from));
        // The balance shows as the seeded decimal; the level field stays empty for a fan.
        assertEquals("120.5", shown(detail, R.id.tv_tongbao));
        assertEquals("", shown(detail, R.id.tv_level));

        // The search screen is opened directly, and only its title is checked.
        Activity search = open(new Intent(fans, com.brivitra.benefit.activity.customer.FansSreachActivity.class));
        assertEquals("粉丝搜索", ((com.lansaza.view.toolbar.Toolbar) search.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
    }

    @Test
    public void growthTrackShowsRisesAndDeclinesInTheirStyles() throws Exception {
        Activity home = logIn("13800000001", "123456");
        android.os.Bundle bundle = new android.os.Bundle();
        // The growth track takes the user id as a String, unlike the detail screens, which take a
        // long.
        bundle.putString("userId", "2101");
        BenefitIntent.openCustomerGrowthTrack(bundle);
        Activity track = open(nextStarted(home));
        RecyclerView rows = rows(track, 4);
        // The two row styles put level and date in swapped views. The first row shows the level in
        // tv_time and the date in tv_level; the second row does the reverse.
        assertEquals("VIP会员", rowText(rows, 0, R.id.tv_time));
        assertEquals(seedDate("2024-04-01"), rowText(rows, 0, R.id.tv_level));
        assertEquals(seedDate("2024-02-01"), rowText(rows, 1, R.id.tv_time));
        assertEquals("普通会员", rowText(rows, 1, R.id.tv_level));
    }

    @Test
    public void recordCouponAndFollowUpScreensShowTheirOwnRows() throws Exception {
        Activity home = logIn("13800000001", "123456");
        // These screens open with a null bundle or none and still list seeded rows: 7 records, 5
        // coupons and 10 follow-ups.
        BenefitIntent.openConsumeRecord(null);
        rows(open(nextStarted(home)), 7);
        BenefitIntent.openCustomerCoupons(null);
        rows(open(nextStarted(home)), 5);
        BenefitIntent.openCustomerFollow();
        rows(open(nextStarted(home)), 10);
    }
}
