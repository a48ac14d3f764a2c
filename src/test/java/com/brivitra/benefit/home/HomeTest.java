/*
 * Checks the home activity's tabs and the benefit tab. The figures and level texts derive from the
 * user's server-side performance, and the level panel depends on the user's role. The tests cover
 * each grid and footer entry's route, the upgrade buttons, a separately added alternative benefit
 * fragment, the info dialog, and two ways of being sent out of home. Tab pages are found by
 * fragment tag "benefit_tab_N". Reads of the benefit tab wait until the user's detail has filled
 * both the cash figure and the first level name, so assertions never see layout defaults.
 */
package com.brivitra.benefit.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.BenefitActivity;
import com.brivitra.benefit.activity.InfoPerfectActivity;
import com.brivitra.benefit.fragment.AlliancesFragment;
import com.brivitra.benefit.fragment.BenefitFragment;
import com.brivitra.benefit.fragment.MBenefitFragment;
import com.brivitra.benefit.fragment.MessageFragment;
import com.brivitra.benefit.activity.qualified.LevelHisActivity;
import com.brivitra.benefit.login.LoginActivity;
import com.brivitra.benefit.rn.RNBenefitActivity;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home: its tabs, the benefit tab's figures, level panel, grid, footer and info dialog. */
@Config(qualifiers = "w360dp-h2000dp")
public class HomeTest extends AppTest {

    /**
     * Finds a home tab's fragment by its "benefit_tab_" tag and returns its view. This only works
     * once that tab has been shown at least once, because the fragment is looked up rather than
     * created.
     */
    static View tab(Activity home, int index) {
        Fragment page = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_" + index);
        return page.getView();
    }

    /**
     * Returns tab 0 only after the user's detail has arrived, judged by the cash figure and first
     * level name both being non-empty.
     */
    static View benefitTab(Activity home) {
        View page = tab(home, 0);
        waitUntil("user detail", () -> text(page, R.id.tv_xianjin).length() > 0 && text(page, R.id.tv_level1_name).length() > 0);
        return page;
    }

    @Test
    public void homeShowsTheUsersFiguresAndLevelFromTheServer() throws Exception {
        Activity home = logIn("13800000004", "123456");
        View page = benefitTab(home);
        // summed performance 12000 (the layout's own text is 0.00 until the user's detail arrives)
        waitUntil("figures", () -> "1.20万".equals(text(page, R.id.tv_xianjin)));
        assertEquals("600.00", text(page, R.id.tv_tongbao));
        assertEquals("广东省广州市海珠区", text(page, R.id.tv_area));
        // a member past the channel threshold (10000) but short of service (50000)
        assertEquals("恭喜您获得渠道机构资格", text(page, R.id.tv_level1_name));
        // The gap to service is 50000 - 12000 = 38000, shown in units of 万 as 3.80万.
        assertEquals("再获得 3.80万 业绩升级为服务代表", text(page, R.id.tv_level2_name));
    }

    @Test
    public void theLevelPanelFollowsTheUsersRole() throws Exception {
        // 服务代表 with 135000: only the progress towards 区域代表 (200000) shows
        View page = benefitTab(logIn("13800000002", "123456"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_level1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_level2).getVisibility());
        // The gap to area is 200000 - 135000 = 65000, shown as 6.50万.
        assertEquals("再获得 6.50万 业绩升级为区域代表", text(page, R.id.tv_level2_name));

        // 区域代表: the highest level, nothing left to show
        com.landador.common.util.SPUtils.getInstance().clear();
        page = benefitTab(logIn("13800000001", "123456"));
        assertEquals("恭喜您获得区域代表资格", text(page, R.id.tv_level1_name));
        assertEquals(View.GONE, page.findViewById(R.id.ll_level1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_level2).getVisibility());
    }

    @Test
    public void tabsSwitchPagesAndTheReactNativeTabsDoNotCrash() throws Exception {
        Activity home = logIn("13800000001", "123456");
        // Only the first tab is created at start, and each click creates the tab's fragment under
        // its index tag.
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0") instanceof BenefitFragment);
        click(home, R.id.tv_tab_alliances);
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_1") instanceof AlliancesFragment);
        click(home, R.id.tv_tab_message);
        // no JS runtime on this host: the React Native tab shows the unusable page
        assertTrue(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_2") instanceof MessageFragment);
        click(home, R.id.tv_tab_mine);
        // The mine tab is checked by being on screen rather than by its fragment type.
        assertTrue(tab(home, 3).isShown());
        assertFalse(home.isFinishing());
    }

    @Test
    public void everyGridAndFooterEntryOpensItsScreen() throws Exception {
        Activity home = logIn("13800000002", "123456");
        RecyclerView outer = benefitTab(home).findViewById(R.id.recycler);
        // The entry grid is a nested list inside the outer list's first item, which is why it is
        // reached through position 0's holder.
        RecyclerView grid = outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler);
        // Routes for grid positions 0 to 6 in order; the loop expects paths[i] when position i is
        // tapped.
        String[] paths = {"/benefit/shareProfit", "/benefit/performancequery", "/benefit/valetserver",
                "/benefit/qualified", "/benefit/promotion", "/benefit/oa", "/benefit/marketingcenter"};
        for (int i = 0; i < paths.length; i++) {
            tap(grid, i);
            assertOpened(home, paths[i]);
        }
        // Position 7 starts the React Native host activity directly instead of a route.
        tap(grid, 7);
        assertEquals(RNBenefitActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Outer positions 1 and 2 are the footer entries below the grid.
        tap(outer, 1);
        assertOpened(home, "/benefit/phoneregistration");
        tap(outer, 2);
        assertOpened(home, "/benefit/promotionreward");
    }

    @Test
    public void upgradeOpensInfoPerfectAndDirectUpgradeTheRechargePage() throws Exception {
        Activity home = logIn("13800000004", "123456");
        View page = benefitTab(home);
        page.findViewById(R.id.btn_level1_name).performClick();
        Intent upgrade = nextStarted(home);
        assertEquals(InfoPerfectActivity.class.getName(), upgrade.getComponent().getClassName());
        // The first upgrade button passes the upgrade's number and type 1 to the info-completion
        // page, the same extras InfoPerfectTest opens that page with.
        assertEquals("30001", upgrade.getStringExtra("number"));
        assertEquals(1, upgrade.getIntExtra("type", 0));
        page.findViewById(R.id.btn_level2_name).performClick();
        Intent web = nextStarted(home);
        // The second button opens the web page at the recharge address; only the prefix is
        // checked, because query parameters follow it.
        assertTrue(web.getExtras().getString("weburl").startsWith("https://app.example/#/recharge"));
    }

    @Test
    public void theAlternativeHomeTabShowsLevelPromotionAndSuperiors() throws Exception {
        Activity home = logIn("13800000004", "123456");
        // This fragment is not one of home's tabs, so it is added by hand into the tab container;
        // commitNow makes its view exist before getView is called.
        Fragment page = MBenefitFragment.newInstance("t");
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_benefit_content, page, "mbenefit").commitNow();
        View view = page.getView();
        waitUntil("level and superiors", () -> text(view, R.id.tv_mylevel).length() > 0 && text(view, R.id.tv_mysuper).length() > 0);
        assertEquals("我的级别 : 会员", text(view, R.id.tv_mylevel));
        assertEquals("我的上级 : 王强", text(view, R.id.tv_mysuper));
        RecyclerView superiors = view.findViewById(R.id.recycler);
        // The superior list is filled by a separate request, so its row count is awaited on its
        // own.
        waitUntil("superior rows", () -> superiors.getAdapter().getItemCount() == 2);
        view.findViewById(R.id.btn_mysuper).performClick();
        assertEquals(LevelHisActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theInfoDialogOpensAndItsSureButtonClosesIt() throws Exception {
        Activity home = logIn("13800000004", "123456");
        benefitTab(home).findViewById(R.id.iv_collection).performClick();
        // The collection icon shows a dialog, and Robolectric keeps the latest one, which must be
        // the sure-only dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        com.lansaza.view.dialog.ZKLDDialogSure sure = (com.lansaza.view.dialog.ZKLDDialogSure) dialog;
        // Only the sure button is offered; the cancel button is hidden.
        assertEquals(View.GONE, sure.getCancelButton().getVisibility());
        sure.getSureButton().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aUserWithoutDetailIsSentOut() throws Exception {
        Activity home = logIn("13800000005", "123456");
        // This seeded user has no detail on the server, so home finishes itself, shows the
        // no-permission toast and drops the stored token.
        waitUntil("home closes", home::isFinishing);
        assertEquals("无权限进入益业联盟", ShadowToast.getTextOfLatestToast());
        assertEquals("", com.landador.common.util.SPUtils.getInstance().getString("token", ""));
    }

    @Test
    public void anExpiredSessionClearsPreferencesAndOpensLogin() throws Exception {
        // Home is opened straight away with a token the server will reject, bypassing login.
        com.landador.common.util.SPUtils.getInstance().put("token", "expired");
        com.landador.common.util.SPUtils.getInstance().put("imId", "im1");
        Activity home = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BenefitActivity.class));
        // The rejection must lead to login and clear both the token and the IM id from
        // preferences.
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals("", com.landador.common.util.SPUtils.getInstance().getString("token", ""));
        assertEquals("", com.landador.common.util.SPUtils.getInstance().getString("imId", ""));
    }
}
