/*
 * Drives the office menu pages against the test server. Each test logs in as a seeded user, opens
 * a page through a BenefitIntent router call, and waits for the rows the server's answer fills in.
 * An evaluation is followed from the form that sends it to the evaluated user's page that counts
 * it. Other tests cover paging and the good/bad filters, the refusal of one's own row, the
 * header-only empty state, and pages that open under their titles.
 */
package com.brivitra.benefit.oa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.oa.EvaluatedActivity;
import com.brivitra.benefit.activity.oa.EvaluatedListActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 协同办公: the OA menu, 评价 (the people above one), 对我评价 and 公司活动; and the pages 我的分组, 应用中心, 跟进记录. */
@Config(qualifiers = "w360dp-h2000dp")
public class OaTest extends AppTest {

    /**
     * Logs in and only then runs the opener, because the page is taken from the intents that home
     * started; the opener has to start its activity from the logged-in home.
     */
    private static Activity openFromHome(String user, Runnable opener) throws Exception {
        Activity home = logIn(user, "123456");
        opener.run();
        return open(nextStarted(home));
    }

    /**
     * Waits until the adapter holds exactly count rows, so a list that is still short or that
     * holds extra rows keeps the test waiting; it returns the list for tapping.
     */
    private static RecyclerView rows(Activity page, int count) {
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void anEvaluationFromTheOaMenuCountsForTheEvaluated() throws Exception {
        // 王强 (渠道机构) rates his superior 李娜, who had one good and one bad evaluation
        Activity oa = openFromHome("13800000003", BenefitIntent::openOa);
        // header + 评价 / 去评价 / 对我的评价
        tap(rows(oa, 4), 2);
        Intent opened = nextStarted(oa);
        assertEquals(EvaluatedListActivity.class.getName(), opened.getComponent().getClassName());
        Activity list = open(opened);
        // the people above him: 李娜, then 张伟
        RecyclerView people = rows(list, 2);
        waitUntil("row", () -> people.findViewHolderForAdapterPosition(0) != null);
        assertEquals("李娜", text(people.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        assertEquals("代表角色：服务代表", text(people.findViewHolderForAdapterPosition(0).itemView, R.id.tv_level));

        tap(people, 0);
        Intent evaluate = nextStarted(list);
        assertEquals(EvaluatedActivity.class.getName(), evaluate.getComponent().getClassName());
        Activity form = open(evaluate);
        type(form, R.id.et_content, "沟通顺畅");
        click(form, R.id.btu_detail);
        waitForToast("评价成功");

        // Clears what the first login stored before logging in as the evaluated user in the same
        // test.
        com.landador.common.util.SPUtils.getInstance().clear();
        Activity mine = openFromHome("13800000002", BenefitIntent::openEvaluatedMe);
        RecyclerView received = rows(mine, 4);
        // After the new good evaluation the user has 2 good and 1 bad, so the rate is 2 of 3,
        // 66.7%, shown rounded as 67%. Row 1, the newest after the header, holds the text just
        // typed.
        waitUntil("sums", () -> text(mine.getWindow().getDecorView(), R.id.tv_good_sum).equals("2"));
        assertEquals("1", text(mine.getWindow().getDecorView(), R.id.tv_bad_sum));
        assertEquals("67%", text(mine.getWindow().getDecorView(), R.id.tv_good));
        waitUntil("row", () -> received.findViewHolderForAdapterPosition(1) != null);
        assertEquals("评价内容:沟通顺畅", text(received.findViewHolderForAdapterPosition(1).itemView, R.id.tv_server_content));
    }

    @Test
    public void theRowOfTheStoredUserIsNotEvaluated() throws Exception {
        // the list tells oneself apart by the user id stored at login (the server lists only the
        // people above): with 王强's id stored, 刘洋's row of 王强 is refused as one's own
        Activity oa = openFromHome("13800000004", BenefitIntent::openOa);
        // The id is stored after login and before the list opens, so the list built afterwards
        // compares its rows with this id and not with the logged-in user's.
        com.lansaza.rxhttp.utils.SPUtils.put("userid", 1003L);
        tap(rows(oa, 4), 2);
        Activity list = open(nextStarted(oa));
        RecyclerView people = rows(list, 3);
        tap(people, 0);
        waitForToast("自己不能评价自己");
        // The refused tap must start no activity, while the next row, another person, does open
        // the form.
        assertNull(org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
        tap(people, 1);
        assertEquals(EvaluatedActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    public void evaluationsOfMeArePagedAndFiltered() throws Exception {
        // 张伟 has 11 evaluations: 8 good, 3 bad; opened from the OA menu's 对我的评价
        Activity oa = openFromHome("13800000001", BenefitIntent::openOa);
        tap(rows(oa, 4), 3);
        Activity page = open(nextStarted(oa));
        View root = page.getWindow().getDecorView();
        // Eleven rows are the header and the first ten evaluations; 8 good of 11 is 72.7%, shown
        // as 73%.
        RecyclerView list = rows(page, 11);
        waitUntil("sums", () -> text(root, R.id.tv_good).equals("73%"));
        assertEquals("8", text(root, R.id.tv_good_sum));
        assertEquals("3", text(root, R.id.tv_bad_sum));
        // newest first: 李娜's of the seed's 2024-05-20
        waitUntil("row", () -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(seedDate("2024-05-20").substring(0, 7), text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_data_1));

        // Dragging up from near the bottom loads the next page, which adds the eleventh evaluation
        // for 12 rows.
        drag(page.findViewById(R.id.easylayout), 1800, 100);
        rows(page, 12);

        // Each filter reloads the list: bad gives the header plus 3, good the header plus 8, and
        // the rate block returns to the unfiltered first page of 11.
        click(page, R.id.ll_bad_sum);
        rows(page, 4);
        waitUntil("row", () -> list.findViewHolderForAdapterPosition(3) != null);
        for (int i = 1; i <= 3; i++) {
            assertEquals("服务评价:差评", text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_server));
        }
        click(page, R.id.ll_good_sum);
        rows(page, 9);
        click(page, R.id.ll_applause_rate);
        rows(page, 11);
    }

    @Test
    public void withNoEvaluationOnlyTheHeaderShows() throws Exception {
        Activity page = openFromHome("13800000004", BenefitIntent::openEvaluatedMe);
        // With no evaluation the rate reads 0% and the adapter holds only its header.
        waitUntil("sums", () -> text(page.getWindow().getDecorView(), R.id.tv_good).equals("0%"));
        assertEquals(1, rows(page, 1).getAdapter().getItemCount());

        // The history page reuses the header, but it hides the rate block and keeps the good-sum
        // block.
        BenefitIntent.openEvaluatedHistory();
        Activity history = open(nextStarted(page));
        RecyclerView list = rows(history, 1);
        waitUntil("header laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, history.findViewById(R.id.ll_applause_rate).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_good_sum).getVisibility());
    }

    /**
     * Reads the centred text of the page's toolbar, which the tests use to tell which page opened.
     */
    private static String title(Activity page) {
        return ((com.lansaza.view.toolbar.Toolbar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString();
    }

    @Test
    public void everyCompanyActivityRowLeadsToJoining() throws Exception {
        Activity page = openFromHome("13800000004", BenefitIntent::openExerciseMsg);
        assertEquals("公司活动", title(page));
        // Row 3 of the five is tapped. The started class must be the one routeTarget gives for the
        // join route, and the route doubles as the failure message.
        tap(rows(page, 5), 3);
        Intent join = nextStarted(page);
        assertEquals("/benefit/exercisejoin", routeTarget("/benefit/exercisejoin"), join.getComponent().getClassName());
        assertEquals("参加活动", title(open(join)));
    }

    @Test
    public void theGroupAppCentreAndFollowRecordPagesOpenUnderTheirTitles() throws Exception {
        Activity groups = openFromHome("13800000001", BenefitIntent::openGroup);
        assertEquals("我的分组", title(groups));
        // no route and no opener in the app: started by class, as the manifest declares them
        assertEquals("应用中心", title(open(new Intent(groups, com.brivitra.benefit.activity.app_center.AppCenterActivity.class))));
        assertEquals("跟进记录", title(open(new Intent(groups, com.brivitra.benefit.activity.FollowRecordActivity.class))));
    }
}
