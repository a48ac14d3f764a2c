/*
 * Shows a paged list of team users for one user and data key, filtered by three status tabs, with
 * pull-to-refresh, load-more and an empty-state layout. newInstance puts type, data and userId
 * into the arguments, and initData reads them back. afterViewCreated wires the refresh events, and
 * lazyInit creates the adapter and sends the first request. Every request goes through
 * loadTeamUsers using the shared page, pageSize and status fields. TeamPresenter answers through
 * showTeamList, which replaces the list on page 1 and appends to it on later pages. Tapping a row
 * opens the team member page for that row's userId.
 */
package com.brivitra.benefit.fragment.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.MyTeamDetailAdapter;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.brivitra.benefit.contract.team.TeamContract;
import com.brivitra.benefit.presenter.team.TeamPresenter;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.SPUtils;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.status.OnStatusChildClickListener;
import com.lansaza.view.status.StatusLayoutManager;

import java.util.ArrayList;

public class MyTeamDetailFragment extends BaseLazyFragment implements TeamContract.ITeamListView,OnStatusChildClickListener {

    /**
     * Only TYPE_TEAM changes behaviour here: it makes the status tabs visible.
     */
    public static final int TYPE_SELF = 1;
    public static final int TYPE_TEAM = 2;

    @BindView(R2.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_all)
    TextView tv_all;
    @BindView(R2.id.tv_subordinate)
    TextView tv_subordinate;
    @BindView(R2.id.tv_no_subordinate)
    TextView tv_no_subordinate;
    @BindView(R2.id.fl_root)
    public FrameLayout fl_root;
    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;

    private ArrayList<RespTeamUserInfo.DataBean.ItemsBean> list = new ArrayList<>();

    private int type;
    private long userId;
    /**
     * Filter sent with each request: 0 for tv_all, 1 for tv_subordinate, 2 for tv_no_subordinate.
     */
    private int status = 0;
    private int page = 1;
    private int pageSize = 10;
    private RespTeamUserInfo teamUserInfo;
    private MyTeamDetailAdapter adapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * When this is null or empty, loadTeamUsers makes no request.
     */
    private String dataKey;
    /**
     * The values are stored as arguments rather than fields, and initData reads them back.
     */
    public static Fragment newInstance(int type, String data, long userId) {
        MyTeamDetailFragment fragment = new MyTeamDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("data", data);
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myteam_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing type reads as 0, which matches neither TYPE_SELF nor TYPE_TEAM.
        this.type = getArguments().getInt("type", 0);
        this.dataKey = getArguments().getString("data");
        // A missing userId reads as 0, which makes loadTeamUsers fall back to the stored user id.
        userId = getArguments().getLong("userId");
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // Other types leave the radiogroup with whatever visibility the layout gives it.
        if(type==TYPE_TEAM){
            radiogroup.setVisibility(View.VISIBLE);
        }
        // The status layout manager drives fl_root between the success and empty states that
        // showTeamList picks; the child-click callbacks below are empty.
        statusLayoutManager = new StatusLayoutManager.Builder(fl_root).setOnStatusChildClickListener(this).build();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Same paging rule as the first page: advance only while totalPage exceeds page,
                // otherwise call loadMoreComplete and loadNothing.
                if (teamUserInfo != null && teamUserInfo.getData() != null && teamUserInfo.getData().getTotalPage() > page) {
                    page++;
                    loadTeamUsers();
                } else {
                    easylayout.loadMoreComplete();
                    easylayout.loadNothing();
                }
            }

            @Override
            public void onRefreshing() {
                // Resetting to 1 makes showTeamList clear the list instead of appending.
                page = 1;
                loadTeamUsers();
            }
        });
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The adapter is created here and not in afterViewCreated, and showTeamList calls
        // notifyDataSetChanged on it, so the first request is sent only at the end of this method.
        adapter = new MyTeamDetailAdapter(list);
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View v, int p) {
                // Position p indexes list, the same instance the adapter was built on.
                RespTeamUserInfo.DataBean.ItemsBean item = list.get(p);

                Bundle bundle = new Bundle();
                bundle.putLong("userId",item.getUserId());
                BenefitIntent.openTeamMember(bundle);

            }
        });
        loadTeamUsers();
    }

    private void loadTeamUsers() {
        if(!TextUtils.isEmpty(dataKey)){
            // addPresenter runs on every call, before the getPresenter lookup that uses the same
            // key.
            addPresenter(TeamContract.TeamAction.teamActionCodeB,new TeamPresenter(getActivity(),TeamContract.TeamAction.teamActionCodeB)).setView(TeamContract.TeamAction.teamActionCodeB,this);
            // Example: a fragment created with userId 0 sends SPUtils "userid" instead, and that
            // value itself defaults to 0L when nothing is stored.
            if(userId>0){
                getPresenter(TeamContract.TeamAction.teamActionCodeB,TeamPresenter.class).loadTeamUsers(userId,dataKey,page,pageSize,status);
            }else {
                getPresenter(TeamContract.TeamAction.teamActionCodeB,TeamPresenter.class).loadTeamUsers(SPUtils.get("userid", 0L),dataKey,page,pageSize,status);
            }

        }

    }

    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @OnClick({R2.id.tv_all,R2.id.tv_subordinate,R2.id.tv_no_subordinate})
    public void click(View view) {
        // A tab change starts over at page 1 so the answer replaces the list.
        page  = 1;
        // All three tabs are reset to the plain colour before the tapped one is marked, so exactly
        // one tab is highlighted.
        tv_all.setTextColor(getResources().getColor(R.color.color_FF333333));
        tv_subordinate.setTextColor(getResources().getColor(R.color.color_FF333333));
        tv_no_subordinate.setTextColor(getResources().getColor(R.color.color_FF333333));
        // Example: tapping tv_subordinate sets status 1, highlights that tab, and reloads page 1
        // with the filter.
        int id = view.getId();
        if(id == R.id.tv_all){
            status = 0;
            tv_all.setTextColor(getResources().getColor(R.color.color_FF017BFF));
        } else if (id == R.id.tv_subordinate){
            tv_subordinate.setTextColor(getResources().getColor(R.color.color_FF017BFF));
            status = 1;
        } else if (id == R.id.tv_no_subordinate){
            tv_no_subordinate.setTextColor(getResources().getColor(R.color.color_FF017BFF));
            status = 2;
        }
        loadTeamUsers();
    }

    /**
     * 团队列表
     * @param teamList
     */
    @Override
    public void showTeamList(RespTeamUserInfo teamList) {
        // Kept for onLoadMore, which compares its totalPage with page.
        this.teamUserInfo = teamList;
        if(page >1){
            // Later pages are appended to the existing list. Page 1 clears it and calls
            // showEmptyLayout instead of showSuccessLayout when nothing comes back.
            if (teamList.getData() != null && teamList.getData().getItems() != null) {
                list.addAll(teamList.getData().getItems());
            }
            adapter.notifyDataSetChanged();
            easylayout.loadMoreComplete();
            // On later pages the success layout is shown even when the page brought no items.
            statusLayoutManager.showSuccessLayout();
        }else {
            list.clear();
            if(teamList.getData() != null && teamList.getData().getItems() != null && teamList.getData().getItems().size() != 0){
                list.addAll(teamList.getData().getItems());
                statusLayoutManager.showSuccessLayout();
            }else {
                statusLayoutManager.showEmptyLayout();
            }
            // Runs in both page-1 branches so the cleared or refilled list is drawn before the
            // refresh indicator stops.
            adapter.notifyDataSetChanged();
            easylayout.refreshComplete();
        }
    }
}
