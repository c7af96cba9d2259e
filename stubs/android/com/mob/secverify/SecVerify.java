// Stand-in for MobTech SecVerify (one-key carrier sign-in). It answers as the service does on a device without a
// SIM-based carrier login: pre-verify and verify fail with a VerifyException, so the app falls back to its own login;
// no auth page is ever shown.
package com.mob.secverify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

public class SecVerify {
    public static final int CODE_UNSUPPORTED = 6119002;
    private static final String MSG_UNSUPPORTED = "one-key login unavailable: no SIM-based carrier network";

    // Page look, page closing, time-out and logging concern the auth page and the carrier call, which never happen here.
    public static void setUiSettings(UiSettings settings) {}

    public static void autoFinishOAuthPage(boolean auto) {}

    public static void setTimeOut(int millis) {}

    public static void setDebugMode(boolean debugMode) {}

    /** No auth page is open in this stand-in. */
    public static Activity getAuthPageActivity() { return null; }

    public static void finishOAuthPage() {}

    public static void preVerify(PreVerifyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new VerifyException(CODE_UNSUPPORTED, MSG_UNSUPPORTED)));
    }

    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        new Handler(Looper.getMainLooper()).post(() -> tokenCallback.onFailure(new VerifyException(CODE_UNSUPPORTED, MSG_UNSUPPORTED)));
    }
}
