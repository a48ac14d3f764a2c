/*
 * Host part: the start run (README). Robolectric stands in for the device: it boots App from
 * the manifest, this opens the launcher activity the manifest names, prints the texts visible on
 * its screen and saves a screenshot to target/start-screen.png. The app's server stand-in
 * (stubs/host/com/peltalin/stub/server) is started first and the app pointed at it.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * To log in as a person would and show the screen that follows (home), add
 * -Dstart.user=USERNAME -Dstart.password=PASSWORD (password form) or -Dstart.sms=MOBILE (SMS-code
 * form; the code is the one the server stand-in made and logged).
 */
package com.peltalin.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.peltalin.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(0);
        server.start();
        System.setProperty("yylm.server", server.url());
        try {
            Activity activity = openLauncher();
            System.out.println("[start] application: " + activity.getApplication().getClass().getName());
            System.out.println("[start] launcher activity: " + activity.getClass().getName());
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("[start] text: " + text);
            }
            File png = screenshot(activity, new File("target/start-screen.png"));
            System.out.println("[start] screenshot: " + png.getAbsolutePath());
            if (System.getProperty("start.user") != null || System.getProperty("start.sms") != null) {
                Activity next = logIn(activity, server);
                System.out.println("[start] after login: " + next.getClass().getName());
                if (next.isFinishing()) {
                    System.out.println("[start] " + next.getClass().getName() + " closed, showing the toast: "
                            + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                    return;
                }
                for (String text : visibleTexts(next.getWindow().getDecorView())) {
                    System.out.println("[start] text: " + text);
                }
                png = screenshot(next, new File("target/start-after-login.png"));
                System.out.println("[start] screenshot: " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    /** Opens the activity the manifest marks as MAIN/LAUNCHER, as a device's launcher would. */
    public static Activity openLauncher() throws ClassNotFoundException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        runStartedServices();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        intent.setClassName(app, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Runs the services the app has started (App.onCreate starts InitService), as the device
     * would; Robolectric only records startService calls.
     */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            if (android.app.IntentService.class.isAssignableFrom(cls)) {
                // The IntentService handles the intent on the test thread, and that happens before
                // the loop moves on. On a device, an IntentService runs onHandleIntent on its own
                // worker thread after startService has returned.
                Robolectric.buildIntentService((Class<? extends android.app.IntentService>) cls, intent).create().handleIntent().destroy();
            } else {
                // Every service started here gets the same fixed values, flags 0 and start id 1.
                // Android passes onStartCommand a start id that differs for each start request.
                Robolectric.buildService((Class<? extends android.app.Service>) cls, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Fills in and sends the login form the way a person would, then opens the next screen. */
    private static Activity logIn(Activity login, StubServer server) throws Exception {
        String sms = System.getProperty("start.sms");
        if (sms != null) {
            click(login, "tv_switch");
            type(login, "edt_phone", sms);
            click(login, "btn_code");
            long end = System.currentTimeMillis() + 10000;
            while (server.lastSmsCode(sms) == null && System.currentTimeMillis() < end) idle();
            type(login, "edt_code", String.valueOf(server.lastSmsCode(sms)));
            click(login, "btn_smart_login");
        } else {
            type(login, "edt_username", System.getProperty("start.user"));
            type(login, "edt_pwd", System.getProperty("start.password", ""));
            click(login, "btn_login");
        }
        Intent started = null;
        long end = System.currentTimeMillis() + 10000;
        while (started == null && System.currentTimeMillis() < end) {
            idle();
            started = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        }
        if (started == null) {
            throw new AssertionError("login did not open a screen; last toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(cls, started).setup().get();
        for (int i = 0; i < 50; i++) idle(); // let the screen's requests answer
        return next;
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static void click(Activity activity, String id) {
        view(activity, id).performClick();
        idle();
    }

    private static void type(Activity activity, String id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    /** The texts of the TextViews (buttons and edit boxes included) shown on screen. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return file;
    }
}
