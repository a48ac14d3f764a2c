/*
 * Routes the android:onChronometerTick attribute on Chronometer to setOnChronometerTickListener,
 * so a bound listener is installed through that setter.
 */
package androidx.databinding.adapters;

import android.widget.Chronometer;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = Chronometer.class, attribute = "android:onChronometerTick", method = "setOnChronometerTickListener"),
})
public class ChronometerBindingAdapter {}
