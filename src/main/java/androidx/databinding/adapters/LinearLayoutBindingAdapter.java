/*
 * Gives data binding the LinearLayout setters for two attributes whose names do not follow the
 * setter naming.
 */
package androidx.databinding.adapters;

import android.widget.LinearLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // measureWithLargestChild is set through setMeasureWithLargestChildEnabled, and divider
        // through setDividerDrawable.
        @BindingMethod(type = LinearLayout.class, attribute = "android:measureWithLargestChild", method = "setMeasureWithLargestChildEnabled"),
        @BindingMethod(type = LinearLayout.class, attribute = "android:divider", method = "setDividerDrawable"),
})
public class LinearLayoutBindingAdapter {}
