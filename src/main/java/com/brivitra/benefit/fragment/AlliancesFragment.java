/*
 * Builds the alliance tab: a title bar and a vertical list whose header holds a looping banner and
 * a three-column shortcut grid. The list rows come from two presenter loads. afterViewCreated
 * registers one AlliancePresenter per action key, starts the star-team and star-customer loads,
 * then builds the list adapter around dataList and adds the header from createHeaderView. The
 * presenters report back through showStarTeam and showStarCust, which add to dataList and refresh
 * the adapter. newInstance puts an id into the arguments, and initData reads it back.
 */
package com.brivitra.benefit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.AlliancesAdapter;
import com.brivitra.benefit.adapter.AlliancesHeadAdapter;
import com.brivitra.benefit.adapter.AlliancesLoopAdapter;
import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.brivitra.benefit.contract.alliance.AllianceContract;
import com.brivitra.benefit.presenter.alliance.AlliancePresenter;
import com.brivitra.benefit.rn.RNBenefitActivity;
import com.lansaza.mvp.fragment.BaseLazyFragment;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.pagerView.LoopPagerView;
import com.lansaza.view.toolbar.Toolbar;

import java.util.ArrayList;

/**
 * @description 联盟
 */
public class AlliancesFragment extends BaseLazyFragment implements AllianceContract.IStarCustView, AllianceContract.IStarTeamView {
    private AlliancesAdapter alliancesAdapter;
    private AlliancesHeadAdapter headAdapter;
    private AlliancesLoopAdapter loopAdapter;
    /**
     * Raw list behind the rows. Star-team data is kept at index 0 and star-customer data after it,
     * and each response's data is added as one whole element, not item by item.
     */
    ArrayList dataList = new ArrayList();
    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    @BindView(R2.id.titleBar)
    Toolbar titleBar;

    /**
     * Filled only from the fragment arguments under the key testid, which newInstance writes.
     */
    private String testid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The arguments are absent when the fragment is created without newInstance, and testid
        // then stays null.
        if (null != getArguments()) {
            testid = getArguments().getString("testid");
        }

    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        // Clearing first means that when the view is created again, entries from the earlier run
        // do not stay alongside the reloaded ones.
        dataList.clear();
        titleBar.getCenterTextView().setText("联盟");
        titleBar.getLeftImageButton().setVisibility(View.GONE);

        // Each presenter is added and attached under one key: ACTION_STAR_TEAM for star team and
        // ACTION_STAR_CUST for star customers. getPresenter must use the same key it was added with.
        addPresenter(AllianceContract.AllianceAction.ACTION_STAR_TEAM,
                new AlliancePresenter(getActivity(), AllianceContract.AllianceAction.ACTION_STAR_TEAM)).attachView(AllianceContract.AllianceAction.ACTION_STAR_TEAM, this);
        // Both show callbacks use alliancesAdapter, which is assigned only further down, so the
        // results of these loads must arrive after this method returns.
        getPresenter(AllianceContract.AllianceAction.ACTION_STAR_TEAM, AlliancePresenter.class).loadStarTeam();
        addPresenter(AllianceContract.AllianceAction.ACTION_STAR_CUST,
                new AlliancePresenter(getActivity(), AllianceContract.AllianceAction.ACTION_STAR_CUST)).attachView(AllianceContract.AllianceAction.ACTION_STAR_CUST, this);
        getPresenter(AllianceContract.AllianceAction.ACTION_STAR_CUST, AlliancePresenter.class).loadStarCust();


        // The show methods add to dataList and then notify this adapter, so their rows appear only
        // if the adapter reads this same list object.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        alliancesAdapter = new AlliancesAdapter(dataList);
        recyclerView.setAdapter(alliancesAdapter);
        alliancesAdapter.addHeaderView(createHeaderView());


    }


    /**
     * Inflates the header, sets up its shortcut grid and looping banner, and wires click handling
     * for both. The returned view is not yet attached to any parent.
     */
    public View createHeaderView() {

        // Passing the parent of recyclerView with attachToRoot false gives the header layout
        // params from that parent without adding it there. addHeaderView places it later.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_alliances, (ViewGroup) recyclerView.getParent(), false);
        LoopPagerView loopPagerView = headerView.findViewById(R.id.viewpager);
        RecyclerView headRight = headerView.findViewById(R.id.recycler_header);
        // Three spans per row, so shortcut positions 0 to 2 fill the first row and 3 to 5 the
        // second.
        headRight.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        headAdapter = new AlliancesHeadAdapter();
        headRight.setAdapter(headAdapter);
        headRight.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions map directly to destinations, and any position outside 0 to 5 matches
                // no case, so the click does nothing.
                switch (position) {
                    case 0:
                        BenefitIntent.openMySuperior();
                        break;
                    case 1:
                        BenefitIntent.openMyTeam();
                        break;
                    case 2:
                        BenefitIntent.openMyCustomer();
                        break;
                    case 3:
                        BenefitIntent.openPromotionResult();
                        break;
                    case 4:
                        BenefitIntent.openFriends();
                        break;
                    case 5:
                        // The sixth shortcut opens RNBenefitActivity directly, with the extra path
                        // set to SugarStack, instead of going through BenefitIntent.
                        Intent intent = new Intent(getActivity(), RNBenefitActivity.class);
                        intent.putExtra("path", "SugarStack");
                        getActivity().startActivity(intent);

                        break;
                }
            }
        });
        loopAdapter = new AlliancesLoopAdapter(loopPagerView);
        // Every banner item opens AlliancesActivity, and the clicked position is ignored.
        loopPagerView.setOnItemClickListener(new com.lansaza.view.pagerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getActivity(), AlliancesActivity.class));
            }
        });
        loopPagerView.setAdapter(loopAdapter);
        return headerView;
    }

    /**
     * Creates the fragment with did stored under the key testid, which initData reads back when
     * the fragment initializes.
     */
    public static Fragment newInstance(String did) {
        Fragment fragment = new AlliancesFragment();
        Bundle args = new Bundle();
        args.putString("testid", did);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * allianceResp must be non-null, because getData is called on it without a check.
     */
    @Override
    public void showStarTeam(RespStarTeam allianceResp) {


        // Star-team data lands at index 0 whatever order the replies come in. If customers arrive
        // first the list is [cust], and inserting team at 0 gives [team, cust], the same as when
        // team arrives first. Null or empty data adds nothing, but the adapter is still refreshed.
        if (null != allianceResp.getData() && allianceResp.getData().size() > 0)
            dataList.add(0, allianceResp.getData());
        alliancesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStarCust(RespStarCust allianceResp) {
        // Appended after any star-team entry. A repeated callback adds a second copy, since
        // nothing checks for an existing entry.
        if (null != allianceResp.getData() && allianceResp.getData().size() > 0)
            dataList.add(allianceResp.getData());

        alliancesAdapter.notifyDataSetChanged();

    }
}
