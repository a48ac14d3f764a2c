/*
 * Butter Knife binding for CustomersHistoryActivity. The constructor looks up each bound view in
 * the source view and assigns it to the activity's fields, and routes clicks on ll_filter to the
 * activity's click method through a debouncing listener. unbind reverses this by nulling the
 * fields, removing the listener and then letting the base binding clear its own views.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class CustomersHistoryActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    /**
     * Kept so unbind can clear the activity's fields. It becomes null after the first unbind.
     */
    private CustomersHistoryActivity target4;

    private View filterView;

    @UiThread
    public CustomersHistoryActivity_ViewBinding(CustomersHistoryActivity target) {
        // Binds against the activity's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomersHistoryActivity_ViewBinding(final CustomersHistoryActivity target, View source) {
        super(target, source);
        target4 = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // description string names the field in that error.
        target.tv_history_add = Utils.findRequiredViewAsType(source, R.id.tv_history_add, "field 'tv_history_add'", TextView.class);
        target.tv_history_remove = Utils.findRequiredViewAsType(source, R.id.tv_history_remove, "field 'tv_history_remove'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
        target.tv_existing = Utils.findRequiredViewAsType(source, R.id.tv_existing, "field 'tv_existing'", TextView.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.ll_summary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'll_summary'", LinearLayout.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        // Kept as a field so unbind can detach the listener from this view.
        filterView = Utils.findRequiredView(source, R.id.ll_filter, "method 'click'");
        filterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomersHistoryActivity target = target4;
        // A second unbind fails at once instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target4 = null;
        target.tv_history_add = null;
        target.tv_history_remove = null;
        target.recyclerView = null;
        target.tv_history = null;
        target.tv_existing = null;
        target.tv_filter = null;
        target.easylayout = null;
        target.ll_summary = null;
        target.tv_1 = null;

        filterView.setOnClickListener(null);
        filterView = null;
        super.unbind();
    }
}
