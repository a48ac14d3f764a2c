/*
 * Checks the app's first screen: the launcher is the login activity running under the App
 * application class, with the password form shown and the smart-login panel hidden. Pressing login
 * with an empty username only raises the validator's toast.
 */
package com.brivitra.benefit.login;

import android.app.Activity;
import android.view.View;

import com.brivitra.benefit.R;
import com.peltalin.app.App;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: App boots from the manifest and the launcher is the login screen. */
public class StartTest extends AppTest {

    @Test
    public void appBootsAndTheLauncherShowsThePasswordForm() throws Exception {
        Activity activity = StartApp.openLauncher();
        assertTrue(activity.getApplication() instanceof App);
        assertTrue(activity instanceof LoginActivity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_smart_login).getVisibility());
        assertTrue(StartApp.visibleTexts(activity.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void emptyUsernameShowsTheValidatorMessageAndSendsNothing() throws Exception {
        Activity activity = StartApp.openLauncher();
        // The request count is taken before the click, so an equal count afterwards shows that the
        // validator stopped the login before any call reached the test server.
        int sent = server.requests().size();
        click(activity, R.id.btn_login);
        waitUntil("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
    }
}
