/*
 * Drives the valet screens through the shared AppTest helpers: log in a seeded account, tap or
 * open screens by intent, then poll with waitUntil until the server's replies show in views,
 * toasts or dialogs. The register and code buttons accept one tap a second, so repeated taps are
 * separated by pause. Dialog checks read only the latest dialog, and only while it is showing. One
 * check uses the server's request log to prove that the validators stopped the input before any
 * request was sent.
 */
package com.brivitra.benefit.valet;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.customer.CustomerDetailActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSure;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 代客服务: the service menu, registration by phone and by ID card, the records, purchases. */
@Config(qualifiers = "w360dp-h2000dp")
public class ValetTest extends AppTest {

    /** Home's benefit list (header with the grid, then the footer rows) once the user is shown. */
    private static RecyclerView homeList(Activity home) {
        // The tab fragment is found by its tag. The wait on a non-empty tv_xianjin ensures the
        // list's rows reflect the logged-in user before a caller taps a row.
        View page = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("benefit_tab_0").getView();
        waitUntil("user detail", () -> text(page, R.id.tv_xianjin).length() > 0);
        return page.findViewById(R.id.recycler);
    }

    private static Activity openPhoneRegistration() throws Exception {
        Activity home = logIn("13800000002", "123456");
        tap(homeList(home), 1); // footer row 手机号注册
        // nextStarted gives the intent the home screen just started, and open launches that intent
        // as the next activity.
        return open(nextStarted(home));
    }

    private static String dialogText() {
        // getLatestDialog is null before any dialog exists. Returning null then, or when the
        // dialog is dismissed, keeps the "…".equals(dialogText()) polls false instead of throwing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView(), R.id.ui_dialog_content) : null;
    }

    /** The register buttons take one tap a second. */
    private static void pause() throws InterruptedException {
        // 1100 ms is just over one second, so the next tap falls outside the button's one-second
        // limit.
        Thread.sleep(1100);
    }

    @Test
    public void theHomeGridOpensTheServiceMenuWhoseEntriesOpenRegistrationAndRecords() throws Exception {
        Activity home = logIn("13800000003", "123456");
        RecyclerView outer = homeList(home);
        // Row 0 of the outer list is the header, and its own recycler is the grid. Grid cell 2
        // opens the service menu.
        RecyclerView grid = outer.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler);
        tap(grid, 2);
        Activity menu = open(nextStarted(home));
        RecyclerView list = menu.findViewById(R.id.recycler);
        waitUntil("group", () -> list.findViewHolderForAdapterPosition(0) != null);
        View group = list.findViewHolderForAdapterPosition(0).itemView;
        // The title view is a container, and its second child holds the group's text.
        assertEquals("代客注册", ((TextView) ((ViewGroup) group.findViewById(R.id.tv_title)).getChildAt(1)).getText().toString());
        RecyclerView entries = group.findViewById(R.id.recycler);
        // Waiting for position 1 ensures that both entries are bound before their names are read.
        waitUntil("entries", () -> entries.findViewHolderForAdapterPosition(1) != null);
        assertEquals("手机号注册", text(entries.findViewHolderForAdapterPosition(0).itemView, R.id.name));
        assertEquals("代客注册记录", text(entries.findViewHolderForAdapterPosition(1).itemView, R.id.name));
        tap(entries, 0);
        assertOpened(menu, "/benefit/phoneregistration");
        tap(entries, 1);
        assertOpened(menu, "/benefit/valeregistration");
    }

    @Test
    public void theValidatorsRefuseAnEmptyOrMalformedPhoneAndAnEmptyCode() throws Exception {
        Activity page = openPhoneRegistration();
        // With the phone empty, the register button fails on the phone check first.
        click(page, R.id.btn_reg);
        waitForToast("请输入手机号");
        // Seven digits are too short, and the code button rejects the number before sending
        // anything.
        type(page, R.id.edt_phone, "1380000");
        click(page, R.id.btn_code);
        waitForToast("手机号格式不正确");
        type(page, R.id.edt_phone, "13912345678");
        // btn_reg was tapped a moment ago, so the next tap needs the gap.
        pause();
        click(page, R.id.btn_reg);
        waitForToast("请输入验证码");
        // No request mentioning "registered" appears in the log, so all three refusals happened
        // locally.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("registered")));
    }

    @Test
    public void aCodeByTextOrVoiceRegistersThePhoneAndAWrongCodeIsRefused() throws Exception {
        Activity page = openPhoneRegistration();
        type(page, R.id.edt_phone, "13912345678");
        // ll_code asks for the called code. btn_code then asks for the texted one.
        click(page, R.id.ll_code);
        waitForToast("发送成功");
        click(page, R.id.btn_code);
        // the countdown starts before the server has made the texted code, which replaces the called one
        waitUntil("countdown and the texted code", () -> !page.findViewById(R.id.btn_code).isEnabled()
                && text(page.getWindow().getDecorView(), R.id.btn_code).matches("\\d+")
                && java.util.Collections.frequency(server.requests(), "GET /app/crm/v1.0/registered/") == 2
                && server.inFlight() == 0);
        // The poll above waits for the registered check to be requested twice with nothing still
        // in flight, so this reads the final texted code.
        String code = server.lastSmsCode("13912345678");

        // The wrong code is chosen to differ from the real one: "111111" if the real code is
        // "000000", else "000000".
        type(page, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        click(page, R.id.btn_reg);
        waitUntil("refusal", () -> "验证码错误".equals(dialogText()));
        ((ZKLDDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // Confirming the refusal dialog leaves the page open for another try.
        assertFalse(page.isFinishing());

        pause();
        // The real code registers the phone. A third tap with the same phone then hits the
        // server's duplicate check.
        type(page, R.id.edt_code, code);
        click(page, R.id.btn_reg);
        waitUntil("registered", () -> "注册成功".equals(dialogText()));
        // the phone is now a customer's: no second registration
        pause();
        click(page, R.id.btn_reg);
        waitUntil("refusal", () -> "该手机号已注册".equals(dialogText()));
    }

    /** The phone numbers of the contacts app, as the picker's result points at one. */
    public static class Contacts extends ContentProvider {
        /**
         * Only query serves data. The other overrides return null or 0.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query gets this same single row, whatever the uri, projection or selection.
            // The number carries a country prefix, spaces and dashes.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{"周杰", "+86 139-1234-0000"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedContactFillsThePhoneWithoutThePrefix() throws Exception {
        // Registering under the contacts authority routes the page's lookup of the picked uri to
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Activity page = openPhoneRegistration();
        // The phone icon starts a pick for a result rather than a plain activity.
        click(page, R.id.iv_phone);
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Id 7 is arbitrary, since the provider ignores the uri.
        Uri contact = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        // "+86 139-1234-0000" loses its prefix, spaces and dashes and becomes "13912340000".
        assertEquals("13912340000", text(page.getWindow().getDecorView(), R.id.edt_phone));
    }

    @Test
    public void idRegistrationNeedsNameAndNumberAndGoesBackAfterTheServersAnswer() throws Exception {
        Activity home = logIn("13800000002", "123456");
        // The router's intent is collected as the next one started from the home screen.
        BenefitIntent.openIdRegistration(null);
        Activity page = open(nextStarted(home));
        // The name is checked before the ID number, so each tap reveals one missing field in turn.
        click(page, R.id.btn_reg);
        waitForToast("请输入姓名");
        type(page, R.id.edt_name, "周杰");
        pause();
        click(page, R.id.btn_reg);
        waitForToast("请输入身份证号");
        type(page, R.id.edt_id, "440305199001011111");
        pause();
        click(page, R.id.btn_reg);
        waitUntil("registered", () -> "注册成功".equals(dialogText()));
        ((ZKLDDialogSure) ShadowDialog.getLatestDialog()).getSureView().performClick();
        // Unlike the wrong-code refusal, confirming the success dialog finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRegistrationShowsInTheRecordsUnderItsMonthAndARowOpensTheCustomer() throws Exception {
        // Account 13800000003 is the one whose seeded records are asserted below.
        Activity home = logIn("13800000003", "123456");
        BenefitIntent.openIdRegistration(null);
        Activity registration = open(nextStarted(home));
        type(registration, R.id.edt_name, "吴敏");
        type(registration, R.id.edt_id, "440305199202022222");
        click(registration, R.id.btn_reg);
        waitUntil("registered", () -> "注册成功".equals(dialogText()));

        BenefitIntent.openValeRegistration(null);
        // The records screen is opened after the registration succeeds, so its list includes the
        // new record.
        Activity page = open(nextStarted(registration));
        RecyclerView list = page.findViewById(R.id.recycler);
        // the new one (today), then the seeded ones of 10 days and two months before the seed's clock
        waitUntil("rows", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("吴敏", text(first, R.id.tv_name));
        assertEquals("注册方式：身份证号注册", text(first, R.id.tv_level));
        // The month header uses yyyy-MM from the device clock, since the new record is dated
        // today.
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(thisMonth, text(first, R.id.tv_date));
        // Row 1 hides its month header only when its month equals row 0's. For example, if
        // seedDate gives a June date and today is in that June, the header is GONE.
        boolean sameMonth = seedDate("2024-06-05").startsWith(thisMonth);
        assertEquals(sameMonth ? View.GONE : View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_date).getVisibility());
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        // The third seeded record is about two months older than the second, so it always opens a
        // new month and shows its header.
        assertEquals(View.VISIBLE, third.findViewById(R.id.tv_date).getVisibility());
        // substring(0, 7) keeps the "yyyy-MM" part of the seeded date.
        assertEquals(seedDate("2024-04-10").substring(0, 7), text(third, R.id.tv_date));
        assertEquals(seedDate("2024-04-10 09:20:00"), text(third, R.id.tv_time));

        tap(list, 2);
        Intent detail = nextStarted(page);
        assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 2004 is the seeded customer's id. The default of 0 would show that the extra is missing.
        assertEquals(2004L, detail.getLongExtra("userId", 0));

        // 我的客户: the registered users' history lists the new one among the additions
        BenefitIntent.openMyCustomer();
        Activity customers = open(nextStarted(page));
        // The count text ends in "个" only once the counts have loaded. Tapping ll_reg earlier
        // could open the screen before its data is ready.
        waitUntil("counts", () -> text(customers.getWindow().getDecorView(), R.id.tv_reg).endsWith("个"));
        click(customers, R.id.ll_reg);
        Activity registered = open(nextStarted(customers));
        click(registered, R.id.tv_history);
        RecyclerView added = open(nextStarted(registered)).findViewById(R.id.recycler);
        waitUntil("the addition", () -> added.getAdapter().getItemCount() > 0 && added.findViewHolderForAdapterPosition(0) != null);
        assertEquals("吴敏", text(added.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
    }

    @Test
    public void buyRecordsShowTheScreensOwnRows() throws Exception {
        Activity home = logIn("13800000003", "123456");
        BenefitIntent.openValeBuyRecord(null);
        Activity page = open(nextStarted(home));
        RecyclerView list = page.findViewById(R.id.recycler);
        // The count is read without waiting, so these rows are the screen's own and need no server
        // reply.
        assertEquals(3, list.getAdapter().getItemCount());
        // The first row uses view type 2, and the remaining two rows use type 1.
        assertEquals(2, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertEquals(1, list.getAdapter().getItemViewType(2));
    }
}
