/*
 * Shows the details of one large customer: a header with name, phone and contact, a fixed list of
 * menu rows, and four bottom tabs. initData reads userId from the intent, registers a
 * CustomerPresenter under key 1011, and requests the detail only for a positive id. The reply
 * reaches showMaxCustomerDetail, which writes into header views looked up in createHeaderView. Row
 * clicks open other screens through BenefitIntent, and both tab selection and reselection go to
 * onTabChanged.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.CustomerDetailAdapter;
import com.brivitra.benefit.bean.CustomerDetailBean;
import com.brivitra.benefit.bean.CustomerDetailGenerator;
import com.brivitra.benefit.bean.customer.RespMaxCustomerDetail;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.BenefitIntent;

@Route(path = "/benefit/maxconsumerdetail")
public class MaxConsumerDetailActivity extends BaseActivity implements CustomerContract.IMaxCustomerDeatilView {

    /**
     * The header views below are assigned only in createHeaderView, not by ButterKnife, so
     * showMaxCustomerDetail needs the header to exist before a reply arrives.
     */
    private ImageView iv_avatar;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tvPhone;
    private TextView tvSubtitle;

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    @BindView(R2.id.bottom_tab_layout)
    TabLayout mTabLayout;

    private CustomerDetailAdapter adapter;

    /**
     * Read from the long extra "userId" with a default of 0. A value of 0 or below skips both the
     * detail request and the level row.
     */
    private long userId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        userId = getIntent().getLongExtra("userId",0);

        addPresenter(1011,new CustomerPresenter(context,1011)).setView(1011,this);
        // When the extra is missing, the default 0 never reaches the presenter.
        if (userId > 0 ){
            getPresenter(1011, CustomerPresenter.class).loadMaxCustomerDetail(userId);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click handler below maps the fixed positions 1, 2 and 4 (header row counted) to screens, so reordering
        // the rows from getMaxCustomerDetailList changes what each row opens.
        adapter = new  CustomerDetailAdapter(CustomerDetailBean.getMaxCustomerDetailList());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position + adapter.getHeaderLayoutCount()){
                    case 1:
                        // Rows 1 and 2 open their screens with a null bundle, so no customer id is
                        // passed to them.
                        BenefitIntent.openConsumeRecord(null);
                        break;
                    case 2:
                        BenefitIntent.openCustomerCoupons(null);
                        break;
                    case 4:
                        // The level screen receives userId as a String under the same key, while
                        // this activity reads it as a long. Without a positive id, a click on this
                        // row does nothing.
                        if (userId > 0){
                            Bundle bundle = new Bundle();
                            bundle.putString("userId",String.valueOf(userId));
                            BenefitIntent.openMyLevel(bundle);
                        }

                        break;
                }
            }
        });
        // Added after setAdapter. This call also assigns the header fields that
        // showMaxCustomerDetail writes to.
        adapter.addHeaderView(createHeaderView());

        // The four tabs are added before the listener is attached, so the automatic selection of
        // the first tab does not reach onTabChanged.
        for (int i = 0; i < 4; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(
                    CustomerDetailGenerator.getTabView(this, i)));
        }


        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition(), tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselection goes to the same handler, so tapping the current tab runs onTabChanged
            // again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition(), tab.getCustomView());
            }
        });
    }

    public View createHeaderView(){
        View headerLayout = getLayoutInflater().inflate(R.layout.header_maxcustomerdetail,(ViewGroup) recyclerView.getParent(), false);

        ImageView iv_back = headerLayout.findViewById(R.id.iv_back);
        // The phone number goes into the view with id tv_uname, and the contact name goes into
        // tv_time, as showMaxCustomerDetail fills them.
        tvPhone = headerLayout.findViewById(R.id.tv_uname);
        tv_name = headerLayout.findViewById(R.id.tv_name);
        iv_avatar = headerLayout.findViewById(R.id.iv_avatar);
        tv_time = headerLayout.findViewById(R.id.tv_time);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header supplies its own back button, which hands off to the normal back
                // handling.
                onBackPressed();
            }
        });

        return headerLayout;
    }

    private void onTabChanged(int position, View customView) {
    }

    @Override
    public void showMaxCustomerDetail(RespMaxCustomerDetail maxCustomerDetail) {
        // Each field replaces the header text only when it is non-empty, so missing values leave
        // the layout's text. A null data object changes nothing.
        if (maxCustomerDetail.getData() != null){
            if (!TextUtils.isEmpty(maxCustomerDetail.getData().getCompany())){
                tv_name.setText(maxCustomerDetail.getData().getCompany());
            }
            if (!TextUtils.isEmpty(maxCustomerDetail.getData().getPhone())){
                tvPhone.setText("手机号："+maxCustomerDetail.getData().getPhone());
            }
            if (!TextUtils.isEmpty(maxCustomerDetail.getData().getUserName())){
                tv_time.setText("联系人："+maxCustomerDetail.getData().getUserName());
            }
        }

    }


}
