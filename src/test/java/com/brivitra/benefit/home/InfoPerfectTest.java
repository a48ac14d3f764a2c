/*
 * Checks the info-completion page that an upgrade opens with a number and a type. Once the page's
 * request answers, it must list how many customers and delegates the upgrade adds and who the new
 * superior is. Confirming must show the update dialog and reset the stored dialog flag, and the
 * dialog's button must return to home and finish the page. A refusal from the server must show its
 * message and keep the page open. Pages are opened directly by intent, and each read waits until
 * the customer line has text.
 */
package com.brivitra.benefit.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.BenefitActivity;
import com.brivitra.benefit.activity.InfoPerfectActivity;
import com.brivitra.benefit.view.UpdateDialog;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 信息完善: what an upgrade brings, confirming it on the server, and back to home. */
public class InfoPerfectTest extends AppTest {

    /**
     * Logs in first, then opens the page; the login leaves the session stored for the second
     * overload.
     */
    private static Activity openUpgrade(String user, String number, int type) throws Exception {
        logIn(user, "123456");
        return openUpgrade(number, type);
    }

    /**
     * Opens the page under whatever session is already stored, which lets one test open a second
     * page as the same user without logging in again.
     */
    private static Activity openUpgrade(String number, int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoPerfectActivity.class)
                .putExtra("number", number).putExtra("type", type);
        Activity page = open(intent);
        // The customer line is filled only by the server's answer, so its text marks the page as
        // loaded.
        waitUntil("perfect info", () -> text(page.getWindow().getDecorView(), R.id.tv_customer).length() > 0);
        return page;
    }

    @Test
    public void confirmingUpgradesShowsTheDialogAndGoesHome() throws Exception {
        Activity page = openUpgrade("13800000004", "30001", 1);
        // a member's upgrade brings the member's own customer, under the nearest one above 渠道机构
        assertEquals("●您的下级客户将新增1人", text(page.getWindow().getDecorView(), R.id.tv_customer));
        assertEquals("●您的下级代表将新增0人", text(page.getWindow().getDecorView(), R.id.tv_delegate));
        assertEquals("李娜", text(page.getWindow().getDecorView(), R.id.tv_name));
        click(page, R.id.btn_confim);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        // After confirming, the "upDialog" preference is written as 0; the default 1 is read back
        // only if nothing was written.
        assertEquals(0L, com.lansaza.rxhttp.utils.SPUtils.get("upDialog", 1L));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((UpdateDialog) dialog).getBtnConfirm().performClick();
        // The dialog's confirm button starts home and finishes this page.
        assertEquals(BenefitActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void whatAnUpgradeBringsDependsOnTheLevel() throws Exception {
        // 王强 (渠道机构) has 2 customers; the tier under him, 刘洋 and 陈静, 1 each
        Activity toService = openUpgrade("13800000003", "30002", 2);
        assertEquals("●您的下级客户将新增2人", text(toService.getWindow().getDecorView(), R.id.tv_customer));
        assertEquals("●您的下级代表将新增2人", text(toService.getWindow().getDecorView(), R.id.tv_delegate));
        assertEquals("张伟", text(toService.getWindow().getDecorView(), R.id.tv_name));
        // Opened under the session from the line above; an upgrade to area has no superior to
        // show, so the name reads 暂无.
        Activity toArea = openUpgrade("30003", 2);
        assertEquals("暂无", text(toArea.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void anUpgradeTheServerRefusesShowsItsMessage() throws Exception {
        // The server refuses this user's upgrade with a message about the shortfall.
        Activity page = openUpgrade("13800000006", "30002", 2);
        click(page, R.id.btn_confim);
        // String.valueOf guards against no toast having been shown yet, since the latest toast
        // text can be null.
        waitUntil("refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("还差"));
        assertTrue(!page.isFinishing());
    }

    @Test
    public void theTitleBarsBackClosesThePage() throws Exception {
        Activity page = openUpgrade("13800000004", "30001", 1);
        com.lansaza.view.toolbar.Toolbar bar = page.findViewById(R.id.titleBar);
        assertEquals("信息完善", bar.getCenterTextView().getText().toString());
        bar.getLeftImageButton().performClick();
        assertTrue(page.isFinishing());
    }
}
