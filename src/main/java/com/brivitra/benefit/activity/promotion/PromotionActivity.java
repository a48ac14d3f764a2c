/*
 * Shows a promotion screen: a RecyclerView lists the entries from ItemBean.getPromotionItem()
 * below an inflated header, and a PromotionPresenter registered under promotionActionCodeA loads a
 * generalize response that comes back through showGeneralize. The disposables set must exist
 * before createHeaderView runs, because subscribing to the header's link button hands its
 * Disposable to that set straight away. showGeneralize writes into the header's amount view. Row
 * taps open the result, reward or ranking screen, and the header's buttons open a web page or
 * close the screen.
 */
package com.brivitra.benefit.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.BenefitFooterAdapter;
import com.brivitra.benefit.bean.ItemBean;
import com.brivitra.benefit.bean.promotion.RespGeneralize;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.toolbar.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/benefit/promotion")
public class PromotionActivity extends BaseActivity implements PromotionContract.IGeneralizeView {


    /**
     * Filled in by PromotionActivity_ViewBinding from R.id.recycler, so it can be used once the
     * activity's bindings are in place.
     */
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    private BenefitFooterAdapter adapter;

    /**
     * Holds the header button's click subscription; onDestroy disposes it.
     */
    private CompositeDisposable disposables;

    /**
     * Header TextView that showGeneralize writes the formatted amount into; it stays null until
     * createHeaderView assigns it.
     */
    private TextView tongbaoView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 状态栏透明化
        AppUtils.setStatusBarTransparent(getWindow());

        // The presenter is registered under promotionActionCodeA and looked up below with the same
        // key.
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeA, new PromotionPresenter(this, PromotionContract.PromotionAction.promotionActionCodeA))
                .attachView(PromotionContract.PromotionAction.promotionActionCodeA, this);

        // Fetches the instance registered just above, using the same key and class.
        PromotionPresenter presenter = getPresenter(PromotionContract.PromotionAction.promotionActionCodeA, PromotionPresenter.class);
        presenter.loadGeneralize();

        // Must be created before createHeaderView is called below, since onSubscribe adds to it
        // during subscribe.
        disposables = new CompositeDisposable();

        adapter = new BenefitFooterAdapter(ItemBean.getPromotionItem());


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The header is added after the adapter is attached, and the adapter keeps it as a header
        // view apart from the item list.
        adapter.addHeaderView(createHeaderView());


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each of positions 0, 1 and 2 opens its own destination; any other position falls
                // through the switch and does nothing.
                switch (position) {
                    case 0:
                        BenefitIntent.openPromotionResult();
                        break;

                    case 1:
                        BenefitIntent.openPromotionReward();
                        break;

                    case 2:
                        Intent intent = new Intent(PromotionActivity.this, RankingActivity.class);
                        startActivity(intent);
                        break;

                }
            }
        });

    }

    public View createHeaderView() {
        // The parent is passed only so the header gets matching layout params; attachToRoot is
        // false because the adapter attaches the header itself.
        View header = getLayoutInflater().inflate(R.layout.header_promotion, (ViewGroup) recyclerView.getParent(), false);

        ImageView backView = header.findViewById(R.id.back);
        TextView getTbView = header.findViewById(R.id.tv_gettb);
        tongbaoView = header.findViewById(R.id.promotion_tongbao);

        // throttleFirst lets the first tap through and drops further taps for one second. For
        // example, taps at 0 ms and 400 ms open one page, and a tap at 1200 ms opens another.
        RxView.clicks(getTbView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        Bundle bundle = new Bundle();
                        // The web view route reads the page address from the "weburl" key.
                        bundle.putString("weburl", "https://promotion.example/#/?platform=android");
                        AppIntent.navigateWebView(bundle);
                    }

                    // Errors from the click stream are ignored, and no further taps are delivered
                    // after one.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        return header;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the header click subscription, so taps after destruction open nothing.
        disposables.dispose();
    }

    @Override
    public void showGeneralize(RespGeneralize generalize) {
        // A response without data leaves the amount text unchanged.
        if (generalize.getData() != null) {
            tongbaoView.setText(ZkldMoneyUtil.formatMoney(generalize.getData().getGeneralizeMoney()));
        }
    }
}
