/*
 * Tells data binding which CheckedTextView setter receives each of two attributes whose names
 * differ from their setters.
 */
package androidx.databinding.adapters;

import android.widget.CheckedTextView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = CheckedTextView.class, attribute = "android:checkMark", method = "setCheckMarkDrawable"),
        @BindingMethod(type = CheckedTextView.class, attribute = "android:checkMarkTint", method = "setCheckMarkTintList"),
})
public class CheckedTextViewBindingAdapter {}
