// Stand-in for Umeng share's ShareAction. No platform SDK is linked in, so share() answers the callback with onError
// as the service does when the target platform's client is missing.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {}

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction withText(String text) { return this; }

    public ShareAction withMedia(BaseMediaObject media) { return this; }

    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    public void share() {
        if (callback == null) return;
        SHARE_MEDIA p = platform;
        UMShareListener l = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, clientMissing(p));
        });
    }

    static Throwable clientMissing(SHARE_MEDIA platform) {
        return new IllegalStateException("no client for " + platform + " (" + (platform == null ? "" : platform.clientPackage) + ")");
    }
}
