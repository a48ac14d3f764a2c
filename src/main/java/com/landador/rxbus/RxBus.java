/*
 * Routes posted events through one serialized PublishSubject to stream subscribers and to
 * annotated methods found by reflection. register walks the subscriber's class chain, subscribes
 * one filtered stream per one-argument @RxSubscribe method, and files the resulting Disposables
 * under the object's identity; unregister removes and disposes them. Annotated methods are called
 * through deliver on the scheduler chosen from their EventThread. A subscriber sees only events
 * posted after it subscribed, since the subject keeps no history.
 */
package com.landador.rxbus;

import android.util.Log;

import com.landador.rxbus.annotation.RxSubscribe;
import com.landador.rxbus.util.EventThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over RxJava: post sends an event to every current subscriber of its type, either an
 * ofType stream or a @RxSubscribe method of a registered object.
 */
public class RxBus {

    private static final String TAG = "RxBus";

    /**
     * Created lazily; volatile so that the double-checked locking in getDefault publishes a fully
     * built bus to other threads.
     */
    private static volatile RxBus defaultBus;

    /**
     * Serialized so that post may be called from several threads at once without breaking the
     * subject's one-call-at-a-time contract.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /**
     * Subscriptions of each registered object, disposed by unregister.
     */
    private final Map<Object, List<Disposable>> registrations = new IdentityHashMap<>();

    public static RxBus getDefault() {
        if (defaultBus == null) {
            synchronized (RxBus.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a bus.
                if (defaultBus == null) {
                    defaultBus = new RxBus();
                }
            }
        }
        return defaultBus;
    }

    public void post(Object event) {
        // Streams from ofType get the event on the posting thread unless they add their own
        // observeOn; annotated methods get it on their scheduler.
        bus.onNext(event);
    }

    /**
     * The events of this type posted from now on.
     */
    public <T> Observable<T> ofType(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Subscribes each @RxSubscribe method of the object (and of its superclasses) to the events of
     * its argument's type. Registering the same object twice has no further effect.
     */
    public void register(final Object subscriber) {
        // The lock covers the whole scan, so two concurrent register calls for one object cannot
        // both pass the containsKey check.
        synchronized (registrations) {
            if (registrations.containsKey(subscriber)) {
                return;
            }
            List<Disposable> disposables = new ArrayList<>();
            // Climbs from the runtime class through each superclass, stopping before Object, so
            // inherited annotated methods are subscribed too.
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (final Method method : type.getDeclaredMethods()) {
                    RxSubscribe annotation = method.getAnnotation(RxSubscribe.class);
                    // Annotated methods with zero or several parameters are skipped silently.
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    // Lets private and package-private subscriber methods be invoked.
                    method.setAccessible(true);
                    // A method taking int subscribes to Integer, because ofType filters with
                    // isInstance and no object is an instance of int.class.
                    Class<?> eventType = boxed(method.getParameterTypes()[0]);
                    disposables.add(bus.ofType(eventType)
                            .observeOn(scheduler(annotation.thread()))
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object event) throws Exception {
                                    // deliver catches the method's exceptions; a throw out of
                                    // accept would end this subscription for all later events.
                                    deliver(subscriber, method, event);
                                }
                            }));
                }
            }
            // Stored even when the list is empty, so registering an object with no annotated
            // methods again still returns early.
            registrations.put(subscriber, disposables);
        }
    }

    public void unregister(Object subscriber) {
        List<Disposable> disposables;
        synchronized (registrations) {
            // Removed under the lock but disposed outside it; an object that was never registered,
            // or was already removed, gives null and nothing happens.
            disposables = registrations.remove(subscriber);
        }
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                disposable.dispose();
            }
        }
    }

    private static void deliver(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // The subscriber's own exception is unwrapped and logged; its subscription stays
            // active for later events.
            Log.e(TAG, "subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + method, e);
        }
    }

    private static Scheduler scheduler(EventThread thread) {
        // The default branch maps every value, including MAIN, to the Android main thread.
        switch (thread) {
            case MAIN:
            default:
                return AndroidSchedulers.mainThread();
        }
    }

    /**
     * Events arrive boxed: a method taking an int receives the posted Integers.
     */
    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // char is the only primitive type left that a parameter can have.
        return Character.class;
    }
}
