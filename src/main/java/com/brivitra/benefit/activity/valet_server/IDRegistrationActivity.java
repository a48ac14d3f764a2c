/*
 * Screen that registers a user by name and ID-card number. A throttled tap on the register button
 * runs a validator that requires both fields. When they pass, it sends them as a JSON body through
 * the RegPresenter registered under regActionCodeA. The presenter calls back into
 * showRegisteredCardId, which shows the server message in a confirm dialog; pressing confirm
 * leaves the screen.
 */
package com.brivitra.benefit.activity.valet_server;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.valet_server.ReqRegID;
import com.brivitra.benefit.bean.valet_server.RespRegID;
import com.brivitra.benefit.contract.valet_server.RegContract;
import com.brivitra.benefit.presenter.valet_server.RegPresenter;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Route(path = "/benefit/idregistration")
public class IDRegistrationActivity extends BaseTBActivity implements RegContract.IRegisteredcardidView {

    @BindView(R2.id.edt_name)
    EditText edt_name;
    @BindView(R2.id.edt_id)
    EditText edt_id;
    @BindView(R2.id.btn_reg)
    Button btn_reg;

    private ZKLDDialogSure dialog;

    private Validator validator;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_idregistration;
    }

    @Override
    public String getPageTitle() {
        return "身份证号注册";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        addPresenter(RegContract.RegAction.regActionCodeA, new RegPresenter(this, RegContract.RegAction.regActionCodeA))
                .setView(RegContract.RegAction.regActionCodeA, this);

        dialog = new ZKLDDialogSure(this);
        validator = new Validator();

        // Both fields are only checked for being non-empty. The ID number's format is not
        // validated here.
        validator.addRegular(Regular.forView(edt_name).required());
        validator.addRegular(Regular.forView(edt_id).required());
        // This listener decides the outcome of every validator.validate() call. The request goes
        // out only from onSuccess.
        validator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String name = edt_name.getText().toString();
                String cardId = edt_id.getText().toString();

                ReqRegID reqRegID = new ReqRegID();
                reqRegID.cardId = cardId;
                reqRegID.userName = name;
                // The bean is serialized with Gson, so its cardId and userName field names become
                // the JSON keys the server receives.
                String json = new Gson().toJson(reqRegID);
                RequestBody regID = RequestBody.create(MediaType.parse("application/json"), json);
                getPresenter(RegContract.RegAction.regActionCodeA, RegPresenter.class).loadRegisteredCardId(regID);
            }

            @Override
            public void onErrors(List<String> errors) {
                // Only the first validation message is shown, so with both fields empty the user
                // sees just one error at a time.
                ToastUtil.showToast(errors.get(0));
            }
        });

        // throttleFirst passes the first tap and drops any further taps for one second after it.
        // This keeps a double tap from validating, and so sending the request, twice.
        RxView.clicks(btn_reg)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is added to the base class's compositeDisposable so it
                        // can be disposed together with the activity's other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        validator.validate();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showRegisteredCardId(RespRegID response) {
        // The same dialog instance is reused, so each response overwrites its content and replaces
        // the confirm listener.
        dialog.setContent(response.getMsg());
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so its window is not left attached to a
        // destroyed activity.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
