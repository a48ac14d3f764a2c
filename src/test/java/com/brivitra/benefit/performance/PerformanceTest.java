package com.brivitra.benefit.performance;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 业绩查询: the query screen, my performance and its records and documents, the team pages, the history. */
@Config(qualifiers = "w360dp-h2000dp")
public class PerformanceTest extends AppTest {

    /** Logs in and opens 业绩查询 from the home grid, as a user does. */
    static Activity openQuery(String user) throws Exception {
        Activity home = logIn(user, "123456");
        RecyclerView outer = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView().findViewById(R.id.recycler);
        waitUntil("home grid", () -> outer.findViewHolderForAdapterPosition(0) != null);
        tap(outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler), 1);
        return open(nextStarted(home));
    }

    /** Opens the spinner's list and picks the entry with that label. */
    static void pick(ZkldSpinner spinner, String label) {
        spinner.performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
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

        // 李娜 in 2024: 90000 settled (February) and 45000 frozen (June), 7000 deducted, goal 150000
        pick(period, "2024年");
        waitUntil("year figures", () -> text(page, R.id.tv_volume).equals("成交单数：2"));
        assertEquals("13", text(page, R.id.tv_sum));
        assertEquals(".50万", text(page, R.id.tv_sum_1));
        assertEquals("4", text(page, R.id.tv_freeze));
        assertEquals("9", text(page, R.id.tv_unblocked));
        assertEquals("7000", text(page, R.id.tv_depletion));
        assertEquals("目标业绩：15.00万", text(page, R.id.tv_target));
        assertEquals("完成率：90%", text(page, R.id.tv_completion));
        assertEquals("业绩排行：2.0", text(page, R.id.tv_ranking)); // behind 张伟's 260000
        assertEquals("好评率：50%", text(page, R.id.tv_applause));

        // months of the server's year: January has nothing, June the frozen record
        pick(unit, "月");
        assertEquals("1月", period.getText().toString());
        waitUntil("January", () -> text(page, R.id.tv_volume).equals("成交单数：0"));
        assertEquals("好评率：0%", text(page, R.id.tv_applause));
        pick(period, "6月");
        waitUntil("June", () -> text(page, R.id.tv_volume).equals("成交单数：1"));
        assertEquals("4", text(page, R.id.tv_freeze));
        assertEquals("0", text(page, R.id.tv_unblocked));

        // quarters: the first holds the settled record; a month's goal is a twelfth, a quarter's a quarter
        pick(unit, "季度");
        assertEquals("第一季度", period.getText().toString());
        waitUntil("first quarter", () -> text(page, R.id.tv_unblocked).equals("9"));
        assertEquals("目标业绩：3.75万", text(page, R.id.tv_target));
        assertEquals("完成率：100%", text(page, R.id.tv_completion));
    }
}
