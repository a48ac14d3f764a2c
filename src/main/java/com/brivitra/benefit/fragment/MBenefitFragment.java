/*
 * Drives the benefit dashboard, showing a performance progress bar against three level thresholds,
 * referral and reward totals, the user's superior, a looping pager and a paged bulletin of
 * promotion activity. afterViewCreated sets up the click handlers, registers three presenters
 * under their action codes and starts the promotion-result and superior loads, while onResume
 * reloads the user page info on every resume. Each presenter reports back through a show* method,
 * which fills the views bound by MBenefitFragment_ViewBinding. The user page response feeds both a
 * chain of handlers for the level rows and the progress bar, and each bar update in turn moves the
 * ll_lead_1 label through the progress listener.
 */
package com.brivitra.benefit.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.qualified.LevelHisActivity;
import com.brivitra.benefit.adapter.AlliancesLoopAdapter;
import com.brivitra.benefit.adapter.MBenefitSuperAdapter;
import com.brivitra.benefit.adapter.PromotionDynAdapter;
import com.brivitra.benefit.bean.home.RespResult;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.brivitra.benefit.contract.home.BenefitContract;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.contract.superior.SuperiorContract;
import com.brivitra.benefit.fragment.benefit.AaraHandler;
import com.brivitra.benefit.fragment.benefit.ChannelHandler;
import com.brivitra.benefit.fragment.benefit.MemberHandler;
import com.brivitra.benefit.fragment.benefit.PerHandler;
import com.brivitra.benefit.fragment.benefit.ServiceHandler;
import com.brivitra.benefit.presenter.home.BenefitPresenter;
import com.brivitra.benefit.presenter.promotion.PromotionPresenter;
import com.brivitra.benefit.presenter.superior.SuperiorPresenter;
import com.brivitra.benefit.view.bulletin.BulletinView;
import com.brivitra.benefit.view.progressBar.MHorProgressBar;
import com.brivitra.benefit.view.progressBar.OnProgressListener;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.dialog.ZKLDDialogSure;
import com.lansaza.view.pagerView.LoopPagerView;
import com.lansaza.view.pagerView.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four view contracts so that the presenters registered in afterViewCreated can call
 * showUserPageInfo, showGeneralizeResult, showGeneralizeList and showSuperior on this fragment.
 */
public class MBenefitFragment extends BaseLazyFragment implements BenefitContract.IUserView, PromotionContract.IGeneralizeListView, PromotionContract.IGeneralizeResult, SuperiorContract.ISuperiorView {
    @BindView(R.id.tv_perdetail)
    TextView tv_perdetail;

    @BindView(R.id.ll_lead_1)
    LinearLayout ll_lead_1;
    @BindView(R.id.tv_lead_1)
    TextView tv_lead_1;
    @BindView(R.id.ll_level1)
    LinearLayout ll_level1;
    @BindView(R.id.ll_level2)
    LinearLayout ll_level2;
    @BindView(R.id.tv_level1_name)
    TextView tv_level1_name;
    @BindView(R.id.tv_level2_name)
    TextView tv_level2_name;
    @BindView(R.id.btn_level1_name)
    TextView btn_level1_name;
    @BindView(R.id.btn_level2_name)
    TextView btn_level2_name;
    @BindView(R.id.mhp_1)
    MHorProgressBar mhp_1;

    @BindView(R.id.tv_mon_user)
    TextView tv_mon_user;
    @BindView(R.id.tv_tolal_user)
    TextView tv_tolal_user;
    @BindView(R.id.tv_mon_tongbao)
    TextView tv_mon_tongbao;
    @BindView(R.id.tv_total_tongbao)
    TextView tv_total_tongbao;

    @BindView(R.id.viewpager)
    LoopPagerView  viewpager;
    @BindView(R.id.tv_mylevel)
    TextView tv_mylevel;
    @BindView(R.id.tv_mysuper)
    TextView tv_mysuper;
    @BindView(R.id.bv_dynamic)
    BulletinView bv_dynamic;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_dynamic)
    LinearLayout ll_dynamic;
    @BindView(R.id.rl_promotion)
    RelativeLayout tv_promotion_t;
    @BindView(R.id.rl_reward)
    RelativeLayout tv_reward_t;
    @BindView(R.id.iv_more)
    ImageView iv_more;

    @BindView(R.id.btn_mysuper)
    TextView btn_mysuper;
    @BindView(R.id.btn_mylevel)
    TextView btn_mylevel;
    @BindView(R.id.ll_mysuper)
    LinearLayout ll_mysuper;

    @BindView(R.id.iv_collection)
    ImageView iv_collection;
    /**
     * Built once in afterViewCreated, opened by tapping iv_collection and closed by its own sure
     * button or in onDestroy.
     */
    private ZKLDDialogSure dialog;
    private AlliancesLoopAdapter alliancesAdapter;
    private MBenefitSuperAdapter superAdapter;
    /**
     * Passed as the last argument to the first handler in the chain built by showUserPageInfo.
     */
    private int status;
    /**
     * Shared by reference with superAdapter from afterViewCreated onward, so showSuperior refills
     * this same list in place instead of assigning a new one.
     */
    private List<RespSuperior.DataBean>  superiorList=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mbenefit;
    }



    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // The title view is hidden, so the dialog shows only the fixed Chinese notice about
        // performance being cleared at year end and the sure button.
        dialog=new ZKLDDialogSure(getActivity());
        dialog.getTitleView().setVisibility(View.GONE);
        dialog.setContent("业绩跨年自动清零，在当年的12月31日之前，您可以随时升级您的代表资格，您也可以选择在此时间点之前暂时不升级，继续累加业绩，以直接获得更高级别的代表资格。");
        dialog.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        // The same code 1091 is used in onResume to fetch this presenter, so the two values must
        // stay equal or getPresenter will not find it.
        addPresenter(1091, new BenefitPresenter(getActivity(), 1091)).setView(1091, this);
        addPresenter(PromotionContract.PromotionAction.promotionActionCodeG, new PromotionPresenter(getActivity(), PromotionContract.PromotionAction.promotionActionCodeG)).setView(PromotionContract.PromotionAction.promotionActionCodeG, this);
        // The promotion result is requested once per view creation, unlike the user page info,
        // which reloads on every resume.
        getPresenter(PromotionContract.PromotionAction.promotionActionCodeG, PromotionPresenter.class).loadGeneralizeResult();

        addPresenter(SuperiorContract.SuperiorAction.superiorActionCode, new SuperiorPresenter(getActivity(), SuperiorContract.SuperiorAction.superiorActionCode)).setView(SuperiorContract.SuperiorAction.superiorActionCode, this);
        getPresenter(SuperiorContract.SuperiorAction.superiorActionCode, SuperiorPresenter.class).loadSuperior();

        alliancesAdapter=new AlliancesLoopAdapter(viewpager);
        viewpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position is ignored, so every page opens the same AlliancesActivity.
                startActivity(new Intent(getActivity(), AlliancesActivity.class));
            }
        });
        mhp_1.setProgressListener(new OnProgressListener() {
            @Override
            public void onProgressStart(float cursProgress) {

            }

            @Override
            public void onProgressUpdate(float cursProgress) {
                // Moves the lead label to match the bar's fill, offset 2% to the left. For
                // example, a max of 100, progress of 50 and real width of 600 give (0.5 - 0.02) *
                // 600 = 288 px.
                float curX=(1.0f*(cursProgress/mhp_1.getMaxProgress()-0.02f))*(mhp_1.getRealProgressWidth());
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) ll_lead_1.getLayoutParams();
               // At or below 2% progress curX is zero or negative, so a fixed 40 px margin keeps
               // the label from being placed off the left edge.
               if(curX>0) {
                   linearParams.leftMargin = (int) curX;// 控件的距离父控件左边的距离
               }else{
                   linearParams.leftMargin = 40;// 控件的距离父控件左边的距离
               }
                ll_lead_1.setLayoutParams(linearParams);
            }

            @Override
            public void onProgressEnd(float maxProgress) {

            }

            @Override
            public void setDurProgress(float maxProgress) {
            }
        });
        tv_promotion_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BenefitIntent.openPromotionResult();
            }
        });
        tv_reward_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BenefitIntent.openPromotionReward();
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BenefitIntent.openPromotion();
            }
        });
        btn_mylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the level screen with a null argument, as tv_perdetail does for the
                // performance query below.
                BenefitIntent.openMyLevel(null);
            }
        });
        btn_mysuper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both extras are fixed at 1 for this entry point into LevelHisActivity.
                Intent intent = new Intent(getActivity(), LevelHisActivity.class);
                intent.putExtra("status", 1);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        tv_perdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BenefitIntent.openPerformanceQuery(null);

            }
        });
        // The pager adapter is attached only after its item click listener has been set.
        viewpager.setAdapter(alliancesAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // superAdapter receives superiorList itself, and showSuperior later mutates that list and
        // calls notifyDataSetChanged.
        superAdapter=new MBenefitSuperAdapter(superiorList,getActivity());
        recycler.setAdapter(superAdapter);
        recycler.setHasFixedSize(true);
    }

    public static Fragment newInstance(String testid) {
        MBenefitFragment fragment = new MBenefitFragment();
        Bundle args=new Bundle();
        // The value is stored in the fragment arguments under the key "testid", so it survives
        // recreation of the fragment.
        args.putString("testid",testid);
        fragment.setArguments(args);  //传值给arg
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just once, so the performance figures and progress bar
        // reload each time the fragment comes back to the foreground.
        getPresenter(1091, BenefitPresenter.class).loadUserPageInfo();//获取用户的个人业绩等
    }

    @Override
    protected void lazyInit() {//Fragment懒加载,
        super.lazyInit();
    }

    @Override
    public void showUserPageInfo(RespUserPageInfo result) {//显示个人业绩
        if(result.getData()!=null){
            // The code reads getUproles() at indexes 0, 1 and 2, so the response must hold at
            // least three roles or an IndexOutOfBoundsException is thrown. All four handlers share
            // the same six level views.
            PerHandler tmp= new MemberHandler(result.getData().getUproles().get(0).getPerformance(),ll_level1,ll_level2, tv_level1_name, tv_level2_name, btn_level1_name, btn_level2_name);
            PerHandler tmp1= new ChannelHandler(result.getData().getUproles().get(1).getPerformance(),ll_level1,ll_level2, tv_level1_name, tv_level2_name, btn_level1_name, btn_level2_name);
            PerHandler tmp2= new ServiceHandler(result.getData().getUproles().get(2).getPerformance(),ll_level1,ll_level2, tv_level1_name, tv_level2_name, btn_level1_name, btn_level2_name);
            // The fourth handler's threshold is the third role's performance times 2000. For
            // example, a value of 50 gives 100000.0.
            double tradeper=result.getData().getUproles().get(2).getPerformance()*2000.0;
            PerHandler tmp3= new AaraHandler(tradeper,ll_level1,ll_level2, tv_level1_name, tv_level2_name, btn_level1_name, btn_level2_name);
            // The chain runs Member, then Channel, then Service, then Aara, and only tmp is called
            // directly, with the user's own performance, role, activity and status.
            tmp.setNextHandler(tmp1);
            tmp1.setNextHandler(tmp2);
            tmp2.setNextHandler(tmp3);
            //获取自己的业绩和status进行比较
            tmp.handle(result.getData().getMyper(),result.getData().getRole(),getActivity(),status);
            tv_lead_1.setText(ZkldMoneyUtil.formatMoney(result.getData().getMyper())); //显示的是自己的业绩
            tv_mylevel.setText("我的级别 : "+result.getData().getLevelName());
            //添加progress的长度以及进行的比例
            //判断是否小于lev1的业绩
            mhp_1.setCanTouch(false);
            // When the user's performance is exactly zero the method returns before any
            // setDurProgress call, so the bar keeps its earlier value.
            if(result.getData().getMyper()==0.0){
                return;
            }
            // Maps performance onto the bar in three thirds, using the thresholds p0, p1 and p2
            // from roles 0 to 2. With p0 = 1000 and myper = 500, the first branch reduces to 500 /
            // 1000 * 100 / 3 ≈ 16.7. With p1 = 5000 and myper = 3000, the second gives 2000 / 4000
            // * 33.3 + 33 ≈ 49.7.
            if(result.getData().getMyper()<= result.getData().getUproles().get(0).getPerformance()){
                mhp_1.setDurProgress((float) ((result.getData().getMyper()
                        *(result.getData().getUproles().get(2).getPerformance()/3/result.getData().getUproles().get(0).getPerformance()))/
                        result.getData().getUproles().get(2).getPerformance())*100f);
            }else if(result.getData().getMyper()<= result.getData().getUproles().get(1).getPerformance()){
                // Second third: the share of the span from threshold 0 to threshold 1, after 33.
                mhp_1.setDurProgress((float) (((result.getData().getMyper()-result.getData().getUproles().get(0).getPerformance())
                        *(result.getData().getUproles().get(2).getPerformance()/3/(result.getData().getUproles().get(1).getPerformance()-result.getData().getUproles().get(0).getPerformance())))/
                        result.getData().getUproles().get(2).getPerformance())*100f+33f);
            }else{
                // Last third: the share of the span from threshold 1 to threshold 2, after 66.6 (the
                // bar stops at 100).
                mhp_1.setDurProgress((float) ((result.getData().getMyper()-result.getData().getUproles().get(1).getPerformance())/(result.getData().getUproles().get(2).getPerformance()-result.getData().getUproles().get(1).getPerformance()))*33.4f+66.6f);
            }
        }
    }

    @Override
    public void showGeneralizeResult(RespResult result) {
        // A null data object leaves all four counters showing whatever they held before.
        if(result.getData()!=null){
            //本月
            tv_mon_user.setText(toHtmlSpanned("本月：<font color='#FF000000'>"+result.getData().getPeoples()+"</font> 人"));
            //累计
            tv_tolal_user.setText(toHtmlSpanned("累计：<font color='#FF000000'>"+result.getData().getTpeoples()+"</font> 人"));
            //本月
            tv_mon_tongbao.setText(toHtmlSpanned("本月：<font color='#FF000000'>"+ZkldMoneyUtil.formatMoney(result.getData().getReward())+"</font> 通宝"));
            //累计
            tv_total_tongbao.setText(toHtmlSpanned("累计：<font color='#FF000000'>"+ZkldMoneyUtil.formatMoney(result.getData().getTreward())+"</font> 通宝"));
        }
    }

    @Override
    public void showSuperior(RespSuperior resp) {
        // A null or empty list skips the update entirely, so the superior row and the list keep
        // their earlier content.
        if(resp.getData()!=null&&resp.getData().size()!=0){
            Observable.
                    create(new ObservableOnSubscribe<RespSuperior.DataBean>() {
                        @Override
                        public void subscribe(final ObservableEmitter<RespSuperior.DataBean> emitter) throws Exception {
                            // If the subscription is already disposed, nothing is emitted.
                            if (emitter.isDisposed()) return;
                            try {
                                // No scheduler is applied, so items are emitted synchronously on
                                // the calling thread and the views are updated before the list
                                // refresh below runs.
                                for (int i = 0; i < resp.getData().size(); i++) {
                                    emitter.onNext(resp.getData().get(i));
                                }
                                emitter.onComplete();

                            } catch (Exception e) {
                                // Any exception thrown while iterating is forwarded to onError,
                                // whose body is empty.
                                emitter.onError(e);
                            }
                        }
                    }).filter(new Predicate<RespSuperior.DataBean>() {
                        @Override
                        public boolean test(RespSuperior.DataBean dataBean) throws Exception {
                            // Only entries whose type equals 1 reach bindSuperior, while every
                            // entry still goes into superiorList further down.
                            return dataBean.getType() == 1;
                        }
                    }).subscribe(new Observer<RespSuperior.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(RespSuperior.DataBean dataBean) {
                    bindSuperior(dataBean) ;
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }

                // If more than one entry has type 1, each call overwrites the text, so the last
                // match is what remains on screen.
                private void bindSuperior(RespSuperior.DataBean dataBean) {
                    ll_mysuper.setVisibility(View.VISIBLE);
                    tv_mysuper.setText("我的上级 : "+ ZkldNameUtil.pickName(dataBean.getNickName(),dataBean.getUserName(),""));
                }
            });
            // Clearing and refilling the shared list, then notifying, keeps the adapter's data and
            // the list in step.
            superiorList.clear();
            superiorList.addAll(resp.getData());
            superAdapter.notifyDataSetChanged();
        }
    }

    private Spanned toHtmlSpanned(String html) {
        Spanned result;
        // API 24 and up need the flags argument. Older releases only have the single-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }
/**
 * 将列表按固定大小切块
 */
    public static <T> List<List<T>> partition(List<T> originList, int chunkCount) {
        List<List<T>> result = new ArrayList<>();
        // A null list or a non-positive chunk size returns an empty result, which also rules out
        // division by zero below.
        if (originList == null || chunkCount <= 0) return result;

        int orginSize = originList.size(), loopCount = 0, mo = 0;
        List<T> chunk;
        // A list no larger than one chunk is returned as the only element, as the same list object
        // rather than a copy.
        if (orginSize <= chunkCount) {
            result.add(originList);
            return result;
        }
        // For example, 12 items with a chunk size of 5 give mo = 2 and loopCount = 3, which yields
        // the ranges [0,5), [5,10) and [10,12).
        mo = (orginSize % chunkCount);
        loopCount = orginSize / chunkCount + (mo == 0 ? 0 : 1);

        for (int i = 0; i < loopCount; i++) {
            int from = i * chunkCount, to;
            // Only the last chunk is shortened to the remainder, and when the size divides evenly
            // every chunk is a full chunkCount long.
            if (i == loopCount - 1 && mo > 0) {
                to = from + mo;
                if (to > orginSize)
                    to = orginSize;
            } else {
                to = from + chunkCount;
            }

            // subList returns a view backed by originList, so the chunks change if the source list
            // is later modified.
            chunk = originList.subList(from, to);
            result.add(chunk);
        }

        return result;
    }
    @Override
    public void showGeneralizeList(RespGeneralizeList result) {
        if(result.getData()!=null){
            if(result.getData().getItems().size()!=0){
                // The bulletin is given groups of five items, one group per page of the adapter.
                List<List<RespGeneralizeList.DataBean.ItemsBean>> tmp=  partition(result.getData().getItems(),5);
                PromotionDynAdapter adapter=new PromotionDynAdapter(getActivity(),tmp);
                bv_dynamic.setAdapter(adapter);
            }

        }else{
            // Both views are hidden only when data is null. An empty items list leaves them as
            // they were, with no adapter set.
            bv_dynamic.setVisibility(View.GONE);
            ll_dynamic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if still showing when the fragment is destroyed, so it does not
        // outlive the fragment.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }


}
