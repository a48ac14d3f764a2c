/*
 * View binding for the coupon page, layered on the TB base binding. The constructor lets the base
 * bind its views, then looks up the list view. unbind clears this class's field and then hands off
 * to the base.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class CostomerCouponsActivity_ViewBinding extends BaseTBActivity_ViewBinding {

    private CostomerCouponsActivity target2;

    @UiThread
    public CostomerCouponsActivity_ViewBinding(CostomerCouponsActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public CostomerCouponsActivity_ViewBinding(CostomerCouponsActivity target2, View source) {
        // The base binding runs first so its views are in place before this subclass adds its own.
        super(target2,source);
        this.target2 = target2;

        target2.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CostomerCouponsActivity target = this.target2;
        // A second unbind call fails fast, because the first one nulls target2.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target2 = null;

        target.recyclerView = null;

        // Called last, so the base clears its fields only after this class has released its own.
        super.unbind();
    }
}
