/*
 * Shows one team member's profile, a list of their subordinate counts and a map of their area.
 * initData registers a TeamPresenter under teamActionCodeC, requests the detail for the "userId"
 * extra or the stored user, and sets up the list. The list's header, from createHeaderView, holds
 * the profile views and the MapView. showTeamDetail fills the count rows and header fields, then
 * calls init to prepare the map and geocoder and searchAddress to geocode the joined address.
 * onGeocodeSearched moves the camera and marker to the result, and the activity forwards its
 * lifecycle calls to the MapView.
 */
package com.brivitra.benefit.activity.team;

import android.content.Intent;
import android.net.Uri;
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
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.team.TeamMemberAdapter;
import com.brivitra.benefit.bean.team.RespTeamDetail;
import com.brivitra.benefit.contract.team.TeamContract;
import com.brivitra.benefit.presenter.team.TeamPresenter;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.common.base.utils.ZkldPercentUtil;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.SPUtils;

import java.util.ArrayList;

@Route(path = "/benefit/teammember")
public class TeamMemberActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, TeamContract.ITeamDetailView {

    @BindView(R2.id.recycler)
    RecyclerView recycler;

    private ImageView iv_avatar;
    private TextView tv_level;
    private TextView tv_name;
    private TextView tv_time;
    private ImageView ivBack;
    private TextView tvId;
    private ImageView ivPhone;
    private MapView mapView;
    private AMap aMap;
    private Marker marker;
    private GeocodeSearch geocodeSearch;
    private ImageView ivSex;
    private TextView tvArea;
    private TextView tvAreaDetail;
    private TextView tvAge;
    private TextView tvPhone;
    private TextView tvGoal;
    private TextView tvFinish;
    private TextView tvRank;
    /**
     * Kept so createHeaderView, which runs later in initData, can pass the saved state to
     * mapView.onCreate.
     */
    private Bundle savedState;
    private TeamMemberAdapter adapter;
    /**
     * Set from the loaded user in showTeamDetail, not from the intent; row clicks pass this value
     * on to the detail page.
     */
    private long userId;

    /**
     * Shared with TeamMemberAdapter by reference and refilled in place on each response.
     */
    ArrayList<RespTeamDetail.DataBean.CountBean> countList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_teammember;
    }

    @Override
    protected void initData(Bundle savedState) {
        this.savedState = savedState;
        // A local variable separate from the field of the same name; it only decides which user's
        // detail is requested here.
        long userId = getIntent().getLongExtra("userId", 0L);
        addPresenter(TeamContract.TeamAction.teamActionCodeC, new TeamPresenter(context, TeamContract.TeamAction.teamActionCodeC)).setView(TeamContract.TeamAction.teamActionCodeC, this);
        if (userId > 0L) {
            getPresenter(TeamContract.TeamAction.teamActionCodeC, TeamPresenter.class).loadTeamDetail(userId);
        } else {
            getPresenter(TeamContract.TeamAction.teamActionCodeC, TeamPresenter.class).loadTeamDetail(SPUtils.get("userid", 0L));
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TeamMemberAdapter(countList);
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's underName becomes the title, its roleNumber the number, and
                // the member id taken from the response becomes userId for the team detail page.
                Bundle bundle = new Bundle();
                bundle.putString("title", countList.get(position).getUnderName());
                bundle.putString("number", countList.get(position).getRoleNumber());
                bundle.putLong("userId", TeamMemberActivity.this.userId);
                BenefitIntent.openMyTeamDetail(bundle);
            }
        });
        // Header views and mapView are assigned only inside createHeaderView; showTeamDetail and
        // the map lifecycle overrides write to these fields.
        adapter.addHeaderView(createHeaderView());


    }

    public View createHeaderView() {
        // Inflated against the recycler's parent with attachToRoot false, so layout params resolve
        // without the view being added there.
        View view = getLayoutInflater().inflate(R.layout.header_teammember, (ViewGroup) recycler.getParent(), false);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        tv_level = view.findViewById(R.id.tv_level);
        tv_name = view.findViewById(R.id.tv_name);
        ivSex = view.findViewById(R.id.iv_sex);
        tvArea = view.findViewById(R.id.iv_area);
        tvAge = view.findViewById(R.id.tv_age);
        tv_time = view.findViewById(R.id.tv_time);
        tvGoal = view.findViewById(R.id.tv_per);
        tvId = view.findViewById(R.id.tv_id);
        ivBack = view.findViewById(R.id.iv_1d);
        tvFinish = view.findViewById(R.id.tv_performance);
        tvRank = view.findViewById(R.id.tv_rank);
        tvAreaDetail = view.findViewById(R.id.tv_area);
        ivPhone = view.findViewById(R.id.iv_phone);
        mapView = view.findViewById(R.id.map);
        tvPhone = view.findViewById(R.id.tv_phone);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The MapView receives onCreate with the saved state here. onResume, onPause,
        // onSaveInstanceState and onDestroy below forward the rest of its lifecycle.
        mapView.onCreate(savedState);
        return view;
    }

    public View createFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_teammember, (ViewGroup) recycler.getParent(), false);
        return view;
    }

    private void init() {
        // The map and its marker are created once and reused on later responses; the marker is
        // anchored at its centre and uses a default icon with hue 240.
        if (aMap == null) {
            aMap = mapView.getMap();
            marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
                    .defaultMarker(240.0f)));
        }
        // A new GeocodeSearch is created and given this activity as listener on every call.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();

    }

    /**
     * 解析geocodeSearch回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only result code 1000 with at least one address is handled; any other result leaves the
        // map unchanged.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Uses the first match only. The camera zooms to level 15 on it, and the marker
                // moves to the same point.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatLonPoint().getLatitude(),
                        address.getLatLonPoint().getLongitude()), 15));
                marker.setPosition(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude()));
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * 响应地理编码
     */
    public void searchAddress(String address) {
        // The lookup is asynchronous and its answer arrives in onGeocodeSearched; init must have
        // created geocodeSearch before this is called.
        GeocodeQuery query = new GeocodeQuery(address, null);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void showTeamDetail(RespTeamDetail respTeamDetail) {
        // Null data leaves the screen as it was.
        if (respTeamDetail.getData() != null) {
            countList.clear();

            // The list is cleared even when counts are null or empty, so rows from an earlier
            // response are removed.
            if (respTeamDetail.getData().getCount() != null && respTeamDetail.getData().getCount().size() != 0) {
                countList.addAll(respTeamDetail.getData().getCount());
            }
            adapter.notifyDataSetChanged();
            if (respTeamDetail.getData().getUser() != null) {
                // The avatar loads only when a picture path is set; it is cropped to a circle,
                // with icon_avatar as placeholder.
                if (!TextUtils.isEmpty(respTeamDetail.getData().getUser().getHeadPicture())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
                    Glide.with(this).load("http://image-bucket.example/" + respTeamDetail.getData().getUser().getHeadPicture()).apply(options).into(iv_avatar);
                }


                tv_name.setText(ZkldNameUtil.pickName(respTeamDetail.getData().getUser().getNickName(), respTeamDetail.getData().getUser().getName(), respTeamDetail.getData().getUser().getRemarkName()));
                tv_level.setText(respTeamDetail.getData().getUser().getRoleName());

                // Stored for the row-click handler set up in initData.
                userId = respTeamDetail.getData().getUser().getUserId();
                // A null phone still shows the label, followed by an empty value.
                tvPhone.setText("手机: " + (respTeamDetail.getData().getUser().getPhone() != null ? respTeamDetail.getData().getUser().getPhone() : ""));
                // The dial action is wired only for a non-empty phone. ACTION_DIAL opens the
                // dialer with the number and needs no runtime permission.
                if (!TextUtils.isEmpty(respTeamDetail.getData().getUser().getPhone())) {
                    ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + respTeamDetail.getData().getUser().getPhone()));
                            startActivity(intent);
                        }
                    });
                }

                // The same joined address feeds tvArea, tvAreaDetail and the geocoding query
                // below.
                tvArea.setText("负责区域：" + ZkldNameUtil.joinName(respTeamDetail.getData().getUser().getAddress(), respTeamDetail.getData().getUser().getProvince(), respTeamDetail.getData().getUser().getCity(), respTeamDetail.getData().getUser().getArea()));

                tvAge.setText("年龄：" + respTeamDetail.getData().getUser().getAge());

                tv_time.setText("加盟时间：" + ZkldDateUtil.formatTimestamp(respTeamDetail.getData().getUser().getJoinDate(), "yyyy-MM-dd HH:mm:ss"));

                tvGoal.setText(ZkldMoneyUtil.formatMoney(respTeamDetail.getData().getUser().getGoalWork()));
                tvFinish.setText(ZkldMoneyUtil.formatMoney(respTeamDetail.getData().getUser().getFinishWork()));
                tvRank.setText(ZkldPercentUtil.formatPercent(respTeamDetail.getData().getUser().getFinishRate()));

                tvAreaDetail.setText("负责区域：" + ZkldNameUtil.joinName(respTeamDetail.getData().getUser().getAddress(), respTeamDetail.getData().getUser().getProvince(), respTeamDetail.getData().getUser().getCity(), respTeamDetail.getData().getUser().getArea()));
                // Must come before searchAddress: the search uses geocodeSearch, and its callback
                // uses aMap and marker.
                init();
                searchAddress(ZkldNameUtil.joinName(respTeamDetail.getData().getUser().getAddress(), respTeamDetail.getData().getUser().getProvince(), respTeamDetail.getData().getUser().getCity(), respTeamDetail.getData().getUser().getArea()));

                // The ID line is written only when a card value exists; otherwise the layout's own
                // text stays.
                if (respTeamDetail.getData().getUser().getCard() != null) {
                    tvId.setText("身份证：" + respTeamDetail.getData().getUser().getCard());
                }
            }
        }
    }
}
