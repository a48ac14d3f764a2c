/*
 * Searches big customers by phone number or name and pages through the results. Typing in a header
 * search box, pull-to-refresh and load-more all ask the same presenter for a page of results. The
 * presenter answers through showMaxCustomer, which appends or replaces the shared items list
 * depending on pageIndex. The three request paths share two pieces of state, name and pageIndex,
 * and each path must set pageIndex before it sends its request. Tapping a result opens that
 * customer's detail screen by user id.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.MaxConsumerAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.rxhttp.utils.ToastUtil;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class MaxSreachActivity extends BaseRVActivity implements CustomerContract.IMaxCustomerView {

    private MaxConsumerAdapter adapter;
    /**
     * Holds the URL-encoded search text; while it is empty, every path refuses to load.
     */
    private String name;

    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;
    /**
     * This is the list handed to the adapter; showMaxCustomer changes it and then calls
     * notifyDataSetChanged.
     */
    ArrayList<RespMaxCustomer.DataBean.ItemsBean> items = new ArrayList<>();
    /**
     * Pages are 1-based; showMaxCustomer treats a value above 1 as a load-more reply and 1 as a
     * refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The presenter is stored, bound to this view and later fetched under the same key 1010,
        // so every use must pass that same key.
        addPresenter(1010, new CustomerPresenter(context, 1010)).setView(1010, this);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaxConsumerAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(createSearchHeader());
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                bundle.putLong("userId", items.get(position).getUserId());
                BenefitIntent.openMaxConsumerDetail(bundle);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

                // With no query, load-more is ended at once so the footer stops spinning, and
                // pageIndex is left unchanged.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入手机号/姓名");
                    easylayout.loadMoreComplete();
                    return;
                }

                // Incrementing before the request makes the reply land on the append path: if page
                // 1 is shown, this asks for page 2, and showMaxCustomer sees pageIndex 2.
                pageIndex++;
                getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(name, pageIndex, pageSize);
            }

            @Override
            public void onRefreshing() {

                // The reset happens even when the query is empty, so the next load-more starts
                // again from page 2.
                pageIndex = 1;
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入手机号/姓名");
                    return;
                }

                getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(name, pageIndex, pageSize);
            }
        });

    }

    public View createSearchHeader() {

        // The header is inflated with the list's parent for layout params but is not attached,
        // because addHeaderView attaches it.
        View view = getLayoutInflater().inflate(R.layout.item_search, (ViewGroup) recyclerView.getParent(), false);
        EditText parent = view.findViewById(R.id.edt_search);
        parent.setHint("输入手机号/姓名");
        parent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    pageIndex = 1;
                    // Each text change restarts at page 1 with a new query, and the text is
                    // form-encoded as UTF-8, so a space becomes "+". Clearing the field yields an
                    // empty name, which shows a hint and keeps the old results.
                    name = URLEncoder.encode(editable.toString(), "utf-8");
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showToast("请输入手机号/姓名");
                        return;
                    }
                    getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(name, pageIndex, pageSize);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public String getPageTitle() {
        return "大客户搜索";
    }

    @Override
    public void showMaxCustomer(RespMaxCustomer customer) {

        if (customer.getData() != null) {
            // On the append path, new items are added only while totalPage is at least pageIndex;
            // for example, with totalPage 3 a request for page 4 adds nothing but still ends the
            // load-more.
            if (pageIndex > 1) {
                //加载更多
                if (customer.getData().getItems() != null && customer.getData().getTotalPage() >= pageIndex) {
                    items.addAll(customer.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
                easylayout.loadMoreComplete();
            } else {
                //刷新
                items.clear();
                // A refresh always clears first, so a null or empty page leaves the list empty.
                if (customer.getData().getItems() != null && customer.getData().getItems() != null && customer.getData().getItems().size() != 0) {
                    items.addAll(customer.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                easylayout.refreshComplete();
            }
        } else {
            // A reply with no data empties the list on either path, then stops whichever indicator
            // matches the current page.
            items.clear();
            adapter.notifyDataSetChanged();
            if (pageIndex > 1) {
                easylayout.loadMoreComplete();
            } else {
                easylayout.refreshComplete();
            }
        }
    }

}
