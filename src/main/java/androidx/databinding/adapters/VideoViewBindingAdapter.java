/*
 * Binds four VideoView playback callbacks, for completion, error, info and prepared, to their
 * listener setters so layouts can supply each handler through an expression.
 */
package androidx.databinding.adapters;

import android.widget.VideoView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each attribute maps one-to-one to a listener setter on VideoView.
        @BindingMethod(type = VideoView.class, attribute = "android:onCompletion", method = "setOnCompletionListener"),
        @BindingMethod(type = VideoView.class, attribute = "android:onError", method = "setOnErrorListener"),
        @BindingMethod(type = VideoView.class, attribute = "android:onInfo", method = "setOnInfoListener"),
        @BindingMethod(type = VideoView.class, attribute = "android:onPrepared", method = "setOnPreparedListener"),
})
public class VideoViewBindingAdapter {}
