/*
 * Checks the alliance tab. Opening it must show a header, a star-teams row and a star-customers
 * row filled from the server, and tapping a star customer must open customer detail. Each grid
 * entry in the header, in order, must open its route, with the sixth opening the React Native
 * activity. Clicking the banner must start and open the alliance activity. Lists are found through
 * the tab fragment that HomeTest locates by tag, and each check waits until the view holders are
 * laid out before reading them.
 */
package com.brivitra.benefit.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.fragment.AlliancesActivity;
import com.brivitra.benefit.rn.RNBenefitActivity;
import com.lansaza.view.pagerView.LoopPagerView;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The alliance tab: star teams and customers, its grid, and the banner's screen. */
@Config(qualifiers = "w360dp-h2000dp")
public class AlliancesTest extends AppTest {

    /**
     * Switches home to the alliance tab and waits for its three top-level rows before returning
     * the list, so callers can read position 0 at once.
     */
    private static RecyclerView openTab(Activity home) {
        click(home, R.id.tv_tab_alliances);
        // Index 1 is the alliance tab's fragment tag suffix, the same tag scheme HomeTest.tab
        // reads.
        RecyclerView list = HomeTest.tab(home, 1).findViewById(R.id.recycler);
        // header + star teams + star customers
        waitUntil("star lists", () -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void starTeamsAndCustomersFromTheServerAreListedInRows() throws Exception {
        Activity home = logIn("13800000001", "123456");
        RecyclerView list = openTab(home);
        waitUntil("rows", () -> list.findViewHolderForAdapterPosition(2) != null);
        View teams = list.findViewHolderForAdapterPosition(1).itemView;
        View customers = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("明星团队", text(teams, R.id.tv_title));
        assertEquals("明星客户", text(customers, R.id.tv_title));
        RecyclerView teamRow = teams.findViewById(R.id.item_recycler);
        // The nested team row must already hold items from the server when the outer rows exist,
        // even though its holders may not be bound yet.
        assertTrue(teamRow.getAdapter().getItemCount() > 0);
        waitUntil("star team row", () -> teamRow.findViewHolderForAdapterPosition(0) != null);
        String first = ((TextView) teamRow.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
        // The name must be filled from the server and must not be the placeholder text the row
        // shows when a name is missing.
        assertTrue(first.length() > 0 && !"待完善".equals(first));
        // a star customer opens its customer's detail
        RecyclerView customerRow = customers.findViewById(R.id.item_recycler);
        waitUntil("star customer row", () -> customerRow.findViewHolderForAdapterPosition(0) != null);
        customerRow.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpened(home, "/benefit/customerdetail");
    }

    @Test
    public void gridEntriesAndTheBannerOpenTheirScreens() throws Exception {
        Activity home = logIn("13800000001", "123456");
        RecyclerView list = openTab(home);
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView grid = header.findViewById(R.id.recycler_header);
        // Routes in grid order: the loop taps positions 0 to 4 and expects paths[i] from position
        // i.
        String[] paths = {"/benefit/mysuperior", "/benefit/myteam", "/benefit/mycustomer", "/benefit/promotionresult", "/benefit/friends"};
        for (int i = 0; i < paths.length; i++) {
            tap(grid, i);
            assertOpened(home, paths[i]);
        }
        // Position 5 does not go through a route; it starts the React Native host activity with
        // "SugarStack" as its path extra.
        tap(grid, 5);
        android.content.Intent sugar = nextStarted(home);
        assertEquals(RNBenefitActivity.class.getName(), sugar.getComponent().getClassName());
        assertEquals("SugarStack", sugar.getStringExtra("path"));

        LoopPagerView banner = header.findViewById(R.id.viewpager);
        // The banner's pages are built at runtime, so the first view with a click listener is
        // found and clicked instead of a fixed id.
        clickFirstClickable(banner);
        android.content.Intent started = nextStarted(home);
        assertEquals(AlliancesActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(open(started) instanceof AlliancesActivity);
    }

    /**
     * Depth-first, in child order: a view with its own listener is clicked and the search stops
     * there; a group without one tries each child. Returns false when nothing in the tree has a
     * listener.
     */
    private static boolean clickFirstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickFirstClickable(group.getChildAt(i))) return true;
            }
        }
        return false;
    }
}
