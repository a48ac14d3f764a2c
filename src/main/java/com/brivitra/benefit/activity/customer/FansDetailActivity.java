/*
 * Shows one fan's profile as the header of a list screen, reachable through the
 * "/benefit/fansdetail" route. initData reads userId from the intent, requests the detail through
 * a CustomerPresenter registered under key 1007, and sets an adapter whose header comes from
 * createHeaderView. createHeaderView stores the header's views in fields, and showFansDetail fills
 * those fields from the response. The empty, error and custom child click callbacks take no
 * action.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.customer.FansDetailAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.customer.RespFansDetail;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;

@Route(path = "/benefit/fansdetail")
public class FansDetailActivity extends BaseRVActivity implements CustomerContract.IFansDetailView {
    /**
     * Set from the "userId" extra, or 0 when the extra is absent. The detail request is sent
     * either way.
     */
    private long userId;

    private ImageView iv_back;
    private ImageView iv_avatar;
    private ImageView levelIcon;

    private TextView tv_name;
    private TextView tv_level;
    private TextView tv_time;
    private TextView sourceView;
    private TextView addressView;
    private TextView tongBaoView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        userId = getIntent().getLongExtra("userId",0);
        addPresenter(1007, new CustomerPresenter(context, 1007)).attachView(1007, this);

        getPresenter(1007, CustomerPresenter.class).loadFansDetail(userId);


        // The activity's title bar is hidden, and the header's iv_back provides the back action
        // instead.
        titleBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FansDetailAdapter adapter = new FansDetailAdapter();
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    /**
     * Inflates with the recycler's parent supplying layout params, without attaching, because the
     * adapter adds the view as a header. The view references it stores are the targets of
     * showFansDetail.
     */
    public View createHeaderView() {

        View headerView = getLayoutInflater().inflate(R.layout.header_fansdetail, (ViewGroup) recyclerView.getParent(), false);
        iv_avatar = headerView.findViewById(R.id.iv_avatar);
        levelIcon = headerView.findViewById(R.id.iv_level);
        iv_back = headerView.findViewById(R.id.iv_back);
        tv_name = headerView.findViewById(R.id.tv_name);
        addressView = headerView.findViewById(R.id.tv_address);
        tv_time = headerView.findViewById(R.id.tv_time);
        sourceView = headerView.findViewById(R.id.tv_from);
        tv_level = headerView.findViewById(R.id.tv_level);
        tongBaoView = headerView.findViewById(R.id.tv_tongbao);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return headerView;
    }

    @Override
    public String getPageTitle() {
        return "粉丝";
    }

    @Override
    public void showFansDetail(RespFansDetail respFansDetail) {
        // The avatar URL is the returned head picture path appended to a fixed base address,
        // cropped to a circle. The role picture is loaded as returned.
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(this).load("http://images.example/" + respFansDetail.getData().getHeadPicture())
                .apply(options)
                .into(iv_avatar);
        tv_name.setText(respFansDetail.getData().getName());
        addressView.setText(respFansDetail.getData().getArea());
        tv_time.setText("晋级时间：" + respFansDetail.getData().getRegisterDate());
        // A source of "weibo" selects the first label, and any other value selects the second.
        if (respFansDetail.getData().getSource().equals("weibo")){
            sourceView.setText("来源方式：微博账号登录");

        }else {
            sourceView.setText("来源方式：微信账号登录");

        }

        Glide.with(this).load(respFansDetail.getData().getRolePicture()).into(levelIcon);
        // Concatenating with an empty string passes a String to setText, so the value is shown as
        // text.
        tongBaoView.setText(respFansDetail.getData().getTongBao() + "");
    }

    @Override
    public void onEmptyChildClick(View childView) {

    }

    @Override
    public void onErrorChildClick(View childView) {

    }

    @Override
    public void onCustomerChildClick(View childView) {

    }

}
