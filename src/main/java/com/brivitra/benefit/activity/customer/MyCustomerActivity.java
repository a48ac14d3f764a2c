/*
 * Shows how many customers the user has at each level and opens the matching list screen when a
 * row is tapped. initData builds a rules dialog, asks the presenter for the counts and wires the
 * click handlers. showCustomers later fills in each count and stores the count's bean as a tag on
 * its TextView. The click handlers read those tags back to get the level to pass on, so the tag
 * key used in showCustomers and in each handler must match.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespCustomers;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSure;
import com.lansaza.view.toolbar.utils.AppUtils;

/**
 * Description:我的客户
 */
@Route(path = "/benefit/mycustomer")
public class MyCustomerActivity extends BaseActivity implements CustomerContract.ICustomerNumberView {

    private LinearLayout ll_vip, ll_fans,llMax;
    private TextView tv_vip, tv_fans,tvSummary,tvCustomerVip, tvMax;
    private ImageView iv_back;

    private LinearLayout llCustomerVip, llCustomer, llReg;
    private TextView tvReg, tv_customer;
    private TextView tvTotal1, tvTotal2;
    /**
     * The dialog is created in initData and dismissed in onDestroy if it is still showing.
     */
    private ZKLDDialogSure ruleDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_customer;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The window style and flags are applied once the window is attached.
        AppUtils.applyWindowStyle(getWindow());
        AppUtils.applyWindowFlags(getWindow());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // This fixed rules text is the only content of the dialog that opens from the summary
        // view.
        String str = "1、下级会员推广的新用户，自动成为其直接上级代表的客户。\n" +
                "\n" +
                "2、下级客户既包括代表自己推广的用户，也包括下级会员推广的用户。\n" +
                "\n" +
                "3、下级会员成为代表后，其直接推广的用户自动带走，进入其客户池。\n" +
                "\n" +
                "4、用户代表资格被取消后，该用户自动回到原推荐人的客户池中。但是，如果原推荐人已经不是代表，则该用户转入其当前上级代表的客户池中。\n" +
                "\n" +
                "5、用户代表资格被取消后，客户池中的客户全部转入其当前上级代表的客户池中。\n" +
                "\n" +
                "6、客户级别说明：\n" +
                "\n" +
                "VIP会员：购买过10200产品的用户。\n" +
                "\n" +
                "普通会员：完成了实名身份认证的零售用户。\n" +
                "\n" +
                "零售用户：完成注册并有了消费行为的用户。\n" +
                "\n" +
                "注册用户：只完成注册，还没有消费行为的用户。\n" +
                "\n" +
                "7、您可以从客户池所有客户的消费中获得分润。";

        ruleDialog = new ZKLDDialogSure(this);
        // The title is hidden, and the confirm button only closes the dialog.
        ruleDialog.getTitleView().setVisibility(View.GONE);
        ruleDialog.setContent(str);
        ruleDialog.getSureView().setOnClickListener((v) -> {
            ruleDialog.dismiss();
        });
        addPresenter(1005, new CustomerPresenter(context, 1005)).setView(1005, this);
        // The request is sent before the view fields below are assigned, and showCustomers writes
        // to those fields, so its reply must not arrive before initData has finished.
        getPresenter(1005, CustomerPresenter.class).loadCustomers();
        tv_vip = findViewById(R.id.tv_vip);
        iv_back = findViewById(R.id.iv_back);
        tvSummary = findViewById(R.id.tv_summary);
        tvCustomerVip = findViewById(R.id.tv_customer_vip);
        tv_customer = findViewById(R.id.tv_customer);
        tvReg = findViewById(R.id.tv_reg);
        tv_fans = findViewById(R.id.tv_fans);
        tvMax = findViewById(R.id.tv_max);
        ll_vip = findViewById(R.id.ll_vip);
        ll_fans = findViewById(R.id.ll_fans);
        llMax = findViewById(R.id.ll_max);
        llCustomerVip = findViewById(R.id.ll_customer_vip);
        llCustomer = findViewById(R.id.ll_customer);
        llReg = findViewById(R.id.ll_reg);
        tvTotal1 = findViewById(R.id.tv_totol_1);
        tvTotal2 = findViewById(R.id.tv_totol_2);

        tvSummary.setOnClickListener((v) -> {
            ruleDialog.show();
        });
        iv_back.setOnClickListener((v) -> {
            onBackPressed();
        });
        // The tag is set only in showCustomers, so these handlers do nothing until that response
        // has arrived. Member rows pass their level number and share openCustomerList.
        ll_vip.setOnClickListener((v) -> {
            RespCustomers.DataBean.VipMemberBean vipBean = (RespCustomers.DataBean.VipMemberBean) tv_vip.getTag(R.id.ll_vip);
            if (vipBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("level", vipBean.getLevelNumber());
            BenefitIntent.openCustomerList(bundle);
        });
        ll_fans.setOnClickListener((v) -> {
            RespCustomers.DataBean.FansBean fansBean = (RespCustomers.DataBean.FansBean) tv_fans.getTag(R.id.ll_fans);
            // The fans row opens its list with no arguments and does not wait for the counts to
            // load.
            BenefitIntent.openFansList();
        });
        llMax.setOnClickListener((v) -> {
            RespCustomers.DataBean.BigCustomerBean bigCustomerBean = (RespCustomers.DataBean.BigCustomerBean) tvMax.getTag(R.id.ll_max);
            if (bigCustomerBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("level", bigCustomerBean.getLevelNumber());
            // Big customers open their own screen but pass the level the same way the member rows
            // do.
            BenefitIntent.openMaxConsumer(bundle);
        });
        llCustomerVip.setOnClickListener((v) -> {
            RespCustomers.DataBean.CommonCrmMemberBean crmMemberBean = (RespCustomers.DataBean.CommonCrmMemberBean) tvCustomerVip.getTag(R.id.ll_customer_vip);
            if (crmMemberBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("level", crmMemberBean.getLevelNumber());
            BenefitIntent.openCustomerList(bundle);
        });
        llCustomer.setOnClickListener((v) -> {
            RespCustomers.DataBean.RetailMemberBean retailMemberBean = (RespCustomers.DataBean.RetailMemberBean) tv_customer.getTag(R.id.ll_customer);
            if (retailMemberBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("level", retailMemberBean.getLevelNumber());
            BenefitIntent.openCustomerList(bundle);
        });
        llReg.setOnClickListener((v) -> {
            RespCustomers.DataBean.RegisterMemberBean registerMemberBean = (RespCustomers.DataBean.RegisterMemberBean) tvReg.getTag(R.id.ll_reg);
            if (registerMemberBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("level", registerMemberBean.getLevelNumber());
            // Registered users open a separate list screen, which is also keyed by level.
            BenefitIntent.openRegConsumerList(bundle);
        });

    }

    @Override
    public void showCustomers(RespCustomers customers) {
        // Each count is shown with the suffix "个", and its bean is tagged under the id of its row,
        // the key that the row's click handler reads.
        tv_vip.setText(customers.getData().getVipMember().getNumber() + "个");
        tv_vip.setTag(R.id.ll_vip, customers.getData().getVipMember());

        tvCustomerVip.setText(customers.getData().getCommonCrmMember().getNumber() + "个");
        tvCustomerVip.setTag(R.id.ll_customer_vip, customers.getData().getCommonCrmMember());
        tv_customer.setText(customers.getData().getRetailMember().getNumber() + "个");
        tv_customer.setTag(R.id.ll_customer, customers.getData().getRetailMember());
        tvReg.setText(customers.getData().getRegisterMember().getNumber() + "个");
        tvReg.setTag(R.id.ll_reg, customers.getData().getRegisterMember());
        tv_fans.setText(customers.getData().getFans().getNumber() + "个");
        tv_fans.setTag(R.id.ll_fans, customers.getData().getFans());
        tvMax.setText(customers.getData().getBigCustomer().getNumber() + "个");
        tvMax.setTag(R.id.ll_max, customers.getData().getBigCustomer());
        // The trailing empty string turns the value into text only after the three counts have
        // been combined, because + groups from left to right.
        tvTotal1.setText(customers.getData().getVipMember().getNumber()
                + customers.getData().getCommonCrmMember().getNumber()
                + customers.getData().getRetailMember().getNumber()
                + "");//VIP会员 + 普通会员 + 零售用户
        tvTotal2.setText(customers.getData().getRegisterMember().getNumber() + "");//注册用户
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog's window from staying attached to a destroyed activity.
        if (ruleDialog.isShowing()) {
            ruleDialog.dismiss();
        }
    }
}
