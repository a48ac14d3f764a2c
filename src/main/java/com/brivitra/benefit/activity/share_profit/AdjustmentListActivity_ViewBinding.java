/*
 * Connects AdjustmentListActivity to its layout. The constructor looks up four required text views
 * and the btu_feedback button by id, writes the views into the activity's fields, and sends button
 * clicks to the activity's click method. unbind reverses all of this and can succeed only once;
 * afterwards the activity's view fields are null.
 */
package com.brivitra.benefit.activity.share_profit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class AdjustmentListActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    private AdjustmentListActivity target;
    private View feedbackView;

    @UiThread
    public AdjustmentListActivity_ViewBinding(AdjustmentListActivity target) {
        // With no source view given, lookups search the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdjustmentListActivity_ViewBinding(final AdjustmentListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_documen_number = Utils.findRequiredViewAsType(source, R.id.tv_documen_number, "field 'tv_documen_number'", TextView.class);
        target.tv_documen_type = Utils.findRequiredViewAsType(source, R.id.tv_documen_type, "field 'tv_documen_type'", TextView.class);
        target.tv_lill_date = Utils.findRequiredViewAsType(source, R.id.tv_lill_date, "field 'tv_lill_date'", TextView.class);
        target.tv_adjustment_account = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_account, "field 'tv_adjustment_account'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btu_feedback, "method 'click'");
        feedbackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a quick double
        // tap posts the RxBus event once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdjustmentListActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than clear the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_documen_number = null;
        target.tv_documen_type = null;
        target.tv_lill_date = null;
        target.tv_adjustment_account = null;

        // Detaching the listener means the button no longer holds the anonymous class that
        // references the activity.
        feedbackView.setOnClickListener(null);
        feedbackView = null;

        super.unbind();
    }
}
