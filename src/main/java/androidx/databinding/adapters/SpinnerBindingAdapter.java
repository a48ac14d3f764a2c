/*
 * Routes android:popupBackground on Spinner to setPopupBackgroundDrawable so a bound drawable
 * becomes the dropdown popup's background.
 */
package androidx.databinding.adapters;

import android.widget.Spinner;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = Spinner.class, attribute = "android:popupBackground", method = "setPopupBackgroundDrawable"),
})
public class SpinnerBindingAdapter {}
