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
        View page = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil("home rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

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
        assertEquals(View.VISIBLE, row(ranks, 2).findViewById(R.id.img_level).getVisibility());
        assertEquals(View.GONE, row(ranks, 2).findViewById(R.id.tv_level).getVisibility());
        assertEquals("4", text(row(ranks, 3), R.id.tv_level));
        assertEquals(View.GONE, row(ranks, 3).findViewById(R.id.img_level).getVisibility());
        assertEquals("磊子", text(row(ranks, 4), R.id.tv_name));
    }
}
