/*
 * Routes the page's file-input requests from the X5 WebView to the system content picker, limited
 * to images, and hands the picked Uri back to the waiting page callback. The hosting
 * AppWebActivity starts the picker under one of two request codes and has to forward the activity
 * result to onFileChooserResult or onImageChooserResult, matching that code. Each path keeps its
 * pending callback in a field until the result arrives, then clears it, so a later result is
 * ignored.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brivitra.benefit.hybrid.AppWebActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

public class MeX5WebChromeClient extends WebChromeClient {

    /**
     * Request codes the activity's result handling compares against to choose between the
     * single-Uri path and the Uri-array path.
     */
    public static int fileChooserRequestCode = 0x01;
    public static int imageChooserRequestCode = 0x02;

    /**
     * Cast in the constructor, so a context that is not an AppWebActivity throws
     * ClassCastException.
     */
    private AppWebActivity activity;

    /**
     * Pending callback of the single-Uri openFileChooser variants; null when no pick is
     * outstanding.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback of onShowFileChooser, which expects an array of Uris.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public MeX5WebChromeClient(Context context) {
        activity = (AppWebActivity) context;
    }

    @Override
    public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
        super.onReceivedTitle(webView, s);
    }

    //选择图片|文件 回调
    public void openFileChooserWithType(ValueCallback<Uri> uploadMsg, String acceptType) {
        startFileChooser(uploadMsg);
    }

    public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
        startFileChooser(uploadMsg);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        startFileChooser(uploadMsg);
    }

    @Override
    public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that the chooser is handled here and valueCallback will
        // be answered later.
        startImageChooser(valueCallback);
        return true;
    }

    /**
     * Overwrites any earlier pending callback; both paths ask only for openable images, whatever
     * accept type the page gave.
     */
    private void startFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "文件选择"), fileChooserRequestCode);
    }

    private void startImageChooser(ValueCallback<Uri[]> uploadMsg) {
        filePathCallback = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);

        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");

        activity.startActivityForResult(chooserIntent, imageChooserRequestCode);
    }

    public void onFileChooserResult(Intent data, int resultCode) {
        if (uploadMessage == null) {
            return;
        }

        // A cancelled pick or missing data gives null, which is still delivered before the field
        // is cleared.
        Uri result = data == null || resultCode != activity.RESULT_OK ? null : data.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    public void onImageChooserResult(Intent data, int resultCode) {
        if (filePathCallback == null) {
            return;
        }
        Uri result = data == null || resultCode != activity.RESULT_OK ? null : data.getData();

        // This path reports no selection as an empty array rather than null, e.g. a cancelled pick
        // gives new Uri[0].
        if (result != null) {
            filePathCallback.onReceiveValue(new Uri[]{result});
        } else {
            filePathCallback.onReceiveValue(new Uri[0]);
        }

        filePathCallback = null;
    } /* 处理WebView调用选择文件控件的返回结果 */

}
