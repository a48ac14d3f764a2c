/*
 * Screen listing head counts per level. The level number arrives as an argument from newInstance
 * and is read in initData. After the views exist, a PromotionPresenter is registered under one
 * action code and asked to load counts. The presenter reports back through showPeopleCount, which
 * fills each count and wires each row to open PromotionLevelActivity for that level. Whether the
 * upgrade button shows depends on the level number's prefix.
 */
package com.brivitra.benefit.fragment.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.activity.promotion.PromotionLevelActivity;
import com.brivitra.benefit.bean.promotion.RespPeopleCount;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.AppIntent;

public class PromotionFragment extends BaseLazyFragment implements PromotionContract.IPeopleCount {

    @BindView(R2.id.btn_update)
    Button btn_update;
    @BindView(R2.id.tv_delegate)
    TextView tv_delegate;
    @BindView(R2.id.tv_aara)
    TextView tv_aara;
    @BindView(R2.id.tv_channel)
    TextView tv_channel;
    @BindView(R2.id.tv_vip)
    TextView tv_vip;
    @BindView(R2.id.tv_service)
    TextView tv_service;
    @BindView(R2.id.tv_ordinary)
    TextView tv_ordinary;
    @BindView(R2.id.tv_retail)
    TextView tv_retail;
    @BindView(R2.id.tv_fans)
    TextView tv_fans;
    @BindView(R2.id.tv_register)
    TextView tv_register;
    @BindView(R2.id.tv_customer)
    TextView tv_customer;
    @BindView(R2.id.ll_channel)
    LinearLayout ll_channel;
    @BindView(R2.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R2.id.ll_ordinary)
    LinearLayout ll_ordinary;
    @BindView(R2.id.ll_fans)
    LinearLayout  ll_fans;

    @BindView(R2.id.ll_retail)
    LinearLayout  ll_retail;

    @BindView(R2.id.ll_aara)
    LinearLayout  ll_aara;

    @BindView(R2.id.ll_service)
    LinearLayout  ll_service;
    /**
     * Null when the fragment was created without arguments; afterViewCreated then skips the button
     * setup.
     */
    private String levelNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Reads the key written by newInstance.
        if(getArguments()!=null){
         levelNumber=getArguments().getString("levelNumber");
        }
    }
    @BindView(R2.id.ll_register)
    LinearLayout ll_register;

    /**
     * Bundles the level number as an argument.
     */
    public static Fragment newInstance(String levelNumber) {
        PromotionFragment fragment = new PromotionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("levelNumber",levelNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // The view must be attached before loadPeopleCount is called, since the presenter delivers
        // its result to showPeopleCount on this object.
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeH, new PromotionPresenter(getActivity(), PromotionContract.PromotionAction.promotionActionCodeH))
                .setView(PromotionContract.PromotionAction.promotionActionCodeH, this);
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeH, PromotionPresenter.class).loadPeopleCount();

        // A "300" prefix shows the button with representative-upgrade text, and a "100" prefix
        // shows it with its layout text. Any other prefix leaves visibility as laid out, but the
        // click listener is still set whenever the level number is non-empty.
        if(!TextUtils.isEmpty(levelNumber)) {
            if(levelNumber.startsWith("300")){
                btn_update.setVisibility(View.VISIBLE);
                btn_update.setText("升级我的代表级别");
            }else if(levelNumber.startsWith("100")){
                btn_update.setVisibility(View.VISIBLE);
            }
            btn_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("weburl","https://app.example/#/recharge?platform=android&delegate=");
                    AppIntent.navigateWebView(bundle);
                }
            });
        }
    }

    @Override
    public void showPeopleCount(RespPeopleCount respPeopleCount) {
        // Null data leaves every count and row listener unset.
        if (respPeopleCount.getData() == null) {
            return;
        }
        // Skipped when the fragment is not attached, because the Intent needs an Activity.
        if(getActivity() != null) {
            // One Intent is shared by all row listeners. Each tap overwrites the "number" and
            // "type" extras before starting, so a row never carries another row's values.
            Intent intent = new Intent(getActivity(), PromotionLevelActivity.class);

        // The parentheses make this an arithmetic sum before concatenation; counts 2, 3 and 5 show
        // "代表人数：10", whereas without them the text would read "235".
        tv_delegate.setText("代表人数：" + (respPeopleCount.getData().getArea().getCount() + respPeopleCount.getData().getService().getCount() + respPeopleCount.getData().getJiGou().getCount()));
        // Sum of the five member-level counts; e.g. 1+4+0+6+9 shows 20.
        tv_customer.setText("会员人数：" + (respPeopleCount.getData().getVip().getCount() + respPeopleCount.getData().getCommon().getCount() + respPeopleCount.getData().getRetail().getCount() + respPeopleCount.getData().getRegister().getCount() + respPeopleCount.getData().getFans().getCount()));

        tv_aara.setText(respPeopleCount.getData().getArea().getCount() +"个");
        ll_aara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getArea().getLevelNumber());
                // Representative rows (area, service, channel) pass type 2.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        tv_service.setText(respPeopleCount.getData().getService().getCount() +"个");
        ll_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getService().getLevelNumber());
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });

        tv_channel.setText(respPeopleCount.getData().getJiGou().getCount() +"个");
        ll_channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getJiGou().getLevelNumber());
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        tv_vip.setText(respPeopleCount.getData().getVip().getCount() +"个");
        ll_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getVip().getLevelNumber());
                // Member rows (vip, common, retail, fans, register) pass type 1.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        tv_ordinary.setText(respPeopleCount.getData().getCommon().getCount() +"个");
        ll_ordinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getCommon().getLevelNumber());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        tv_retail.setText(respPeopleCount.getData().getRetail().getCount() +"个");
        ll_retail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getRetail().getLevelNumber());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // The register count is set here, but its row listener is attached last, after the fans
        // row.
        tv_register.setText(respPeopleCount.getData().getRegister().getCount() +"个");
        tv_fans.setText(respPeopleCount.getData().getFans().getCount() +"个");
        ll_fans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getFans().getLevelNumber());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        // Like the other rows, this reads its level number from the response captured when the
        // listener was set.
        ll_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("number",respPeopleCount.getData().getRegister().getLevelNumber());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });


        }
    }
}
