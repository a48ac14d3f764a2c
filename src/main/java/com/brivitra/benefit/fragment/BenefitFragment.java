/*
 * Drives a benefit dashboard screen: a list whose body is a footer adapter of shortcut rows and
 * whose header holds progress bars, balance texts, an area label, level rows and a four-column
 * shortcut grid. After the view is created, the fragment registers two BenefitPresenter instances
 * under different keys, one calling loadBenefit and one calling loadUserPageInfo. Each presenter
 * reports back through showBenefit or showUserPageInfo, and both callbacks write into header
 * widgets that createHeaderView looks up. showUserPageInfo links performance handlers into a chain
 * over the shared level widgets and starts it at the tier that matches the user's role.
 */
package com.brivitra.benefit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.landador.common.util.SPUtils;
import com.landador.common.util.ToastUtils;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.BenefitAdapter;
import com.brivitra.benefit.adapter.BenefitFooterAdapter;
import com.brivitra.benefit.bean.ItemBean;
import com.brivitra.benefit.bean.home.RespBenefit;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.brivitra.benefit.contract.home.BenefitContract;
import com.brivitra.benefit.fragment.benefit.AaraHandler;
import com.brivitra.benefit.fragment.benefit.ChannelHandler;
import com.brivitra.benefit.fragment.benefit.MemberHandler;
import com.brivitra.benefit.fragment.benefit.PerHandler;
import com.brivitra.benefit.fragment.benefit.ServiceHandler;
import com.brivitra.benefit.presenter.home.BenefitPresenter;
import com.brivitra.benefit.rn.RNBenefitActivity;
import com.brivitra.benefit.view.progressBar.MHorProgressBar;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.router.provider.MeIntent;
import com.lansaza.view.circleprogress.CircleProgress;
import com.lansaza.view.dialog.ZKLDDialogSure;

/**
 * Lazy-loading fragment that serves as the view for both the benefit contract and the user
 * contract.
 */
public class BenefitFragment
        extends BaseLazyFragment
        implements BenefitContract.IBenefitView, BenefitContract.IUserView {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    /**
     * Header widget; unlike the annotated fields, it is assigned in createHeaderView rather than
     * by view binding.
     */
    TextView btn_level1_name;

    TextView btn_level2_name;

    private MHorProgressBar mhp_1;
    private CircleProgress finishOpinionProgress;
    private CircleProgress goodOpinionProgress;
    private BenefitFooterAdapter footerAdapter;
    private CircleProgress circleProgress3;
    private CircleProgress circleProgress4;
    private TextView tvArea;
    private TextView tvMaibao;
    private TextView tvTongbao;
    private TextView tvXianjin;
    private Button actionButton;
    private String testid;
    private ZKLDDialogSure sureDialog;
    /**
     * Handed unchanged to whichever handler starts the chain in showUserPageInfo; nothing in this
     * class assigns it.
     */
    private int status;
    /**
     * These level rows and labels live in the header and are shared by every handler built in
     * showUserPageInfo.
     */
    LinearLayout ll_level1;

    LinearLayout ll_level2;

    TextView tv_level1_name;

    TextView tv_level2_name;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without arguments, for example when the fragment is not created through newInstance,
        // testid stays null.
        if (getArguments() != null) {
            testid = getArguments().getString("testid");
        }
    }

    @Override
    protected void afterViewCreated() {
        sureDialog = new ZKLDDialogSure(getActivity());
        // Hiding the cancel button leaves only the confirm button, which just dismisses the
        // dialog.
        sureDialog.getCancelButton().setVisibility(View.GONE);
        sureDialog.setContent("业绩跨年自动清零，在当年的12月31日之前，您可以随时升级您的代表资格，您也可以选择在此时间点之前暂时不升级，继续累加业绩，以直接获得更高级别的代表资格。");
        sureDialog.getSureButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.dismiss();
            }
        });

        iv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDialog.show();
            }
        });

        // Footer rows map by position to three destinations; a tap at any other position does
        // nothing.
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        BenefitIntent.openPhoneRegistration(null);
                        break;
                    case 1:
                        BenefitIntent.openPromotionReward();
                        break;
                    case 2:
                        BenefitIntent.openIdRegistration(null);
                        break;
                }
            }
        });
        footerAdapter = new BenefitFooterAdapter(ItemBean.getbBenefitFooter());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(footerAdapter);

        // The BenefitPresenter is registered and given this fragment as its view under the same
        // ACTION_BENEFIT key, so the loadBenefit result comes back through showBenefit.
        addPresenter(BenefitContract.BenefitAction.ACTION_BENEFIT, new BenefitPresenter(getActivity(), BenefitContract.BenefitAction.ACTION_BENEFIT))
                .setView(BenefitContract.BenefitAction.ACTION_BENEFIT, this);
        getPresenter(BenefitContract.BenefitAction.ACTION_BENEFIT, BenefitPresenter.class).loadBenefit();


        // Building the header here also binds every header widget and starts the user page load,
        // so it has to run during view setup.
        footerAdapter.addHeaderView(createHeaderView());
    }

    public View createHeaderView() {
        // Inflating against the list's parent supplies layout params, and passing false keeps the
        // view detached so the adapter can add it as a header.
        View headerView = getActivity().getLayoutInflater().inflate(
                R.layout.header_benefit, (ViewGroup) (recycler.getParent()), false);
        mhp_1 = headerView.findViewById(R.id.mhp_1);
        // With touch disabled, the bar only shows the role level set in showBenefit.
        mhp_1.setCanTouch(false);
        finishOpinionProgress = headerView.findViewById(R.id.cp_1);
        goodOpinionProgress = headerView.findViewById(R.id.cp_2);
        circleProgress3 = headerView.findViewById(R.id.cp_3);
        circleProgress4 = headerView.findViewById(R.id.cp_4);
        tvArea = headerView.findViewById(R.id.tv_area);
        tvMaibao = headerView.findViewById(R.id.tv_maibao);
        tvTongbao = headerView.findViewById(R.id.tv_tongbao);
        tvXianjin = headerView.findViewById(R.id.tv_xianjin);
        ll_level1 = headerView.findViewById(R.id.ll_level1);
        ll_level2 = headerView.findViewById(R.id.ll_level2);
        tv_level1_name = headerView.findViewById(R.id.tv_level1_name);
        tv_level2_name = headerView.findViewById(R.id.tv_level2_name);
        btn_level1_name = headerView.findViewById(R.id.btn_level1_name);
        btn_level2_name = headerView.findViewById(R.id.btn_level2_name);

        // Second presenter, kept under the literal key 1091 so it is separate from the benefit
        // presenter; its loadUserPageInfo result arrives in showUserPageInfo.
        addPresenter(1091, new BenefitPresenter(getActivity(), 1091))
                .setView(1091, this);
        getPresenter(1091, BenefitPresenter.class).loadUserPageInfo();

        // This local list is the header's own grid and hides the field of the same name inside
        // this method.
        RecyclerView recycler = headerView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid positions 0 to 7 each open one screen, and any other position is ignored.
                switch (position) {
                    case 0:
                        BenefitIntent.openShareProfit(null);
                        break;
                    case 1:
                        BenefitIntent.openPerformanceQuery(null);
                        break;
                    case 2:
                        BenefitIntent.openValetServer();
                        break;
                    case 3:
                        BenefitIntent.openQualified();
                        break;
                    case 4:
                        BenefitIntent.openPromotion();
                        break;
                    case 5:
                        BenefitIntent.openOa();
                        break;
                    case 6:
                        BenefitIntent.openMarketingCenter();
                        break;
                    case 7:
                        // The last shortcut starts RNBenefitActivity directly instead of going
                        // through BenefitIntent.
                        startActivity(new Intent(getActivity(), RNBenefitActivity.class));
                        break;
                }
            }
        });
        recycler.setAdapter(new BenefitAdapter());
        return headerView;
    }

    /**
     * Stores testid in the argument bundle, and initData reads it back from there.
     */
    public static Fragment newInstance(String testid) {
        BenefitFragment fragment = new BenefitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testid", testid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showBenefit(RespBenefit data) {
        // A null payload is treated as no access: the saved token is blanked, a toast is shown and
        // the host activity is finished.
        if (data.getData() != null) {
            // Ratios are scaled to percentages for the circles, so 0.85 becomes 85.
            finishOpinionProgress.setValue((float) data.getData().getUserInfo().getFinishOpinion() * 100);
            goodOpinionProgress.setValue((float) data.getData().getUserInfo().getGoodOpinion() * 100);
            tvMaibao.setText(ZkldMoneyUtil.formatMoney(data.getData().getUserInfo().getMaiBao()));
            tvTongbao.setText(ZkldMoneyUtil.formatMoney(data.getData().getUserInfo().getTongBao()));
            tvXianjin.setText(ZkldMoneyUtil.formatMoney(data.getData().getUserInfo().getFinishPerformance()));

            // Three specific role numbers set fixed fill levels (32.8, 62.8, 100), and any other
            // role number leaves the bar unchanged.
            if (!TextUtils.isEmpty(data.getData().getUserInfo().getRoleNumber())){
                if (data.getData().getUserInfo().getRoleNumber().equals("30001")){
                    mhp_1.setDurProgress(32.8f);
                } else if (data.getData().getUserInfo().getRoleNumber().equals("30002")){
                    mhp_1.setDurProgress(62.8f);
                } else if (data.getData().getUserInfo().getRoleNumber().equals("30003")){
                    mhp_1.setDurProgress(100f);
                }
            }
            // The area label joins province, city and area, with null passed as the first
            // argument.
            tvArea.setText(ZkldNameUtil.joinName(null, data.getData().getUserInfo().getProvince(),
                    data.getData().getUserInfo().getCity(),
                    data.getData().getUserInfo().getArea()));
        }else {
            SPUtils.getInstance().put("token", "");
            ToastUtils.show("无权限进入益业联盟");
            getActivity().finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // When the message contains this phrase, all saved preferences are cleared and login is
        // opened; any other message is ignored, and the message must not be null.
        if (message.contains("登录失效")) {
            SPUtils.getInstance().clear();
            MeIntent.openLoginWithContext(null, getActivity());
        }
    }

    @Override
    public void showUserPageInfo(RespUserPageInfo data) {
        // Needs at least three entries in uproles and a non-null role, because indexes 0 to 2 are
        // read and role.equals is called.
        if (data.getData() != null) {
            //渠道经理
            PerHandler channel = new ChannelHandler(
                    data.getData().getUproles().get(1).getPerformance(),
                    ll_level1,
                    ll_level2,
                    tv_level1_name,
                    tv_level2_name,
                    btn_level1_name,
                    btn_level2_name
            );
            //服务经理
            PerHandler service = new ServiceHandler(
                    data.getData().getUproles().get(2).getPerformance(),
                    ll_level1,
                    ll_level2,
                    tv_level1_name,
                    tv_level2_name,
                    btn_level1_name,
                    btn_level2_name
            );
            // The last tier's threshold is the third role's performance times 2000, so 50 becomes
            // 100000.
            PerHandler aaraPer = new AaraHandler(
                    data.getData().getUproles().get(2).getPerformance() * 2000d,
                    ll_level1,
                    ll_level2,
                    tv_level1_name,
                    tv_level2_name,
                    btn_level1_name,
                    btn_level2_name
            );
            // The chain starts at the user's current role. A user in the first role passes through
            // channel, then service, then aaraPer. A user in the second role starts at service.
            // A user in the third role goes only to aaraPer; anyone else (a member) starts at the
            // member tier.
            if (data.getData().getRole().equals(data.
                    getData().getUproles().get(0).getRoleNumber())) {
                // Links are set before handle so each handler has a successor to pass to.
                channel.setNextHandler(service);
                service.setNextHandler(aaraPer);
                channel.handle(
                        data.getData().getMyper(),
                        data.getData().getRole(),
                        getActivity(),
                        status
                );
            } else if (data.getData().getRole().equals(data.
                    getData().getUproles().get(1).getRoleNumber())) {
                service.setNextHandler(aaraPer);
                service.handle(
                        data.getData().getMyper(),
                        data.getData().getRole(),
                        getActivity(),
                        status
                );
            } else if (!data.getData().getRole().equals(data.
                    getData().getUproles().get(2).getRoleNumber())) {
                // The member tier takes its threshold from the first role's performance and is
                // placed ahead of the full channel, service and last-tier chain.
                PerHandler member = new MemberHandler(data.getData().getUproles().get(0).getPerformance(),
                        ll_level1, ll_level2, tv_level1_name, tv_level2_name, btn_level1_name, btn_level2_name);
                member.setNextHandler(channel);
                channel.setNextHandler(service);
                service.setNextHandler(aaraPer);
                member.handle(data.getData().getMyper(), data.getData().getRole(), getActivity(), status);
            } else {
                // A user already in the third role gets only the last tier, with no chain links.
                aaraPer.handle(
                        data.getData().getMyper(),
                        data.getData().getRole(),
                        getActivity(),
                        status
                );
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on afterViewCreated having run, since sureDialog is assigned only there.
        if (sureDialog.isShowing()) {
            sureDialog.dismiss();
        }
    }
}
