/*
 * Route path constants for the Me module under /me. Matching is case-sensitive, so meFragment must
 * keep its capital F exactly as registered.
 */
package com.lansaza.router.provider;

public interface MeProvider {
    String settingPath = "/me/setting";
    String loginPath = "/me/login";
    String maxLoginPath = "/me/maxlogin";
    String registerPath = "/me/register";
    String addInvoicePath = "/me/addinvoice";
    String invoiceDetailPath = "/me/invoicedetail";
    String myAccountPath = "/me/myaccount";
    String myInvoicePath = "/me/myinvoice";
    String meFragmentPath = "/me/meFragment";
    String mePathShare = "/me/share";
}
