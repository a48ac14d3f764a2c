package com.peltalin.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivitra.benefit.R;
import com.peltalin.host.StartApp;
import com.peltalin.stub.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.fail;

/**
 * Base of the tests that run the app as the host starts it (Robolectric boots App from the
 * manifest before each test) against the server stand-in, which the app is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = new StubServer(0);
        server.start();
        System.setProperty("yylm.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("yylm.server");
    }

    /**
     * ARouter keeps its first Application statically, and a Robolectric class that isn't an AppTest
     * leaves its own behind: start from the Application this test booted, as App.onCreate does.
     */
    @Before
    public void routerOfThisApp() {
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * ARouter keeps its first Application statically; each test boots a new one. Answers still on
     * their way are let reach this test's screens first, not the start of the next test.
     */
    @After
    public void resetRouter() throws InterruptedException {
        waitUntil("the server's last answers", () -> server.inFlight() == 0);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ARouter.getInstance().destroy();
    }

    /** A seed text as the server holds it: a date moved by the days from the seed's clock to today. */
    protected static String seedDate(String text) {
        return server.seedDate(text);
    }

    /** Whether a seed date, once moved, lies in the current year. */
    protected static boolean thisYear(String seedDate) {
        return seedDate(seedDate).startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-");
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                if (condition.holds()) return;
                Thread.sleep(20);
            } catch (Exception ignored) {
                // not yet
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity started from the given one or from the application (ARouter without a context). */
    protected static Intent nextStarted(Activity from) {
        final Intent[] found = new Intent[1];
        waitUntil("a started activity", () -> {
            found[0] = shadowOf(from).getNextStartedActivity();
            if (found[0] == null) found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Logs in on the launcher's password form and opens the screen it leads to (home). */
    protected static Activity logIn(String username, String password) throws Exception {
        Activity login = StartApp.openLauncher();
        type(login, R.id.edt_username, username);
        type(login, R.id.edt_pwd, password);
        click(login, R.id.btn_login);
        return open(nextStarted(login));
    }

    /** Clicks a view and lets the main thread run (ButterKnife ignores a second click until then). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row at the adapter position the way a finger would (down and up on it). */
    protected static void tap(RecyclerView recycler, int position) {
        waitUntil("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        recycler.dispatchTouchEvent(down);
        recycler.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The activity a route names, or null when no screen in the build has that route. */
    protected static String routeTarget(String path) {
        try {
            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
            return postcard.getDestination().getName();
        } catch (com.alibaba.android.arouter.exception.NoRouteFoundException e) {
            return null;
        }
    }

    /**
     * Checks that an opener reached the route: its screen was started, or, for a screen that is
     * not in the build yet, ARouter reported that path as unmatched.
     */
    protected static void assertOpened(Activity from, String path) {
        String target = routeTarget(path);
        if (target != null) {
            org.junit.Assert.assertEquals(path, target, nextStarted(from).getComponent().getClassName());
        } else {
            waitUntil("route " + path, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Path = [" + path + "]"));
        }
    }

    /** A finger drag on the view from one height to another. */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
        ShadowLooper.idleMainLooper();
    }

    public interface Condition {
        boolean holds() throws Exception;
    }
}
