package com.brivitra.benefit.qualified;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.qualified.QualifiedActivity;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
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
        waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(Activity page) {
        return StartApp.visibleTexts(page.getWindow().getDecorView());
    }

    private static Activity openRoute(Activity from, Runnable opener) throws Exception {
        opener.run();
        return open(nextStarted(from));
    }

    @Test
    public void theHomeGridEntryListsTheLevelScreensAndEachRowOpensOne() throws Exception {
        Activity home = logIn("13800000002", "123456");
        View tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        RecyclerView grid = row(tab.findViewById(R.id.recycler), 0).findViewById(R.id.recycler);
        tap(grid, 3);
        Activity page = open(nextStarted(home));
        assertTrue(page instanceof QualifiedActivity);
        rows(page, 4);
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("代表资格", "级别变动", "我的级别变动", "我的下级级别变动", "我的上级变动")));
        String[] paths = {"/benefit/mylevel", "/benefit/lowerlevel", "/benefit/higherlevel"};
        for (int i = 0; i < paths.length; i++) {
            tap(page.findViewById(R.id.recycler), i + 1);
            assertOpened(page, paths[i]);
        }
    }
}
