package com.peltalin.testing;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltalin.stub.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    /** ARouter keeps its first Application statically; each test boots a new one. */
    @After
    public void resetRouter() {
        ARouter.getInstance().destroy();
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

    public interface Condition {
        boolean holds() throws Exception;
    }
}
