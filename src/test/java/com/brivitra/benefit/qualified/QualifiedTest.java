/*
 * Drives the level-change screens and the substitute-pay flow under Robolectric. It logs in as
 * different seeded users and reaches each screen either by tapping through the home grid or by
 * calling a BenefitIntent route and opening the activity that route starts. The private helpers
 * share one wait-then-read pattern: rows blocks until a list holds an exact count with its first
 * holder bound, row waits for one holder, and openRoute pairs a route call with opening the intent
 * it started. Assertions read view ids and visible texts of bound rows, so they depend on the seed
 * data and on the layout ids.
 */
package com.brivitra.benefit.qualified;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.qualified.LevelHisActivity;
import com.brivitra.benefit.activity.qualified.MyLevelActivity;
import com.brivitra.benefit.activity.qualified.QualifiedActivity;
import com.brivitra.benefit.hybrid.AppWebActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 代表资格: the level screens from the home grid with the server's level changes, and 代支付. */
@Config(qualifiers = "w360dp-h2000dp")
public class QualifiedTest extends AppTest {

    private static RecyclerView rows(Activity page, int count) {
        RecyclerView list = page.findViewById(R.id.recycler);
        // Both conditions are needed because the adapter can report its items before layout has
        // created any views, and a count alone would let the later holder lookups return null.
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The holder is awaited first so the itemView dereference below cannot hit null; nothing
        // here scrolls, so the position must already be laid out.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(Activity page) {
        return StartApp.visibleTexts(page.getWindow().getDecorView());
    }

    private static Activity openRoute(Activity from, Runnable opener) throws Exception {
        // The opener runs first so that the intent it starts is the one nextStarted then reads for
        // the given activity.
        opener.run();
        return open(nextStarted(from));
    }

    @Test
    public void theHomeGridEntryListsTheLevelScreensAndEachRowOpensOne() throws Exception {
        Activity home = logIn("13800000002", "123456");
        // The home tab fragment is found by its tag, and the first row of its outer list holds the
        // inner grid of entries.
        View tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        RecyclerView grid = row(tab.findViewById(R.id.recycler), 0).findViewById(R.id.recycler);
        // Entry 3 of the inner grid is the one that opens the level screens.
        tap(grid, 3);
        Activity page = open(nextStarted(home));
        assertTrue(page instanceof QualifiedActivity);
        rows(page, 4);
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("代表资格", "级别变动", "我的级别变动", "我的下级级别变动", "我的上级变动")));
        String[] paths = {"/benefit/mylevel", "/benefit/lowerlevel", "/benefit/higherlevel"};
        // Rows 1 to 3 map in order to the three paths, so the tap at i + 1 must open paths[i]; row
        // 0 is never tapped.
        for (int i = 0; i < paths.length; i++) {
            tap(page.findViewById(R.id.recycler), i + 1);
            assertOpened(page, paths[i]);
        }
    }

    @Test
    public void myLevelShowsRisesAndDeclinesNewestFirst() throws Exception {
        // A rise and a decline bind different ids, tv_level with tv_date against tv_down_level
        // with tv_date1, so each row's kind decides which fields can be read.
        Activity page = openRoute(logIn("13800000007", "123456"), () -> BenefitIntent.openMyLevel(null));
        RecyclerView list = rows(page, 3);
        assertEquals("恭喜您晋升为服务代表", text(row(list, 0), R.id.tv_level));
        assertEquals(seedDate("2024-05-20"), text(row(list, 0), R.id.tv_date));
        assertEquals("很遗憾您降为渠道机构", text(row(list, 1), R.id.tv_down_level));
        assertEquals("身份:渠道机构", text(row(list, 1), R.id.tv_down_level_1));
        assertEquals(seedDate("2024-03-01"), text(row(list, 1), R.id.tv_date1));
    }

    @Test
    public void lowerLevelListsThePeopleBelowWhoseLevelChangedAndOpensTheirChanges() throws Exception {
        Activity page = openRoute(logIn("13800000002", "123456"), () -> BenefitIntent.openLowerLevel(null));
        RecyclerView list = rows(page, 2);
        View first = row(list, 0);
        assertEquals("赵敏", text(first, R.id.tv_name));
        // The expected date goes through seedDate, so the check follows that helper's form of the
        // seeded day rather than a literal string.
        assertEquals("晋级时间：" + seedDate("2024-02-01 00:00:00"), text(first, R.id.tv_time));
        assertEquals("手机号：13800000006", text(first, R.id.tv_phone));
        assertEquals("代表角色：渠道机构", text(first, R.id.tv_pay));
        assertEquals("王强", text(row(list, 1), R.id.tv_name));

        // Tapping a person passes their id as the userId string extra, and the MyLevelActivity
        // opened with it lists that person's single change, not the viewer's.
        tap(list, 0);
        Intent intent = nextStarted(page);
        assertEquals("1006", intent.getStringExtra("userId"));
        Activity levels = open(intent);
        assertTrue(levels instanceof MyLevelActivity);
        assertEquals("恭喜您晋升为渠道机构", text(row(rows(levels, 1), 0), R.id.tv_level));
    }

    @Test
    public void higherLevelListsTheDelegatesAboveAndOpensTheSuperiorsHistory() throws Exception {
        Activity page = openRoute(logIn("13800000004", "123456"), () -> BenefitIntent.openHigherLevel(null));
        RecyclerView list = rows(page, 3);
        View first = row(list, 0);
        assertEquals("王强", text(first, R.id.tv_name));
        assertEquals("代表角色：渠道机构", text(first, R.id.tv_level));
        assertEquals("30001", text(first, R.id.tv_level_1));
        assertEquals("为我服务：0年", text(first, R.id.tv_server)); // since the change of 2024-06-02
        assertEquals("为我服务：1年", text(row(list, 1), R.id.tv_server)); // since joining, 2023-02-14

        tap(list, 0);
        Intent intent = nextStarted(page);
        // A row tap carries status 1, while the next test opens the same history screen with
        // status 0 and gets a different list.
        assertEquals(1, intent.getIntExtra("status", -1));
        Activity history = open(intent);
        assertTrue(history instanceof LevelHisActivity);
        assertEquals("上级变更为王强：推广关系调整", text(row(rows(history, 2), 0), R.id.tv_server));
    }

    @Test
    public void levelHistoryWithStatusZeroShowsTheLevelChangesOfThePeopleAbove() throws Exception {
        Activity home = logIn("13800000004", "123456");
        // The history screen is opened with an explicit intent here, with status and type set by
        // hand instead of by a route.
        Activity history = open(new Intent(home, LevelHisActivity.class).putExtra("status", 0).putExtra("type", 1));
        RecyclerView list = rows(history, 3);
        assertEquals("由会员晋升为渠道机构", text(row(list, 0), R.id.tv_server));
        assertEquals("王强", text(row(list, 0), R.id.tv_level_1));
    }

    @Test
    public void withNobodyAboveOrBelowTheListsShowTheEmptyPage() throws Exception {
        Activity higher = openRoute(logIn("13800000001", "123456"), () -> BenefitIntent.openHigherLevel(null));
        waitUntil("empty page above", () -> texts(higher).contains("暂无数据"));
        // Stored preferences are cleared between the two logins so the second logIn does not start
        // from the first user's saved state.
        com.landador.common.util.SPUtils.getInstance().clear();
        Activity lower = openRoute(logIn("13800000004", "123456"), () -> BenefitIntent.openLowerLevel(null));
        waitUntil("empty page below", () -> texts(lower).contains("暂无数据"));
        // When the empty page is up, the list is either absent or hidden, and this check passes in
        // both cases.
        assertFalse(lower.findViewById(R.id.recycler) != null && lower.findViewById(R.id.recycler).isShown());
    }

    @Test
    public void substitutePayLeadsToTheRecordsAndTheWithdrawScreenOpens() throws Exception {
        Activity home = logIn("13800000001", "123456");
        Activity list = openRoute(home, BenefitIntent::openSubstitutePay);
        tap(rows(list, 1), 0);
        Activity detail = open(nextStarted(list));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("代支付详情", "查看该订单", "历史记录", "支付")));
        tap(detail.findViewById(R.id.recycler), 2); // after the header: 历史记录
        Activity records = open(nextStarted(detail));
        // The eight rows mix month summaries with payments: row 0 carries a month with its pay and
        // income totals, and row 1 is a single payment.
        RecyclerView rows = rows(records, 8);
        View month = row(rows, 0);
        // The month text and the payment time both end in a space, and the expected strings keep
        // it.
        assertEquals("2017年9月 ", text(month, R.id.tv_time));
        assertEquals("支付：1000", text(month, R.id.tv_pay));
        assertEquals("收入：3000", text(month, R.id.tv_income));
        View waiting = row(rows, 1);
        assertEquals("代付", text(waiting, R.id.tv_paystatus));
        assertEquals("09-12 ", text(waiting, R.id.tv_paytime));
        assertEquals("等待支付", text(waiting, R.id.tv_status));
        assertEquals("交易成功", text(row(rows, 4), R.id.tv_status));

        Activity withdraw = openRoute(home, () -> BenefitIntent.openWithdraw(null));
        assertTrue(texts(withdraw).contains("提现"));
    }

    @Test
    public void thePaySheetHandsOffToTheWebPageOnThisMachinesServer() throws Exception {
        Activity home = logIn("13800000001", "123456");
        Activity detail = openRoute(home, BenefitIntent::openSubstitutePayDetail);
        View pay = row(rows(detail, 4), 3).findViewById(R.id.btn_pay);
        pay.performClick();
        // The pay sheet is added asynchronously, so its fragment tag is awaited, and the looper is
        // then idled so the dialog's views exist before its button is clicked.
        waitUntil("pay sheet", () -> ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("PayBottomFragment") != null);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("PayBottomFragment");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        sheet.getDialog().findViewById(R.id.btu_pay).performClick();
        Intent web = nextStarted(detail);
        assertEquals(AppWebActivity.class.getName(), web.getComponent().getClassName());
        // The web URL is built from server.url(), so the hand-off points at the local test server
        // under the weburl extra.
        assertEquals(server.url() + "/#/Mywellet?testid=10", web.getExtras().getString("weburl"));
        waitForToast("请在页面中完成支付");
        // After the hand-off the sheet is dismissed, which removes its fragment tag from the
        // manager.
        waitUntil("sheet closes", () -> ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("PayBottomFragment") == null);
    }
}
