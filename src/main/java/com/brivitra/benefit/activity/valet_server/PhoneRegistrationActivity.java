/*
 * Screen that registers a user by phone number and SMS code. It uses three validators. The
 * register validator needs both fields non-empty and sends them through the regActionCodeB
 * presenter. The other two require a well-formed phone number and then ask the regActionCodeC
 * presenter for a code; one is wired to the code button and one to the code layout, and they
 * differ only in the boolean passed to requestCode. The number can also be filled from a picked
 * contact, with its formatting stripped. Results come back through showRegisteredPhone and
 * showRegisteredCode.
 */
package com.brivitra.benefit.activity.valet_server;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.share_profit.ReqRegPhone;
import com.brivitra.benefit.bean.valet_server.RespRegPhone;
import com.brivitra.benefit.contract.valet_server.RegContract;
import com.brivitra.benefit.presenter.valet_server.RegPresenter;
import com.lansaza.common.base.constant.VerifyCodeUtil;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.validator.Regular;
import com.lansaza.validator.ValidationListener;
import com.lansaza.validator.Validator;
import com.lansaza.view.dialog.ZKLDDialogSure;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/benefit/phoneregistration")
public class PhoneRegistrationActivity extends BaseTBActivity implements RegContract.IRegisteredCodeView,RegContract.IRegisteredPhonView {

    @BindView(R2.id.edt_phone)
    EditText edt_phone;
    @BindView(R2.id.edt_code)
    EditText edt_code;
    @BindView(R2.id.btn_code)
    Button btn_code;
    @BindView(R2.id.btn_reg)
    Button btn_reg;
    @BindView(R2.id.phone_code)
    TextView phone_code;
    @BindView(R2.id.ll_code)
    LinearLayout ll_code;

    private Validator registerValidator;
    private Validator sendCodeValidator;
    private Validator codeLayoutValidator;
    private ZKLDDialogSure dialog;

    private String phone;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_phoneregistration;
    }

    @Override
    public String getPageTitle() {
        return "手机号注册";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Two presenters are registered under separate keys: regActionCodeB handles the
        // registration request and regActionCodeC handles code requests. Each getPresenter call
        // must use the matching key.
        addPresenter(RegContract.RegAction.regActionCodeB, new RegPresenter(this, RegContract.RegAction.regActionCodeB))
                .setView(RegContract.RegAction.regActionCodeB, this);

        addPresenter(RegContract.RegAction.regActionCodeC, new RegPresenter(this, RegContract.RegAction.regActionCodeC))
                .setView(RegContract.RegAction.regActionCodeC, this);

        dialog = new ZKLDDialogSure(this);
        // The title view is hidden, so the dialog shows only the server message and its confirm
        // button.
        dialog.getTitleView().setVisibility(View.GONE);

        registerValidator = new Validator();
        sendCodeValidator = new Validator();
        codeLayoutValidator = new Validator();

        registerValidator.addRegular(Regular.forView(edt_phone).required());
        // The code is only checked for presence here. Its format and correctness are left to the
        // server.
        registerValidator.addRegular(Regular.forView(edt_code).required());
        registerValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();
                String code = edt_code.getText().toString();

                ReqRegPhone reqPhone = new ReqRegPhone();
                reqPhone.phone = phone;
                reqPhone.code = code;
                String json = new Gson().toJson(reqPhone);
                RequestBody regphone = RequestBody.create(MediaType.parse("application/json"), json);
                getPresenter(RegContract.RegAction.regActionCodeB, RegPresenter.class).loadRegisteredPhone(regphone);
            }

            @Override
            public void onErrors(List<String> errors) {
                ToastUtil.showToast(errors.get(0));
            }
        });

        // The phone() rule adds a phone-number format check on top of required(), so no code
        // request is made for a malformed number.
        sendCodeValidator.addRegular(Regular.forView(edt_phone).required().phone());
        sendCodeValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();

                getPresenter(RegContract.RegAction.regActionCodeC, RegPresenter.class).requestCode(phone,false);
            }

            @Override
            public void onErrors(List<String> errors) {
                ToastUtil.showToast(errors.get(0));
            }
        });

        codeLayoutValidator.addRegular(Regular.forView(edt_phone).required().phone());
        codeLayoutValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();
                getPresenter(RegContract.RegAction.regActionCodeC, RegPresenter.class).requestCode(phone,true);
            }

            @Override
            public void onErrors(List<String> errors) {
                ToastUtil.showToast(errors.get(0));
            }
        });

        VerifyCodeUtil verifyCodeUtil = new VerifyCodeUtil();
        // VerifyCodeUtil ties btn_code to sendCodeValidator, so taps on that button go through its
        // phone check before requestCode is reached.
        verifyCodeUtil.bindWithValidator(btn_code, this, sendCodeValidator);

        RxView.clicks(btn_reg)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        // Like the ID screen, a tap passes the one-second throttle and then only
                        // validates. The request itself is sent from registerValidator's
                        // onSuccess.
                        registerValidator.validate();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // ll_code is not throttled, so each tap validates again and, if the number is valid, sends
        // another code request.
        ll_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeLayoutValidator.validate();
            }
        });
    }

    @Override
    public void showRegisteredPhone(RespRegPhone response) {
        dialog.setContent(response.getMsg());
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ID registration screen, confirming only closes the dialog and the
                // user stays on this page.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(value = R2.id.iv_phone)
    public void click(View view){
        // Opens the system picker for phone-number rows. Request code 1000 is matched again in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK,ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent,1000);
    }

    @Override
    public void showRegisteredCode(BaseResponse response) {
        // Any response code below 400 counts as success and shows the fixed "sent" text. Codes of
        // 400 and above show the server's own message instead.
        if (response.getCode() < 400){
            ToastUtil.showMessage("发送成功");
        } else {
            ToastUtil.showMessage(response.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 1000 is handled. A cancelled pick, or a result
        // without data, leaves the phone field unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK){
            if (data != null){
                String[] c = readContact(data.getData());
                if (c != null){
                    String name = c[0];
                    String phone = c[1];
                }
            }
        }
    }

    /**
     * Returns the display name at index 0 and the number at index 1, or null when the query yields
     * no cursor or no rows. As a side effect it writes the cleaned number into edt_phone.
     */
    private String[] readContact(Uri contactUri){
        String[] result = new String[2];
        Cursor cursor = getContentResolver().query(contactUri, null, null,
                null, null);
        try {
            if (cursor == null|| !cursor.moveToFirst()) {
                return null;
            } else {
                result[0] = cursor.getString(cursor.getColumnIndex
                        (ContactsContract.PhoneLookup.DISPLAY_NAME));
                result[1] = cursor.getString(cursor.getColumnIndex
                        (ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            // The field is filled before the method returns, so the caller does not have to copy
            // the number into edt_phone.
            edt_phone.setText(digitsOnly(result[1]));
        } finally {
            // The finally block closes the cursor on every path, including the early return of
            // null.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Removes a "+86" prefix wherever it appears and every non-digit character. For example, "+86
     * 138-0013-8000" first loses "+86", then the space and dashes, giving "13800138000". A "+" not
     * followed by 86 is removed as a plain non-digit.
     */
    private String digitsOnly(String rawPhone){
        return Pattern.compile("(\\+86)|[^0-9]")
                .matcher(rawPhone)
                .replaceAll("");
    }
}
