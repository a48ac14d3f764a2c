/*
 * Connects RunSingleActivity to its layout by resolving twelve required text views by id into the
 * activity's fields and sending btu_feedback clicks to onCilck. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field description when an id is
 * missing or the view has the wrong type. unbind undoes every assignment and can succeed only
 * once.
 */
package com.brivitra.benefit.activity.share_profit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class RunSingleActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    private RunSingleActivity target;
    private View feedbackView;

    @UiThread
    public RunSingleActivity_ViewBinding(RunSingleActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RunSingleActivity_ViewBinding(final RunSingleActivity target, View source) {
        // The base binding runs first, so the views belonging to BaseTBActivity are bound before
        // this class's own views.
        super(target, source);

        this.target = target;

        target.tv_documen_number = Utils.findRequiredViewAsType(source, R.id.tv_documen_number, "field 'tv_documen_number'", TextView.class);
        target.tv_documen_type = Utils.findRequiredViewAsType(source, R.id.tv_documen_type, "field 'tv_documen_type'", TextView.class);
        target.tv_lill_date = Utils.findRequiredViewAsType(source, R.id.tv_lill_date, "field 'tv_lill_date'", TextView.class);
        target.tv_reward_mode = Utils.findRequiredViewAsType(source, R.id.tv_reward_mode, "field 'tv_reward_mode'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_reward_amount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tv_reward_amount'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_order_trader = Utils.findRequiredViewAsType(source, R.id.tv_order_trader, "field 'tv_order_trader'", TextView.class);
        target.tv_order_lill_date = Utils.findRequiredViewAsType(source, R.id.tv_order_lill_date, "field 'tv_order_lill_date'", TextView.class);
        target.tv_order_reward_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_reward_amount, "field 'tv_order_reward_amount'", TextView.class);
        target.tv_order_documen_type = Utils.findRequiredViewAsType(source, R.id.tv_order_documen_type, "field 'tv_order_documen_type'", TextView.class);
        target.tv_order_source = Utils.findRequiredViewAsType(source, R.id.tv_order_source, "field 'tv_order_source'", TextView.class);
        View view;
        // The description names the target method, so a missing button reports which click handler
        // could not be attached.
        view = Utils.findRequiredView(source, R.id.btu_feedback, "method 'onCilck'");
        feedbackView = view;
        // The debouncing listener ignores a second tap that comes right after the first, so
        // onCilck runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCilck(v);
            }
        });
    }

    @Override
    public void unbind() {
        RunSingleActivity target = this.target;
        // target also acts as the bound flag: it is non-null only between construction and the
        // first unbind, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_documen_number = null;
        target.tv_documen_type = null;
        target.tv_lill_date = null;
        target.tv_reward_mode = null;
        target.tv_status = null;
        target.tv_reward_amount = null;
        target.tv_time = null;
        target.tv_order_trader = null;
        target.tv_order_lill_date = null;
        target.tv_order_reward_amount = null;
        target.tv_order_documen_type = null;
        target.tv_order_source = null;

        // feedbackView is kept as a field so the listener can be detached here, and it is then
        // nulled along with the view fields above.
        feedbackView.setOnClickListener(null);
        feedbackView = null;

        // The base unbind runs last, after this class has cleared its own references.
        super.unbind();
    }
}
