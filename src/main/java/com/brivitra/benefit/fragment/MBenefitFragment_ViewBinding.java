/*
 * Connects every @BindView field of MBenefitFragment to its view from the fragment layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and assigns the
 * result to the matching field, and unbind nulls the same fields in the same order.
 */
package com.brivitra.benefit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.view.bulletin.BulletinView;
import com.brivitra.benefit.view.progressBar.MHorProgressBar;
import com.lansaza.view.pagerView.LoopPagerView;

/**
 * Holds the fragment between construction and unbind, and the target field doubles as the marker
 * for whether the bindings are still live.
 */
public class MBenefitFragment_ViewBinding implements Unbinder {
  private MBenefitFragment target;

  @UiThread
  public MBenefitFragment_ViewBinding(MBenefitFragment target, View source) {
    this.target = target;

    target.tv_perdetail = Utils.findRequiredViewAsType(source, R.id.tv_perdetail, "field 'tv_perdetail'", TextView.class);
    target.ll_lead_1 = Utils.findRequiredViewAsType(source, R.id.ll_lead_1, "field 'll_lead_1'", LinearLayout.class);
    target.tv_lead_1 = Utils.findRequiredViewAsType(source, R.id.tv_lead_1, "field 'tv_lead_1'", TextView.class);
    target.ll_level1 = Utils.findRequiredViewAsType(source, R.id.ll_level1, "field 'll_level1'", LinearLayout.class);
    target.ll_level2 = Utils.findRequiredViewAsType(source, R.id.ll_level2, "field 'll_level2'", LinearLayout.class);
    target.tv_level1_name = Utils.findRequiredViewAsType(source, R.id.tv_level1_name, "field 'tv_level1_name'", TextView.class);
    target.tv_level2_name = Utils.findRequiredViewAsType(source, R.id.tv_level2_name, "field 'tv_level2_name'", TextView.class);
    target.btn_level1_name = Utils.findRequiredViewAsType(source, R.id.btn_level1_name, "field 'btn_level1_name'", TextView.class);
    target.btn_level2_name = Utils.findRequiredViewAsType(source, R.id.btn_level2_name, "field 'btn_level2_name'", TextView.class);
    target.mhp_1 = Utils.findRequiredViewAsType(source, R.id.mhp_1, "field 'mhp_1'", MHorProgressBar.class);
    target.tv_mon_user = Utils.findRequiredViewAsType(source, R.id.tv_mon_user, "field 'tv_mon_user'", TextView.class);
    target.tv_tolal_user = Utils.findRequiredViewAsType(source, R.id.tv_tolal_user, "field 'tv_tolal_user'", TextView.class);
    target.tv_mon_tongbao = Utils.findRequiredViewAsType(source, R.id.tv_mon_tongbao, "field 'tv_mon_tongbao'", TextView.class);
    target.tv_total_tongbao = Utils.findRequiredViewAsType(source, R.id.tv_total_tongbao, "field 'tv_total_tongbao'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LoopPagerView.class);
    target.tv_mylevel = Utils.findRequiredViewAsType(source, R.id.tv_mylevel, "field 'tv_mylevel'", TextView.class);
    target.tv_mysuper = Utils.findRequiredViewAsType(source, R.id.tv_mysuper, "field 'tv_mysuper'", TextView.class);
    target.bv_dynamic = Utils.findRequiredViewAsType(source, R.id.bv_dynamic, "field 'bv_dynamic'", BulletinView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    // The field names differ from the ids here: rl_promotion is bound to tv_promotion_t, and
    // rl_reward to tv_reward_t on the next line.
    target.tv_promotion_t = Utils.findRequiredViewAsType(source, R.id.rl_promotion, "field 'tv_promotion_t'", RelativeLayout.class);
    target.tv_reward_t = Utils.findRequiredViewAsType(source, R.id.rl_reward, "field 'tv_reward_t'", RelativeLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.btn_mysuper = Utils.findRequiredViewAsType(source, R.id.btn_mysuper, "field 'btn_mysuper'", TextView.class);
    target.btn_mylevel = Utils.findRequiredViewAsType(source, R.id.btn_mylevel, "field 'btn_mylevel'", TextView.class);
    target.ll_mysuper = Utils.findRequiredViewAsType(source, R.id.ll_mysuper, "field 'll_mysuper'", LinearLayout.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MBenefitFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the fragment afterwards.
    this.target = null;

    // Each bound field is set back to null so the fragment keeps no references to views from the
    // old layout.
    target.tv_perdetail = null;
    target.ll_lead_1 = null;
    target.tv_lead_1 = null;
    target.ll_level1 = null;
    target.ll_level2 = null;
    target.tv_level1_name = null;
    target.tv_level2_name = null;
    target.btn_level1_name = null;
    target.btn_level2_name = null;
    target.mhp_1 = null;
    target.tv_mon_user = null;
    target.tv_tolal_user = null;
    target.tv_mon_tongbao = null;
    target.tv_total_tongbao = null;
    target.viewpager = null;
    target.tv_mylevel = null;
    target.tv_mysuper = null;
    target.bv_dynamic = null;
    target.recycler = null;
    target.ll_dynamic = null;
    target.tv_promotion_t = null;
    target.tv_reward_t = null;
    target.iv_more = null;
    target.btn_mysuper = null;
    target.btn_mylevel = null;
    target.ll_mysuper = null;
    target.iv_collection = null;
  }
}
