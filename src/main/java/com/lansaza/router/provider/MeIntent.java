/*
 * Navigation helpers for the Me module: most open a MeProvider path through BaseIntent,
 * openInvoiceDetail forwards a Bundle, openLoginWithContext restarts the task on the login page,
 * and getMeFragment fetches a Fragment instance from its route.
 */
package com.lansaza.router.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansaza.router.R;

public class MeIntent extends BaseIntent {

    public static void openSetting() {
        BaseIntent.getNavigation(MeProvider.settingPath);
    }
    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the task so login becomes the only
     * screen; addFlags must come after withFlags, and the slide animation applies only when
     * context is an Activity.
     */
    public static void openLoginWithContext(Bundle bundle, Context context){
        ARouter.getInstance().build(MeProvider.loginPath)
                .with(bundle)
                .withTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }
    /**
     * Unlike openLoginWithContext, this sets no flags or extras itself.
     */
    public static void openLogin() {
        BaseIntent.getNavigation(MeProvider.loginPath);
    }

    public static void openRegister() {
        BaseIntent.getNavigation(MeProvider.registerPath);
    }

    public static void openAddInvoice() {
        BaseIntent.getNavigation(MeProvider.addInvoicePath);
    }

    public static void openInvoiceDetail(Bundle bundle) {
        BaseIntent.navigate(MeProvider.invoiceDetailPath,bundle);
    }

    public static void openMyAccount() {
        BaseIntent.getNavigation(MeProvider.myAccountPath);
    }

    public static void openMeShare() {
        BaseIntent.getNavigation(MeProvider.mePathShare);
    }

    public static void openMyInvoice() {
        BaseIntent.getNavigation(MeProvider.myInvoicePath);
    }

    /**
     * The cast expects the route at /me/meFragment to be an androidx Fragment; any other type
     * throws ClassCastException here.
     */
    public static Fragment getMeFragment() {
       return (Fragment) BaseIntent.getNavigation(MeProvider.meFragmentPath);
    }
    public static void openMaxLogin() {
        BaseIntent.getNavigation(MeProvider.maxLoginPath);
    }
}
