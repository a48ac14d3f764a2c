/*
 * Maps four TabWidget attributes for the divider and the tab strip to their setters, whose names
 * differ from the attribute names.
 */
package androidx.databinding.adapters;

import android.widget.TabWidget;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = TabWidget.class, attribute = "android:divider", method = "setDividerDrawable"),
        @BindingMethod(type = TabWidget.class, attribute = "android:tabStripEnabled", method = "setStripEnabled"),
        @BindingMethod(type = TabWidget.class, attribute = "android:tabStripLeft", method = "setLeftStripDrawable"),
        @BindingMethod(type = TabWidget.class, attribute = "android:tabStripRight", method = "setRightStripDrawable"),
})
public class TabWidgetBindingAdapter {}
