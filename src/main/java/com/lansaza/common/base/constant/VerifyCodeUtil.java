/*
 * Drives a verification-code button: a throttled click starts a 60-second countdown that disables
 * the view and shows the seconds left, then re-enables it at zero. initCountdown builds the shared
 * timer stream and its UI consumer, and each bind method calls it before listening for clicks.
 * bindWithValidator starts the countdown only when its validator passes, while bind notifies a
 * VerifyListener, which must be set before the first click.
 */
package com.lansaza.common.base.constant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lansaza.common.R;
import com.lansaza.validator.Validator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class VerifyCodeUtil {

    private static final long COUNTDOWN_SECONDS = 60;

    private Disposable disposable;

    private Observable<Long> countdownObservable;

    private Consumer<Long>   countdownConsumer;

    private VerifyListener   listener;

    public void bindWithValidator(View target, final Context context, final Validator validator) {
        initCountdown(target, context);
        RxView
                .clicks(target)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (validator.validate()) {
                            // Each start overwrites disposable, so getDisposable hands back only
                            // the latest countdown for the caller to dispose.
                            disposable = countdownObservable.subscribe(countdownConsumer);
                        }
                    }
                });
    }

    public void bind(View target, final Context context) {
        initCountdown(target, context);
        RxView
                .clicks(target)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        listener.onVerifyClick();
                        disposable = countdownObservable.subscribe(countdownConsumer);
                    }
                });
    }

    public void initCountdown(final View target, final Context context) {
        // take(61) with the map turns ticks 0..60 into 60, 59 ... 0, and the zero initial delay
        // shows 60 at once; observeOn moves the ticks from interval's computation scheduler to the
        // main thread because the consumer changes views.
        countdownObservable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return COUNTDOWN_SECONDS - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        // The target is cast to TextView on every tick, so only TextView targets work with this
        // consumer.
        countdownConsumer = new Consumer<Long>() {
            @Override
            public void accept(Long integer) throws Exception {
                // A zero tick ends the countdown by enabling the view again with the prompt text;
                // every other tick keeps it disabled and greyed out with the seconds left, which
                // also blocks new clicks meanwhile.
                if (integer == 0) {
                    ((TextView) target).setTextColor(context.getResources().getColor(R.color.color_FF6B7072));
                    RxView.enabled(target).accept(true);
                    RxTextView.text(((TextView) target)).accept("获取验证码");
                } else {
                    RxView.enabled(target).accept(false);
                    ((TextView) target).setTextColor(context.getResources().getColor(R.color.color_FFCCCCCC));
                    RxTextView.text(((TextView) target)).accept(integer + "");
                }
            }
        };
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public void setVerifyListener(VerifyListener l) {
        listener = l;
    }

    public interface VerifyListener {
        void onVerifyClick();
    }

}
