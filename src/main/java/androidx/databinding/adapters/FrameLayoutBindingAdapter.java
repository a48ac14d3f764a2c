/*
 * Maps android:foregroundTint on FrameLayout to setForegroundTintList, because the attribute name
 * does not match the setter data binding would otherwise look for.
 */
package androidx.databinding.adapters;

import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = FrameLayout.class, attribute = "android:foregroundTint", method = "setForegroundTintList"),
})
public class FrameLayoutBindingAdapter {}
