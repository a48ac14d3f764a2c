/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only by JitPack, which this build does not reach): a small
 * working permission helper. requestEach gives one Permission per name,
 * in the order asked. Granted ones are answered at once; the others are asked from the user through
 * the activity's result registry and answered when the user has chosen.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                return Observable.concat(request(permissions));
            }
        });
    }

    private List<Observable<Permission>> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        final List<String> asked = new ArrayList<>();
        final List<AsyncSubject<Permission>> pending = new ArrayList<>();
        // Unlike RxPermissions, a name that an earlier call is still asking for is asked again
        // here, rather than joining that pending request.
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                AsyncSubject<Permission> answer = AsyncSubject.create();
                asked.add(name);
                pending.add(answer);
                answers.add(answer);
            }
        }
        if (!asked.isEmpty()) {
            final String key = "rxpermissions#" + NEXT_KEY.incrementAndGet();
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher[0].unregister();
                            for (int i = 0; i < asked.size(); i++) {
                                String name = asked.get(i);
                                boolean granted = Boolean.TRUE.equals(result.get(name));
                                boolean rationale = !granted
                                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                                pending.get(i).onNext(new Permission(name, granted, rationale));
                                pending.get(i).onComplete();
                            }
                        }
                    });
            launcher[0] = l;
            l.launch(asked.toArray(new String[0]));
        }
        return answers;
    }
}
