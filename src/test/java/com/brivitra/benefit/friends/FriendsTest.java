/*
 * Checks the friend list that the route opens. After login, the list must hold the header plus the
 * seeded user's friend rows and show the delegate count. A downward drag must send one more
 * first-page request and settle back with the same rows. An upward drag must request page two and
 * append nothing. Requests are counted from the test server's log, so each step compares against a
 * count taken before the gesture.
 */
package com.brivitra.benefit.friends;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.lansaza.router.provider.BenefitIntent;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的好友: rows from the server, pull to refresh and load more reaching the screen. */
@Config(qualifiers = "w360dp-h640dp")
public class FriendsTest extends AppTest {

    /**
     * Logs in as the seeded user, fires the friends route and opens the activity it started from
     * home.
     */
    private static Activity openFriends() throws Exception {
        Activity home = logIn("13800000001", "123456");
        BenefitIntent.openFriends();
        return open(nextStarted(home));
    }

    /**
     * Counts exact matches of a "METHOD path" line in the server's request log. Comparing counts
     * lets a test see a new request even when the same path was already sent while the page
     * opened.
     */
    private static int count(String request) {
        int n = 0;
        for (String r : server.requests()) if (r.equals(request)) n++;
        return n;
    }

    @Test
    public void theFriendsAreListedWithTheirCounts() throws Exception {
        Activity page = openFriends();
        RecyclerView list = page.findViewById(R.id.recycler);
        // header + 代表 张伟's two delegate friends
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("娜姐", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));
        // The delegate summary sits outside the list, so it is looked up from the whole window;
        // the check only needs the digit 2 somewhere in the text.
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_delegate).contains("2"));
    }

    @Test
    public void pullToRefreshAndLoadMoreReachTheScreen() throws Exception {
        Activity page = openFriends();
        RecyclerView list = page.findViewById(R.id.recycler);
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 3);
        View layout = page.findViewById(R.id.easylayout);
        // Page 1 with 10 rows per page, the request the list also sends when it first loads.
        String firstPage = "GET /service/v1.0/yylm_myfriends/MyFrinds/1/10";
        // The opening load has already sent this request once, so the refresh is detected as one
        // more than this baseline rather than as an absolute count.
        int before = count(firstPage);
        // Dragging down from y=100 to y=700 is the pull-to-refresh gesture on the layout.
        drag(layout, 100, 700);
        waitUntil("refresh request", () -> count(firstPage) == before + 1);
        // the answer ends the refresh: the list moves back up under the header
        waitUntil("refresh done", () -> list.getTop() == 0 && list.getAdapter().getItemCount() == 3);

        // Dragging up from y=600 to y=100 past the list's end triggers load more, which asks for
        // page 2.
        drag(layout, 600, 100);
        waitUntil("load-more request", () -> count("GET /service/v1.0/yylm_myfriends/MyFrinds/2/10") == 1);
        // the seeded user has one page of friends: nothing is appended
        waitUntil("rows kept", () -> list.getAdapter().getItemCount() == 3);
    }
}
