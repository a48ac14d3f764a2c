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

    private static Activity openUpgrade(String user, String number, int type) throws Exception {
        logIn(user, "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoPerfectActivity.class)
                .putExtra("number", number).putExtra("type", type);
        Activity page = open(intent);
        waitUntil("perfect info", () -> text(page.getWindow().getDecorView(), R.id.tv_customer).length() > 0);
        return page;
    }

    @Test
    public void confirmingUpgradesShowsTheDialogAndGoesHome() throws Exception {
        Activity page = openUpgrade("13800000004", "30001", 1);
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_customer).startsWith("●您的下级客户将新增"));
        click(page, R.id.btn_confim);
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0L, com.lansaza.rxhttp.utils.SPUtils.get("upDialog", 1L));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((UpdateDialog) dialog).getBtnConfirm().performClick();
        assertEquals(BenefitActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUpgradeTheServerRefusesShowsItsMessage() throws Exception {
        Activity page = openUpgrade("13800000006", "30002", 2);
        click(page, R.id.btn_confim);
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
