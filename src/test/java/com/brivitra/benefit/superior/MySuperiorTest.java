/*
 * Tests the related-persons list screen opened by route for three seeded users. One user has a
 * superior and a referrer, with a contact dialog and an evaluation hand-off. Another user's two
 * rows show different dates. A user with no superior gets the status layout's empty page.
 * openSuperiors logs in and opens the screen the route starts from the home activity.
 */
package com.brivitra.benefit.superior;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.oa.EvaluatedActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSureCancel;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 我的关联人: a list screen on the base list activity, its status layout and its dialogs. */
@Config(qualifiers = "w360dp-h2000dp")
public class MySuperiorTest extends AppTest {

    private static Activity openSuperiors(String user) throws Exception {
        Activity home = logIn(user, "123456");
        BenefitIntent.openMySuperior();
        return open(nextStarted(home));
    }

    @Test
    public void theSuperiorsAreListedWithContactAndEvaluation() throws Exception {
        Activity page = openSuperiors("13800000004");
        assertEquals("我的关联人", ((com.lansaza.view.toolbar.Toolbar) page.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        RecyclerView list = page.findViewById(R.id.recycler);
        // The two rows are the superior at position 0 and the referrer at position 1.
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("王强", text(first, R.id.tv_name));

        first.findViewById(R.id.btn_contact).performClick();
        // The latest dialog is the confirm dialog from the contact button; cancelling dismisses
        // it, and a second press then confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ZKLDDialogSureCancel) dialog).getCancelView().performClick();
        assertFalse(dialog.isShowing());
        first.findViewById(R.id.btn_contact).performClick();
        ((ZKLDDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        Intent call = nextStarted(page);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number is stripped of "+86" and spaces before comparing, so the check holds whatever
        // spacing or country prefix the dial URI carries.
        assertEquals("tel:13800000003", call.getDataString().replace("+86", "").replace(" ", ""));

        first.findViewById(R.id.btn_evaluation).performClick();
        Intent evaluate = nextStarted(page);
        assertEquals(EvaluatedActivity.class.getName(), evaluate.getComponent().getClassName());
        // The evaluation intent carries the tapped row's data as the serializable extra "super".
        assertNotNull(evaluate.getSerializableExtra("super"));
    }

    @Test
    public void theSuperiorAndTheReferrerAreLabelledWithTheirOwnTimes() throws Exception {
        // 孙磊 joined under 张伟 on the seed's 2020-09-09; 张伟's promotion of him is dated 2024-01-05
        Activity page = openSuperiors("13800000007");
        RecyclerView list = page.findViewById(R.id.recycler);
        // Holder 1 is awaited rather than holder 0 because both rows are read.
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // The row's visible texts are joined with List.toString, so contains checks substrings
        // across all of them, and the string doubles as the failure message.
        String superior = com.peltalin.host.StartApp.visibleTexts(list.findViewHolderForAdapterPosition(0).itemView).toString();
        String referrer = com.peltalin.host.StartApp.visibleTexts(list.findViewHolderForAdapterPosition(1).itemView).toString();
        assertTrue(superior, superior.contains("我的上级") && superior.contains(seedDate("2020-09-09")));
        assertTrue(referrer, referrer.contains("我的推荐人") && referrer.contains(seedDate("2024-01-05")) && referrer.contains("张伟"));
    }

    @Test
    public void withNoSuperiorTheStatusLayoutShowsItsOwnPage() throws Exception {
        Activity page = openSuperiors("13800000001");
        waitUntil("status page", () -> com.peltalin.host.StartApp.visibleTexts(page.getWindow().getDecorView()).contains("暂无关联人"));
        // With the empty page up, the list is either absent or hidden.
        assertFalse(page.findViewById(R.id.recycler) != null && page.findViewById(R.id.recycler).isShown());
    }
}
