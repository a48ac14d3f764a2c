/*
 * Builds two b objects by assigning their fields directly, one with e false and one with e true,
 * runs a c through a b.d owner for each, then checks the handler's queue and whether the timer has
 * been cancelled.
 */
package com.unionpay.mobile.android.upviews;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Timer;
import java.util.TimerTask;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The view's timer task posts message 3 once, unless the view is done, and stops the timer. */
@RunWith(RobolectricTestRunner.class)
public class TimerTaskTest {

    @Test
    public void postsOnceUnlessDoneAndStopsTheTimer() {
        b view = view(false);
        new c(owner(view)).run();
        // Nothing idles the main looper here, so a message posted during run stays queued and can
        // be found.
        assertTrue(view.b_3.hasMessages(3));
        assertStopped(view.cLv);

        b done = view(true);
        new c(owner(done)).run();
        assertFalse(done.b_3.hasMessages(3));
        assertStopped(done.cLv);
    }

    private static b view(boolean done) {
        b view = new b();
        view.e = done;
        view.b_3 = new Handler(Looper.getMainLooper());
        view.cLv = new Timer();
        return view;
    }

    private static b.d owner(b view) {
        b.d owner = new b.d();
        owner.this$0 = view;
        return owner;
    }

    private static void assertStopped(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 1000);
            // Timer.schedule throws IllegalStateException on a cancelled timer, so reaching this
            // line means cancel was never called.
            fail("the timer still runs");
        } catch (IllegalStateException cancelled) {
            // a cancelled timer takes no task
        }
    }
}
