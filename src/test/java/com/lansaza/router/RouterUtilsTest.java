/*
 * Checks that RouterUtils.getNavigation starts the activity registered for a route path, and that
 * an unregistered path starts nothing. In both cases it returns null. The started intent is read
 * from the application's shadow, so navigation goes through the application context, and the test
 * checks that FLAG_ACTIVITY_NEW_TASK is set. ARouter is rebuilt around each test's application
 * before the test and torn down after it.
 */
package com.lansaza.router;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivitra.benefit.activity.superior.MySuperiorActivity;
import com.lansaza.router.provider.BenefitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A route path opens its page from the application (App's own ARouter.init found the routes). */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilsTest {

    /** ARouter keeps the Application of the first test that booted it: start from this one. */
    @Before
    public void routerOfThisApp() {
        // destroy has to come before init, or the router left by an earlier test would keep that
        // test's application.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetRouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void aRoutedPathStartsItsPageAndAnUnknownOneNothing() {
        // getNavigation returns null even when it succeeds, so success is judged by the started
        // intent.
        assertNull(RouterUtils.getNavigation(BenefitProvider.mySuperiorPath));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MySuperiorActivity.class.getName(), started.getComponent().getClassName());
        // Masking with the flag checks that it is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        assertNull(RouterUtils.getNavigation("/benefit/nosuchpage"));
        // getNextStartedActivity consumed the earlier intent, so null here means the unknown path
        // started nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
