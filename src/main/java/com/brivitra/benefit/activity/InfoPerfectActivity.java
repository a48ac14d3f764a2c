/*
 * Lets the user confirm a role change. The screen reads a role number and type from the intent
 * extras, falling back to fields injected by ARouter, and puts a matching title and description
 * into an UpdateDialog. It also asks BenefitPresenter for the effect of the change, and the reply
 * fills the customer, delegate and superior text views. Tapping confirm sends the same number and
 * type through PromotionPresenter. A successful reply shows the dialog, and both its cancel and
 * its confirm lead to the home screen and close this activity.
 */
package com.brivitra.benefit.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.RespChangeRole;
import com.brivitra.benefit.bean.home.RespPerfectInfo;
import com.brivitra.benefit.contract.home.BenefitContract;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.home.BenefitPresenter;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.brivitra.benefit.view.UpdateDialog;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.SPUtils;
import com.lansaza.rxhttp.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/benefit/infoperfect")
public class InfoPerfectActivity extends BaseTBActivity implements BenefitContract.IPerfectInfoView, PromotionContract.IChangeRole {

    @BindView(R2.id.tv_customer)
    TextView tv_customer;
    @BindView(R2.id.tv_delegate)
    TextView tv_delegate;
    @BindView(R2.id.btn_ver)
    TextView btn_ver;
    @BindView(R2.id.btn_confim)
    TextView btn_confim;
    @BindView(R2.id.tv_name)
    TextView tv_name;
    /**
     * Role number and type from the plain "number" and "type" extras, which are checked before the
     * injected fallbacks.
     */
    private String number;
    private int type;

    /**
     * Dialog title and body, chosen by the role number; they stay null if the number matches none
     * of the three known values.
     */
    private String title;
    private String content;
    private UpdateDialog updateDialog;

    // Fallback values injected by ARouter when no "number"/"type" extras are given
    @Autowired
    String mMumber;
    @Autowired
    int mType;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_infoperfect;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must run before the fallback check below, because this call is what fills mMumber and
        // mType.
        ARouter.getInstance().inject(this);
        updateDialog = new UpdateDialog(this);
        number = getIntent().getStringExtra("number");
        type = getIntent().getIntExtra("type", 0);
        // Both presenters are registered under their action codes, and every later getPresenter
        // lookup must pass the same code.
        addPresenter(1090, new BenefitPresenter(this,
                1090)).setView(1090, this);
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeI, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeI)).setView(PromotionContract.PromotionAction.promotionActionCodeI, this);
        // The extras are used only when both are usable: a non-null number with type 0 drops
        // through to the injected values.
        if (null != number && type != 0) {
            if (number.equals("30001")) {
                title="渠道机构";
                content="成为代表后推荐客户在平台购买产品，可以获得所售商品额30%的服务费，渠道机构在平台购买产品则相当于7折优惠";
            } else if(number.equals("30002")){
                title="服务代表";
                content="成为代表后直接服务客户可获得40%的佣金，相当于代表自己购买产品享有6折优惠，此外还可享受为渠道机构提供服务赚取10%的服务管理费";

            }else if(number.equals("30003")){
                title="区域代表";
                content="成为代表后直接为客户提供服务可赚取50%的佣金，代表购买产品相当于享受5折优惠。平台会将吸收到的新客户资源定期分配给区域代表进行服务，每个区域设代表最多3人，表现优异的代表还有机会受聘为示例集团事业部总裁，参与集团的重大决策事项";
            }
            updateDialog.getTvInterests().setText(content);
            updateDialog.getTvLevel().setText(title);
            getPresenter(1090, BenefitPresenter.class).loadPerfectInfo(number, type);
        }else {
            if (null != mMumber && mType != 0) {
                if (mMumber.equals("30001")) {
                    title="渠道机构";
                    content="成为代表后推荐客户在平台购买产品，可以获得所售商品额30%的服务费，渠道机构在平台购买产品则相当于7折优惠";
                } else if(mMumber.equals("30002")){
                    title="服务代表";
                    content="成为代表后直接服务客户可获得40%的佣金，相当于代表自己购买产品享有6折优惠，此外还可享受为渠道机构提供服务赚取10%的服务管理费";
                }else if(mMumber.equals("30003")){
                    title="区域代表";
                    content="成为代表后直接为客户提供服务可赚取50%的佣金，代表购买产品相当于享受5折优惠。平台会将吸收到的新客户资源定期分配给区域代表进行服务，每个区域设代表最多3人，表现优异的代表还有机会受聘为示例集团事业部总裁，参与集团的重大决策事项";
                }
                updateDialog.getTvInterests().setText(content);
                updateDialog.getTvLevel().setText(title);
                getPresenter(1090, BenefitPresenter.class).loadPerfectInfo(mMumber, mType);
            }else {
                // When neither source gives a usable number and type, nothing is loaded and the
                // screen backs out.
                onBackPressed();
            }

        }

        // throttleLast passes on only the last click in each 2-second window, so three quick taps
        // inside one window yield a single role-change request, sent when that window ends.
        RxView.clicks(btn_confim).throttleLast(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Uses the same precedence as initData, so the role change sends the
                        // values whose preview was loaded.
                        if (null != number && type != 0) {
                            getPresenter(PromotionContract.PromotionAction.promotionActionCodeI, PromotionPresenter.class).loadChangeRole(number, type);
                        }else {
                            getPresenter(PromotionContract.PromotionAction.promotionActionCodeI, PromotionPresenter.class).loadChangeRole(mMumber, mType);
                        }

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
    public String getPageTitle() {
        return "信息完善";
    }

    @Override
    public void showPerfectInfo(RespPerfectInfo respPerfectInfo) {
        tv_customer.setText("●您的下级客户将新增" + respPerfectInfo.getData().getCustomers() + "人");
        tv_delegate.setText("●您的下级代表将新增" + respPerfectInfo.getData().getDelegates() + "人");
        tv_name.setText(respPerfectInfo.getData().getSuperior());
    }

    @Override
    public void showChangeRole(final RespChangeRole respChangeRole) {
        // Codes of 400 and above count as failure: the server message is toasted and no dialog is
        // shown.
        int code = respChangeRole.getCode();
        if (code >= 400) {
            ToastUtil.showToast(respChangeRole.getMsg());
            return;
        }
        SPUtils.put("upDialog",0);

        // Skips showing the dialog on an activity that is already finishing, because its window
        // would no longer be valid.
        if (!isFinishing()) {

            // Cancelling the dialog also goes home and closes this screen, so leaving it any way
            // ends up in the same place.
            updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    BenefitIntent.openHomeWithContext(InfoPerfectActivity.this);
                    finish();
                }
            });
            updateDialog.getBtnConfirm().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss does not fire the cancel listener, so the confirm path has to
                    // navigate home and finish by itself.
                    updateDialog.dismiss();
                    BenefitIntent.openHomeWithContext(InfoPerfectActivity.this);
                    finish();
                }
            });
            updateDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
