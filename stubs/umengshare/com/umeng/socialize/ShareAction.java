// Stand-in for the Umeng share SDK (not served): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * One share. This build has no WeChat share SDK behind it, so share() hands the title, description
 * and link to the system share sheet (ACTION_SEND), where the user picks the app. The callback gets
 * onStart, then onResult once the sheet is opened, or onError when no app can take the share.
 * Callbacks run on the main thread.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction share() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onStart(platform);
            }
            StringBuilder text = new StringBuilder();
            if (media != null) {
                for (String part : new String[]{media.getTitle(), media.getDescription(), media.toUrl()}) {
                    if (part != null && !part.isEmpty()) {
                        text.append(text.length() > 0 ? "\n" : "").append(part);
                    }
                }
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, media == null ? null : media.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
            try {
                activity.startActivity(Intent.createChooser(send, platform == null ? "分享" : "分享到" + platform.getName()));
                if (callback != null) {
                    callback.onResult(platform);
                }
            } catch (ActivityNotFoundException e) {
                if (callback != null) {
                    callback.onError(platform, new IllegalStateException("没有可以分享的应用", e));
                }
            }
        });
        return this;
    }
}
