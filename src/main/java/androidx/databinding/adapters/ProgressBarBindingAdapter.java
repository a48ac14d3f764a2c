/*
 * Maps three ProgressBar tint attributes, for the indeterminate, primary and secondary progress
 * drawables, to their tint-list setters so bound tint values reach the view.
 */
package androidx.databinding.adapters;

import android.widget.ProgressBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each tint attribute maps to a setter ending in TintList.
        @BindingMethod(type = ProgressBar.class, attribute = "android:indeterminateTint", method = "setIndeterminateTintList"),
        @BindingMethod(type = ProgressBar.class, attribute = "android:progressTint", method = "setProgressTintList"),
        @BindingMethod(type = ProgressBar.class, attribute = "android:secondaryProgressTint", method = "setSecondaryProgressTintList"),
})
public class ProgressBarBindingAdapter {}
