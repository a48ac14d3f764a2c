/*
 * A search screen for registered users within one level, taken from the "level" extra. A button
 * press URL-encodes the typed text as UTF-8 and sends it with the level and page 1 through
 * presenter 1038. Refresh and load-more reuse the last encoded query and the shared pageNum.
 * showReg then replaces or extends the items list shown by the adapter. Without a level, each
 * request path shows a toast instead of loading.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.customer.RegConsumerListAdapter;
import com.brivitra.benefit.bean.customer.RespReg;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class RegSreachListActivity extends BaseActivity implements CustomerContract.IRegView {

    private RegConsumerListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comsumrt_sreach;
    }

    ArrayList<RespReg.DataBean.ItemsBean> items = new ArrayList<>();
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.btn_sreach)
    public Button btn_sreach;
    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * An empty or missing level blocks every request and shows a toast instead.
     */
    private String number;

    /**
     * Holds the encoded query from the last button press; it stays null until the first press, so
     * a refresh before any search requests without a query.
     */
    private String name;

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        number = getIntent().getStringExtra("level");

        addPresenter(1038, new CustomerPresenter(context, 1038)).
                setView(1038, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RegConsumerListAdapter(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putLong("userId", items.get(i).getUserId());
                BenefitIntent.openCustomerDetail(bundle);
            }
        });

        edt_search.setHint("输入手机号/姓名");
        btn_sreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(number)) {
                    // Reset before the request so the response replaces the current list instead
                    // of appending to it.
                    pageNum = 1;
                    try {
                        // name is assigned before the empty check, so an empty search still
                        // replaces the query that later refreshes use; a typed "Zhang San" is sent
                        // as "Zhang+San".
                        name = URLEncoder.encode(edt_search.getText().toString(), "utf-8");
                        if (!TextUtils.isEmpty(name)) {
                            getPresenter(1038, CustomerPresenter.class).loadReg(number, name, pageNum, pageSize);
                        } else {
                            ToastUtil.showToast("请输入手机号/姓名");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("缺少用户信息。。");
                }

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //下拉刷新
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            /**
             * 加载更多
             */
            @Override
            public void onLoadMore() {
                // The page is advanced before the level check, so it moves forward even when the
                // toast path is taken.
                pageNum++;
                if (!TextUtils.isEmpty(number)) {
                    getPresenter(1038, CustomerPresenter.class).loadReg(number, name, pageNum, pageSize);
                } else {
                    ToastUtil.showToast("缺少用户信息。。");
                }
            }

            /**
             *第一页
             */
            @Override
            public void onRefreshing() {
                pageNum = 1;
                if (!TextUtils.isEmpty(number)) {
                    // Repeats the last search from page 1 using the stored name.
                    getPresenter(1038, CustomerPresenter.class).loadReg(number, name, pageNum, pageSize);
                } else {
                    ToastUtil.showToast("缺少用户信息。。");
                }
            }
        });
    }

    @Override
    public void showReg(RespReg reg) {
        if (reg.getData() != null) {
            if (pageNum > 1) {
                if (reg.getData().getItems() != null) {
                    // A later page is appended only while it is within totalPage; for example,
                    // with totalPage 2, a response for page 3 adds nothing.
                    if (reg.getData().getTotalPage() >= pageNum) {
                        items.addAll(reg.getData().getItems());
                        adapter.notifyDataSetChanged();
                    }
                }
                easylayout.loadMoreComplete();
            } else {
                items.clear();
                if (reg.getData().getItems() != null) {
                    if (reg.getData().getItems().size() != 0) {
                        items.addAll(reg.getData().getItems());
                    }
                }
                adapter.notifyDataSetChanged();
                easylayout.refreshComplete();
            }

        } else {
            // Null data clears the whole list on any page, including a load-more page, and then
            // stops the indicator that matches pageNum.
            items.clear();
            adapter.notifyDataSetChanged();
            if (pageNum > 1) {
                easylayout.loadMoreComplete();
            } else {
                easylayout.refreshComplete();
            }
        }
    }

}
