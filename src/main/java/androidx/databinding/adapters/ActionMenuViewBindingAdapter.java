/*
 * Maps the android:onMenuItemClick attribute on ActionMenuView to setOnMenuItemClickListener, so a
 * bound value for that attribute is passed to this setter.
 */
package androidx.databinding.adapters;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * The class has no members; only the annotation entries matter to data binding.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = ActionMenuView.class, attribute = "android:onMenuItemClick", method = "setOnMenuItemClickListener"),
})
public class ActionMenuViewBindingAdapter {}
