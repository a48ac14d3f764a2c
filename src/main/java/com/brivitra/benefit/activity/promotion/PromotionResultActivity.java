/*
 * Shows promotion results: two counts, two tabs that swap fragments in R.id.home_container, and a
 * title-bar action that opens a rules dialog. A PromotionPresenter registered under
 * promotionActionCodeC loads the people summary. showGeneralizePeople fills in the counts, stores
 * levelNumber and then shows the member fragment. The member fragment is built from whatever
 * levelNumber holds when it is created, and that value is null until the first response. Each tab
 * tap builds a new fragment instance.
 */
package com.brivitra.benefit.activity.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.promotion.RespGeneralizePeople;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.fragment.promotion.PromotionFragment;
import com.brivitra.benefit.fragment.promotion.PromotionGoodsFragment;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.view.dialog.ZKLDDialogSure;

@Route(path = "/benefit/promotionresult")
public class PromotionResultActivity extends BaseTBActivity implements PromotionContract.IGeneralizePeopleView {


    private ZKLDDialogSure rulesDialog;
    private TextView memberCountView;
    private TextView buyCountView;

    private LinearLayout memberTab;
    private LinearLayout buyTab;

    private String levelNumber;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The dialog hides its title, shows the rules text, and its confirm button only dismisses
        // it.
        rulesDialog = new ZKLDDialogSure(this);
        rulesDialog.getTitleView().setVisibility(View.GONE);
        rulesDialog.setContent("\n1、推广关系永久保持不变，即使被推广人的级别比您高，双方的推荐与被推荐关系也不因此改变。\n" +
                "\n" +
                "2、如果您只是会员用户，那么您只能从被推广人那里获得首单的推广奖励。\n" +
                "\n" +
                "3、如果您是代表，被推荐人只是会员用户，则您可以从对方的消费中获得分润。\n" +
                "\n" +
                "4、如果您是代表，被推荐人是也是代表，您的代表级别高于对方，则您可以从对方的消费以及对方的下级客户消费中获得分润。\n" +
                "\n" +
                "5、如果您是代表，被推荐人是也是代表，您的代表级别低于对方或与对方平级，则您不能从对方那里获得分润。但是，一旦您的级别超过对方，分润关系又重新恢复。\n" +
                "\n");
        rulesDialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesDialog.dismiss();
            }
        });

        memberCountView = findViewById(R.id.tv_member);
        buyCountView = findViewById(R.id.tv_buy);

        buyTab = findViewById(R.id.ll_buy);
        memberTab = findViewById(R.id.ll_member);


        titleBar.getRightTextView().setText("政策解读");
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rulesDialog.show();
            }
        });

        addPresenter(PromotionContract.PromotionAction.promotionActionCodeC, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeC))
                .attachView(PromotionContract.PromotionAction.promotionActionCodeC, this);


        PromotionPresenter presenter = getPresenter(PromotionContract.PromotionAction.promotionActionCodeC,
                PromotionPresenter.class);
        presenter.loadGeneralizePeople();

        memberTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped tab gets the _s background and the other one the plain background,
                // then its fragment replaces the current one.
                memberTab.setBackgroundResource(R.drawable.yylm_presult_bg_s);
                buyTab.setBackgroundResource(R.drawable.yylm_presult_bg);
                switchFragment(0);
            }
        });

        buyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyTab.setBackgroundResource(R.drawable.yylm_presult_bg_s);
                memberTab.setBackgroundResource(R.drawable.yylm_presult_bg);
                switchFragment(1);
            }
        });

    }

    /**
     * 0 builds the member fragment from levelNumber and 1 builds the goods fragment; any other
     * value leaves the container unchanged.
     */
    private void switchFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PromotionFragment.newInstance(levelNumber);
                break;

            case 1:
                fragment = PromotionGoodsFragment.newInstance();
                break;
        }

        if (fragment != null) {
            // replace keeps a single fragment in the container. commitAllowingStateLoss also
            // commits after the activity state has been saved, as can happen when a response
            // arrives late.
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_promotionresult;
    }

    @Override
    public void showGeneralizePeople(RespGeneralizePeople people) {
        if (people.getData() != null) {
            // The expression runs left to right, so numeric counts are added before the empty
            // string turns the sum into text; for example 3 and 5 show as 8.
            memberCountView.setText(people.getData().getDelegateCount() + people.getData().getMemberCount() + "");
            buyCountView.setText(people.getData().getMallUser() + "");
            levelNumber = people.getData().getLevelNumber();
            // Shows the member fragment with the new levelNumber, but the tab backgrounds are not
            // changed.
            switchFragment(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so its window is not left attached to the destroyed
        // activity.
        if (rulesDialog.isShowing()) {
            rulesDialog.dismiss();
        }
    }

    @Override
    public String getPageTitle() {
        return "推广结果";
    }
}
