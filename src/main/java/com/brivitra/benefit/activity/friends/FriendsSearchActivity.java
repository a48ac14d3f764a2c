/*
 * Search screen that finds friends by phone number or name and lists matches with the same paging
 * and remark editing as the main friend list. A tap on the search button URL-encodes the typed
 * text as UTF-8, stores it in name and requests page 1 with status fixed at 0. Refresh and
 * load-more then reuse that stored name rather than the current text. One presenter under key 1030
 * serves both the list and remark updates, and showFriends uses pageIndex to replace or append
 * rows. The companion ViewBinding class binds the views.
 */
package com.brivitra.benefit.activity.friends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.friends.FriendsAdapter;
import com.brivitra.benefit.bean.friends.ReqRemark;
import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.contract.friends.FriendsContract;
import com.brivitra.benefit.presenter.friends.FriendsPresenter;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.dialog.ZKLDDialogEditSure;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 好友搜索页
 */
public class FriendsSearchActivity extends BaseActivity implements FriendsAdapter.Ifriendsremark,
        FriendsContract.IFriendRemarkView, FriendsContract.IFriendsView {
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sreach)
    public Button btn_sreach;
    private FriendsAdapter friendsAdapter;
    private ZKLDDialogEditSure editDialog;
    ArrayList<RespFriends.DataBean.ItemsBean> items = new ArrayList<>();

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Encoded query from the last search tap; it stays null until the first tap, so a refresh
     * before any search sends a null name.
     */
    private String name;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comsumrt_sreach;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        editDialog = new ZKLDDialogEditSure(this);
        // Only the list presenter is registered here, and onRemark also sends remark updates
        // through it.
        addPresenter(1030,
                new FriendsPresenter(context, 1030)).
                setView(1030, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        friendsAdapter = new FriendsAdapter(items);
        friendsAdapter.setRemarkListener(this);
        recyclerView.setAdapter(friendsAdapter);

        edt_search.setHint("输入手机号/姓名");
        btn_sreach.setOnClickListener(view -> {
            pageIndex = 1;

            try {
                // Encoding happens before the empty check. Empty text encodes to an empty string
                // and is still caught, while text of only spaces encodes to plus signs and passes.
                name = URLEncoder.encode(edt_search.getText().toString(),"utf-8");
                if (TextUtils.isEmpty(name)){
                    ToastUtil.showToast("请输入手机号/姓名");
                    return;
                }
                //好友列表请求
                getPresenter(1030, FriendsPresenter.class).
                        loadFriends(pageIndex, pageSize, 0, name);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        });

        iv_back.setOnClickListener(view -> onBackPressed());

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Asks for the next page of the last searched name, with status 0.
                pageIndex++;
                //上拉加载请求
                getPresenter(1030, FriendsPresenter.class).
                        loadFriends(pageIndex, pageSize, 0, name);
            }

            @Override
            public void onRefreshing() {
                // Reruns the stored query from page 1, so the response replaces the rows.
                pageIndex = 1;
                //下拉请求
                getPresenter(1030, FriendsPresenter.class).
                        loadFriends(pageIndex, pageSize, 0, name);
            }
        });
    }

    /**
     * Same replace-or-append rule as the main list: later pages are appended only when present and
     * within totalPage, and page 1 clears the rows first.
     */
    @Override
    public void showFriends(RespFriends response) {
        //使用下拉刷新同样的回调
        if (pageIndex > 1) {
            if (response.getData() == null || response.getData().getItems() == null
                    || response.getData().getTotalPage() < pageIndex) {

            } else {
                items.addAll(response.getData().getItems());
                friendsAdapter.notifyDataSetChanged();
            }
            easylayout.loadMoreComplete();
        } else {
            items.clear();
            if (response.getData() != null && response.getData().getItems() != null
                    && response.getData().getItems().size() != 0) {
                items.addAll(response.getData().getItems());
            }
            friendsAdapter.notifyDataSetChanged();
            easylayout.refreshComplete();
        }
    }

    @Override
    public void showRemarkResult(BaseResponse response) {
        // Success is shown for any response that reaches this callback.
        ToastUtil.showToast("修改备注成功");
    }

    /**
     * Same remark flow as the main list: empty input is refused with a toast, and the row's name
     * is set locally and redrawn before the update request goes out.
     */
    @Override
    public void onRemark(RespFriends.DataBean.ItemsBean item) {
        editDialog.setTitle("备注");
        editDialog.getEditText().setText(item.getRemarkName());
        editDialog.getSureView().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editDialog.getEditText().getText().toString())) {
                ReqRemark reqRemark = new ReqRemark();
                reqRemark.userId = item.getUserId();
                item.setRemarkName(editDialog.getEditText().getText().toString());
                reqRemark.remark = editDialog.getEditText().getText().toString();
                final Gson gson = new Gson();
                String data = gson.toJson(reqRemark);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
                getPresenter(1030, FriendsPresenter.class).
                        updateFriendRemark(body);
                friendsAdapter.notifyDataSetChanged();
                editDialog.dismiss();
            } else {
                ToastUtil.showToast("输入备注名");
            }
        });
        editDialog.show();
    }
}
