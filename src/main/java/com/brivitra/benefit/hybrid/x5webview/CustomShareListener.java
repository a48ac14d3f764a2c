/*
 * Turns share SDK callbacks into toasts or a report to the page. AppWebActivity is held weakly so
 * a pending share does not keep a finished activity alive. On success for most platforms it calls
 * activity.shareTo, which passes the platform on to the page. The same platforms are left out of
 * both success reporting and error toasts.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.widget.Toast;

import com.brivitra.benefit.hybrid.AppWebActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.lang.ref.WeakReference;

/**
 * 分享监听器
 */

public class CustomShareListener implements UMShareListener {

    //持有AppWebActivity的弱引用
    private WeakReference<AppWebActivity> activityRef;

    public CustomShareListener(AppWebActivity activity) {
        activityRef = new WeakReference<AppWebActivity>(activity);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Favourites are matched by enum name; they only get a toast and the page is not told.
        if (platform.name().equals("WEIXIN_FAVORITE")) {
            Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
        } else {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {

                // The activity may already have been collected, in which case the report is
                // skipped.
                AppWebActivity activity = activityRef.get();
                if (activity != null) {
                    activity.shareTo(platform);
                }
            }
        }

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
            Toast.makeText(activityRef.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        // Cancels toast for every platform; no exclusion list applies here.
        Toast.makeText(activityRef.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }
}
