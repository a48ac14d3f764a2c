/*
 * Shows a paged friend list. A header above the list switches between two status groups, shows a
 * count for each group and opens a search screen. Three presenters each report back to this
 * activity as their view: key 1030 for the list, 1031 for the counts and the remark action
 * constant for remark updates. The fields pageIndex and status are shared by the first load,
 * pull-to-refresh, load-more and the header tabs. showFriends reads pageIndex to decide whether a
 * response replaces the list or is appended to it.
 */
package com.brivitra.benefit.activity.friends;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.friends.FriendsAdapter;
import com.brivitra.benefit.base.BaseRLActivity;
import com.brivitra.benefit.bean.friends.ReqRemark;
import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.bean.friends.RespFriendsums;
import com.brivitra.benefit.contract.friends.FriendsContract;
import com.brivitra.benefit.presenter.friends.FriendsPresenter;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.dialog.ZKLDDialogEditSure;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 好友列表页
 */
@Route(path = "/benefit/friends")
public class FriendsActivity extends BaseRLActivity implements FriendsAdapter.Ifriendsremark, FriendsContract.IFriendNumView,
        FriendsContract.IFriendRemarkView, FriendsContract.IFriendsView {
    /**
     * Built over items in initData; every change to items in this class is followed by a notify
     * call on this adapter.
     */
    private FriendsAdapter friendsAdapter;
    /**
     * One edit dialog reused for every remark edit; created in initData and dismissed in onDestroy
     * if it is still showing.
     */
    private ZKLDDialogEditSure editDialog;
    /**
     * Rows shown in the list, read by the row-click handler; a first-page response clears it and
     * later pages append to it.
     */
    ArrayList<RespFriends.DataBean.ItemsBean> items = new ArrayList<>();
    /**
     * Friend group sent with each list request: 0 at start and after the tv_delegate tab, 1 after
     * the tv_member tab.
     */
    private int status = 0;

    private TextView memberText;
    private LinearLayout ll_search;

    private TextView tv_delegate;
    /**
     * 1-based page of the latest list request; refresh and tab switches reset it to 1, and
     * load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each presenter is registered under its own key and bound to this activity, so later
        // getPresenter calls must use the same keys. The list request goes out right after
        // registration with page 1 and status 0.
        addPresenter(1030,
                new FriendsPresenter(context, 1030)).
                setView(1030, this);

        //请求好友列表
        getPresenter(1030, FriendsPresenter.class).loadFriends(pageIndex, pageSize, status, null);

        addPresenter(1031,
                new FriendsPresenter(context, 1031)).
                setView(1031, this);

        // Counts are requested only here, once, with the starting status; switching tabs does not
        // reload them.
        getPresenter(1031, FriendsPresenter.class).loadFriendSums(status);

        addPresenter(FriendsContract.FriendsAction.ACTION_FRIEND_REMARK, new FriendsPresenter(context,
                FriendsContract.FriendsAction.ACTION_FRIEND_REMARK))
                .setView(FriendsContract.FriendsAction.ACTION_FRIEND_REMARK, this);

        editDialog = new ZKLDDialogEditSure(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        friendsAdapter = new FriendsAdapter(items);
        // createHeaderView assigns tv_delegate and memberText, which showFriendNums writes to, so
        // it must run before a counts response is handled.
        View view = createHeaderView();
        friendsAdapter.addHeaderView(view);
        friendsAdapter.setRemarkListener(this);
        recyclerView.setAdapter(friendsAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the dialer with that friend's number.
                RespFriends.DataBean.ItemsBean item = items.get(position);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the dialer with the tel: number; the user still places
                // the call.
                intent.setData(Uri.parse("tel:" + item.getPhone()));
                startActivity(intent);

            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Asks for the next page with the current status; showFriends appends it because
                // pageIndex is now above 1.
                pageIndex++;
                //上拉加载请求
                getPresenter(1030, FriendsPresenter.class).
                        loadFriends(pageIndex, pageSize, status, null);
            }

            @Override
            public void onRefreshing() {
                // Going back to page 1 makes showFriends replace the whole list instead of
                // appending.
                pageIndex = 1;
                //下拉请求
                getPresenter(1030, FriendsPresenter.class).
                        loadFriends(pageIndex, pageSize, status, null);
            }
        });
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    /**
     * Inflates the header against the RecyclerView's parent with attachToRoot false, so that
     * parent supplies layout params without the view being attached here. The search row opens
     * FriendsSearchActivity; each tab recolors both labels, sets status and reloads from page 1.
     */
    public View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_friends,
                (ViewGroup) recyclerView.getParent(), false);
        tv_delegate = headerView.findViewById(R.id.tv_delegate);
        ll_search = headerView.findViewById(R.id.ll_1add);
        memberText = headerView.findViewById(R.id.tv_member);
        ll_search.setOnClickListener((View view) -> startActivity(new Intent(this, FriendsSearchActivity.class)));
        tv_delegate.setOnClickListener(view -> {
            memberText.setTextColor(getResources().getColor(R.color.color_FF333333));
            tv_delegate.setTextColor(getResources().getColor(R.color.color_FF017BFF));

            //好友列表请求
            pageIndex = 1;
            // Resetting to page 1 makes the response replace the current rows rather than being
            // appended under the other group's rows.
            status = 0;
            getPresenter(1030, FriendsPresenter.class).
                    loadFriends(pageIndex, pageSize, status, null);

        });
        memberText.setOnClickListener(v -> {
            memberText.setTextColor(getResources().getColor(R.color.color_FF017BFF));
            tv_delegate.setTextColor(getResources().getColor(R.color.color_FF333333));

            //好友列表请求
            pageIndex = 1;
            // Same reload as the other tab, but with status 1.
            status = 1;
            getPresenter(1030, FriendsPresenter.class).
                    loadFriends(pageIndex, pageSize, status, null);
        });
        return headerView;
    }

    /**
     * Handles list responses from the first load, refresh, load-more and tab switches alike,
     * choosing replace or append by pageIndex.
     */
    @Override
    public void showFriends(RespFriends response) {
        //使用下拉刷新同样的回调
        if (pageIndex > 1) {
            // For a later page, rows are appended only when data and items are present and
            // totalPage is not below pageIndex. For example, with totalPage 3 a request for page 4
            // appends nothing but still ends the load-more state.
            if (response.getData() == null || response.getData().getItems() == null
                    || response.getData().getTotalPage() < pageIndex) {

            } else {
                items.addAll(response.getData().getItems());
                friendsAdapter.notifyDataSetChanged();

            }
            easylayout.loadMoreComplete();
        } else {
            // A first-page response always clears the old rows, so an empty or missing result
            // leaves an empty list.
            items.clear();
            if (response.getData() != null && response.getData().getItems() != null
                    && response.getData().getItems().size() != 0) {
                items.addAll(response.getData().getItems());
            }
            friendsAdapter.notifyDataSetChanged();
            // Ends the pull-to-refresh state; the later-page branch ends its own state with
            // loadMoreComplete instead.
            easylayout.refreshComplete();
        }
    }

    @Override
    public void showFriendNums(RespFriendsums response) {

        // Counts from the response go into the tab labels; for example, delegate 5 becomes 代表(5)人.
        tv_delegate.setText("代表(" + response.getData().getDelegate() + ")人");
        memberText.setText("会员(" + response.getData().getMember() + ")人");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (editDialog.isShowing()) {
            editDialog.dismiss();
        }
    }

    /**
     * Called by the adapter for a row's remark action. Fills the shared dialog with that row's
     * remark name and installs a new confirm listener, which replaces the one set for any earlier
     * row.
     */
    @Override
    public void onRemark(RespFriends.DataBean.ItemsBean item) {
        editDialog.setTitle("备注");
        editDialog.getEditText().setText(item.getRemarkName());
        editDialog.getSureView().setOnClickListener(v -> {
            // Empty input is refused with a toast, and the dialog stays open.
            if (!TextUtils.isEmpty(editDialog.getEditText().getText().toString())) {
                ReqRemark reqRemark = new ReqRemark();
                reqRemark.userId = item.getUserId();
                // The row's remark is changed locally before the request is sent, and the list is
                // redrawn at once, so the row shows the new name whatever the response.
                item.setRemarkName(editDialog.getEditText().getText().toString());
                reqRemark.remark = editDialog.getEditText().getText().toString();
                final Gson gson = new Gson();
                String data = gson.toJson(reqRemark);
                // Gson turns the request object into a JSON body sent with the application/json
                // media type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                getPresenter(FriendsContract.FriendsAction.ACTION_FRIEND_REMARK, FriendsPresenter.class).
                        updateFriendRemark(body);
                friendsAdapter.notifyDataSetChanged();
                editDialog.dismiss();
            } else {
                ToastUtil.showToast("输入备注名");
            }
        });
        editDialog.show();
    }

    @Override
    public void showRemarkResult(BaseResponse response) {
        // Any response that reaches this callback is reported as success; its contents are not
        // read.
        ToastUtil.showToast("修改备注成功");
    }

    @Override
    public String getPageTitle() {
        return "我的好友";
    }
}
