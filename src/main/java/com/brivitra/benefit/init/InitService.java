/*
 * Runs SDK setup away from the main thread. startInitService sends this IntentService an intent
 * that carries a private action string. onHandleIntent then runs on the service's worker thread
 * and, for that action only, starts Bugly and then MiPush registration for the application. A null
 * intent, or one with any other action, does nothing.
 */
package com.brivitra.benefit.init;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public class InitService extends IntentService {

    private static final String ACTION_INIT = "com.peltalin.yylm.base.init";


    public InitService() {
        super("InitService");
    }

    public static void startInitService(Context context) {
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }



    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (ACTION_INIT.equals(action)) {
            new BuglyInit().initBugly(getApplication());
            new PushInit().initPush(getApplication());
        }
    }
}
