/*
 * Searches the members of one level by phone number or name and shows the matches in a paged list.
 * The level code comes from the "level" extra. The search button URL-encodes the typed text into
 * name and asks presenter 1008 for page 1, and refresh and load-more repeat the query with that
 * same stored name. showVip replaces the rows for page 1, appends them for later pages, and clears
 * them when the response has no data.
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
import com.brivitra.benefit.adapter.customer.CustomerListAdapter;
import com.brivitra.benefit.bean.customer.RespVip;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 *
 * 用户搜索
 *
 */
public class CustomerSreachActivity extends BaseActivity implements CustomerContract.IVipView {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * URL-encoded query from the last accepted search. Refresh and load-more reuse it rather than
     * reading the text field again.
     */
    private String name;

    @BindView(R.id.btn_sreach)
    public Button btn_sreach;

    @BindView(R.id.easylayout)
    public EasyRefreshLayout easylayout;
    /**
     * Page of the current search results, starting at 1.
     */
    private int page = 1;
    private int pageSize = 10;

    private String number;
    private CustomerListAdapter listAdapter;
    ArrayList<RespVip.DataBean.ItemsBean> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comsumrt_sreach;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        recyclerView.setLayoutManager(new LinearLayoutManager(CustomerSreachActivity.this));

        // Level code passed by CustomerListActivity. The search button and both list gestures
        // refuse to query without it.
        number = getIntent().getStringExtra("level");

        addPresenter(1008, new CustomerPresenter(context, 1008)).setView(1008, this);

        // The adapter shares the items list, which showVip edits in place, and it is given the
        // level code as well.
        listAdapter = new CustomerListAdapter(R.layout.item_customerlist_vip, items, number);
        recyclerView.setAdapter(listAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle=new Bundle();
                // The clicked position indexes items, the same list the adapter displays.
                bundle.putLong("userId",items.get(position).getUserId());
                BenefitIntent.openCustomerDetail(bundle);

            }
        });

        edt_search.setHint("输入手机号/姓名");

        btn_sreach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every new search restarts at page 1, so its results replace the previous ones.
                if (!TextUtils.isEmpty(number)) {
                    page = 1;
                    try {
                        // Encoded as UTF-8 before it is sent; for example "a b" becomes "a+b".
                        name = URLEncoder.encode(edt_search.getText().toString(), "utf-8");

                        // Encoding empty text yields an empty string, so this rejects a blank
                        // search box without sending a request.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.show("请输入手机号/姓名");
                            return;
                        }

                        getPresenter(1008, CustomerPresenter.class).loadVip(number, name, page, pageSize);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show("缺少用户信息。。");
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Incremented before the checks below, so a load-more that is rejected still
                // advances page.
                page++;

                if (TextUtils.isEmpty(number)) {
                    ToastUtil.show("缺少用户信息。。");
                    easylayout.loadMoreComplete();
                    return;
                }

                // Blocks paging until a search has been run, because name is set only by the
                // search button.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入手机号/姓名");
                    easylayout.loadMoreComplete();
                    return;
                }
                getPresenter(1008, CustomerPresenter.class).loadVip(number, name, page, pageSize);
            }

            @Override
            public void onRefreshing() {
                page = 1;

                if (TextUtils.isEmpty(number)) {
                    ToastUtil.show("缺少用户信息。。");
                    easylayout.refreshComplete();
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入手机号/姓名");
                    easylayout.refreshComplete();
                    return;
                }
                getPresenter(1008, CustomerPresenter.class).loadVip(number, name, page, pageSize);
            }
        });
    }

    @Override
    public void showVip(RespVip vip) {
        if (vip.getData() != null) {
            if (page > 1) {
                // Later pages are appended only while totalPage is at least the requested page;
                // otherwise the rows stay unchanged.
                if (vip.getData().getItems() != null && vip.getData().getTotalPage() >= page) {
                    items.addAll(vip.getData().getItems());
                    listAdapter.notifyDataSetChanged();
                }

                easylayout.loadMoreComplete();
            } else {
                items.clear();
                if (vip.getData().getItems() != null && vip.getData().getItems() != null && vip.getData().getItems().size() != 0) {
                    items.addAll(vip.getData().getItems());
                }
                listAdapter.notifyDataSetChanged();

                easylayout.refreshComplete();
            }

        } else {
            // Unlike the list screen, a response without data clears the shown results before the
            // spinner is stopped.
            items.clear();
            listAdapter.notifyDataSetChanged();
            if (page > 1) {
                easylayout.loadMoreComplete();
            } else {
                easylayout.refreshComplete();
            }
        }
    }

}
