/*
 * Customer detail page: a list whose header shows the customer's profile, above a bar of four
 * bottom tabs. initView reads the user id, registers a customer presenter and, for a positive id,
 * requests the registration detail. The presenter answers through showRegDetail, which fills the
 * header views that createHeaderView looked up and kept in fields. List rows open a web page or
 * the level page, the header's order link opens the customer's orders, and the first tab opens a
 * popup whose measured size sets its offset.
 */
package com.brivitra.benefit.activity.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.FooterCustomerAdapter;
import com.brivitra.benefit.adapter.customer.CustomerDetailAdapter;
import com.brivitra.benefit.bean.CustomerDetailBean;
import com.brivitra.benefit.bean.CustomerDetailGenerator;
import com.brivitra.benefit.bean.customer.RespRegDetail;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.popupWindow.ZkldPopupWindow;

@Route(path = "/benefit/customerdetail")
public class CustomerDetailActivity extends BaseActivity implements CustomerContract.IRegDetailView {

    @BindView(R2.id.bottom_tab_layout)
    TabLayout mTabLayout;
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    private CustomerDetailAdapter adapter;
    /**
     * Read as a long with 0 as the default, so 0 means no id; it blocks both the detail load and
     * the level link.
     */
    private long userId;
    /**
     * Set once in initView from the measured popup content and used only to offset the popup.
     */
    private int popupWidth;
    private int popupHeight;
    private View popupView;
    private TextView tv_name;
    private ImageView iv_avatar;
    private ImageView ivSex;
    private TextView tv_time;
    private TextView tvAge;
    private TextView tvPhone;
    private TextView tv_level;
    private ImageView ivLevel;
    private LinearLayout llPhone;
    private TextView tvOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerdetail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = getIntent().getLongExtra("userId", 0);

        // 1039 is the key the presenter is stored under; getPresenter must use the same key and
        // class to get it back.
        addPresenter(1039, new CustomerPresenter(context, 1039)).attachView(1039, this);

        if (userId > 0) {
            getPresenter(1039, CustomerPresenter.class).loadRegDetail(userId);
        }

        popupView = getLayoutInflater().inflate(R.layout.pop_horizontal, null);
        // Measuring with UNSPECIFIED gives the detached popup content its natural size before it
        // is first shown, since no parent lays it out.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popupView.measure(spec, spec);
        popupHeight = popupView.getMeasuredHeight();
        popupWidth = popupView.getMeasuredWidth();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerDetailAdapter(CustomerDetailBean.getCustomerDetailList());
        recyclerView.setAdapter(adapter);
        // Clicks are handled by position: row 0 opens the web view at a fixed address, and row 1
        // opens the level page only for a positive id, which is passed as a string.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("weburl", "https://web.example/#/card?platform=android");
                        AppIntent.navigateWebView(bundle);
                        break;
                    case 1:
                        if (userId > 0) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("userId", String.valueOf(userId));
                            BenefitIntent.openMyLevel(bundle1);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        // The header holds the profile views that showRegDetail later writes into.
        adapter.addHeaderView(createHeaderView());

        for (int i = 0; i < 4; i++) {
            // Each tab gets its custom view from the generator by index, 0 to 3; that custom view
            // is later the popup's anchor.
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(CustomerDetailGenerator.getTabView(this, i)));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTabPopup(tab.getPosition(), tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection shows the popup again, so tapping the current tab reopens it, while
                // onTabSelected fires only on a change of tab.
                showTabPopup(tab.getPosition(), tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    public View createHeaderView() {
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // adds it as the header.
        View headerView = getLayoutInflater().inflate(R.layout.header_customerdetail, (ViewGroup) recyclerView.getParent(), false);

        ImageView ivBack = headerView.findViewById(R.id.iv_back);
        tv_name = headerView.findViewById(R.id.tv_name);
        iv_avatar = headerView.findViewById(R.id.iv_avatar);
        ivSex = headerView.findViewById(R.id.iv_sex);
        tv_time = headerView.findViewById(R.id.tv_time);
        tvAge = headerView.findViewById(R.id.tv_age);
        tvPhone = headerView.findViewById(R.id.tv_phone);
        tv_level = headerView.findViewById(R.id.tv_level);
        ivLevel = headerView.findViewById(R.id.iv_level);
        llPhone = headerView.findViewById(R.id.ll_phone);
        tvOrder = headerView.findViewById(R.id.tv_order);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The order page gets the id as a long, while the level page gets it as a string.
                bundle.putLong("userId", userId);
                BenefitIntent.openCustomerOrder(bundle);
            }
        });

        return headerView;
    }

    public View createFooterView() {
        View footerView = getLayoutInflater().inflate(R.layout.footer_customerdetail, (ViewGroup) recyclerView.getParent(), false);
        RecyclerView footerRecycler = footerView.findViewById(R.id.recycler);
        footerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        footerRecycler.setAdapter(new FooterCustomerAdapter());
        return footerView;
    }

    private void showTabPopup(int position, View view) {

        // Position 0 is the only case with an action; its fixed arguments 1 and 2 become the
        // popup's xOff and yOff.
        switch (position) {
            case 0:
                showPopupWindow(view, popupView, 1, 2);
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
    }

    // Shows the popup anchored to the tab, shifted by a third of its width and a fifth of its height
    private void showPopupWindow(View view, View ContentView, int xOff, int yOff){
        ZkldPopupWindow.Builder.create(this, ContentView).build().showAtAnchorView(view, xOff, yOff, -popupWidth / 3, popupHeight / 5);
    }

    @Override
    public void showRegDetail(RespRegDetail respRegDetail) {
        // With no data, the header keeps whatever its layout shows by default.
        if (respRegDetail.getData() == null) {
            return;
        }
        if (!TextUtils.isEmpty(respRegDetail.getData().getHeadPicture())) {
            // The avatar path is appended to a fixed image host; the default avatar shows while
            // loading and the image is cropped to a circle.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
            Glide.with(this).load("http://images.example/" + respRegDetail.getData().getHeadPicture())
                    .apply(options)
                    .into(iv_avatar);
        }

        if (!TextUtils.isEmpty(respRegDetail.getData().getRolePicture())) {
            // The role picture value is loaded as given, with no host prefix.
            Glide.with(this).load(respRegDetail.getData().getRolePicture())
                    .into(ivLevel);
        }

        // The shown name is chosen by pickName from the nickname, real name and remark name.
        tv_name.setText(ZkldNameUtil.pickName(respRegDetail.getData().getNickName(), respRegDetail.getData().getName(), respRegDetail.getData().getRemarkName()));

        if (!TextUtils.isEmpty(respRegDetail.getData().getRoleName())) {
            tv_level.setText(respRegDetail.getData().getRoleName());
        }

        if (!TextUtils.isEmpty(respRegDetail.getData().getPhone())) {
            tvPhone.setText(respRegDetail.getData().getPhone());

            // The listener is set only when a phone number exists. ACTION_DIAL opens the dialer
            // with the number and needs no runtime permission.
            llPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // The number is read from the response when tapped and prefixed with "tel:" to
                    // form the dial URI.
                    intent.setData(Uri.parse("tel:" + respRegDetail.getData().getPhone()));
                    startActivity(intent);
                }
            });
        }

        if (!TextUtils.isEmpty(respRegDetail.getData().getProvince())) {
            // Province, city and area are joined into tv_time only when a province is present.
            tv_time.setText(ZkldNameUtil.joinName(null, respRegDetail.getData().getProvince(), respRegDetail.getData().getCity(), respRegDetail.getData().getArea()));
        }

        // Age becomes text by concatenation, so a value of 30 shows as "30"; it is set even when
        // the fields above were skipped.
        tvAge.setText(respRegDetail.getData().getAge() + "");
    }
}
