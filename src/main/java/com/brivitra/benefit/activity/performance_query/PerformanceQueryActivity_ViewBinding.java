/*
 * Connects a PerformanceQueryActivity to its layout: it looks up each bound field by id in a root
 * view, assigns it to the activity, and routes three buttons to the activity's click method. It
 * keeps the activity and the three buttons so that unbind can later null every field and detach
 * the listeners, and unbind may run only once per binding.
 */
package com.brivitra.benefit.activity.performance_query;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.lansaza.view.ChartView;

public class PerformanceQueryActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private PerformanceQueryActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set on these buttons.
     */
    private View viewDetail;
    private View viewHistory;
    private View viewTask;

    /**
     * Uses the window's decor view as the search root, so every id must be inside the activity's
     * content.
     */
    @UiThread
    public PerformanceQueryActivity_ViewBinding(PerformanceQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformanceQueryActivity_ViewBinding(final PerformanceQueryActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once if a view is missing or has the wrong type, instead of leaving the field
        // null for later use.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mTabLayout'", TabLayout.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", ChartView.class);
        target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
        target.zkld_1 = Utils.findRequiredViewAsType(source, R.id.zkld_1, "field 'zkld_1'", ZkldSpinner.class);
        target.zkld_2 = Utils.findRequiredViewAsType(source, R.id.zkld_2, "field 'zkld_2'", ZkldSpinner.class);
        target.tv_completion = Utils.findRequiredViewAsType(source, R.id.tv_completion, "field 'tv_completion'", TextView.class);
        target.tv_volume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tv_volume'", TextView.class);
        target.tv_target = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tv_target'", TextView.class);
        target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
        target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
        target.tv_sum_1 = Utils.findRequiredViewAsType(source, R.id.tv_sum_1, "field 'tv_sum_1'", TextView.class);
        target.tv_freeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tv_freeze'", TextView.class);
        target.tv_freeze_1 = Utils.findRequiredViewAsType(source, R.id.tv_freeze_1, "field 'tv_freeze_1'", TextView.class);
        target.tv_unblocked = Utils.findRequiredViewAsType(source, R.id.tv_unblocked, "field 'tv_unblocked'", TextView.class);
        target.tv_unblocked_1 = Utils.findRequiredViewAsType(source, R.id.tv_unblocked_1, "field 'tv_unblocked_1'", TextView.class);
        target.tv_depletion = Utils.findRequiredViewAsType(source, R.id.tv_depletion, "field 'tv_depletion'", TextView.class);
        target.tv_depletion_1 = Utils.findRequiredViewAsType(source, R.id.tv_depletion_1, "field 'tv_depletion_1'", TextView.class);
        target.tv_coverage = Utils.findRequiredViewAsType(source, R.id.tv_coverage, "field 'tv_coverage'", TextView.class);
        target.tv_RepPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_RepPurchasing, "field 'tv_RepPurchasing'", TextView.class);
        target.tv_conversion = Utils.findRequiredViewAsType(source, R.id.tv_conversion, "field 'tv_conversion'", TextView.class);
        target.tv_applause = Utils.findRequiredViewAsType(source, R.id.tv_applause, "field 'tv_applause'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_rate_1 = Utils.findRequiredViewAsType(source, R.id.tv_rate_1, "field 'tv_rate_1'", TextView.class);
        // Bound as a plain View because the activity only calls View methods on it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.pb_sum = Utils.findRequiredViewAsType(source, R.id.pb_sum, "field 'pb_sum'", ProgressBar.class);
        // The three buttons get identical wiring. The activity's click method tells them apart by
        // view id, so a new button needs both wiring here and a branch there.
        view = Utils.findRequiredView(source, R.id.btu_detail, "method 'click'");
        viewDetail = view;
        // The debouncing listener drops rapid repeat clicks, so one tap cannot start the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btu_histoty, "method 'click'");
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btu_task, "method 'click'");
        viewTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Reverses the constructor: it clears the fields and then detaches the listeners. Subclasses
     * overriding it must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        PerformanceQueryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second call finds null and throws rather than repeating
        // the work.
        this.target = null;

        target.mTabLayout = null;
        target.chartView = null;
        target.rl_info = null;
        target.zkld_1 = null;
        target.zkld_2 = null;
        target.tv_completion = null;
        target.tv_volume = null;
        target.tv_target = null;
        target.tv_ranking = null;
        target.tv_sum = null;
        target.tv_sum_1 = null;
        target.tv_freeze = null;
        target.tv_freeze_1 = null;
        target.tv_unblocked = null;
        target.tv_unblocked_1 = null;
        target.tv_depletion = null;
        target.tv_depletion_1 = null;
        target.tv_coverage = null;
        target.tv_RepPurchasing = null;
        target.tv_conversion = null;
        target.tv_applause = null;
        target.iv_back = null;
        target.tv_rate_1 = null;
        target.line = null;
        target.pb_sum = null;

        // Removing the listeners drops the buttons' references to the activity, which the
        // listeners hold through the captured target.
        viewDetail.setOnClickListener(null);
        viewDetail = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewTask.setOnClickListener(null);
        viewTask = null;
    }
}
