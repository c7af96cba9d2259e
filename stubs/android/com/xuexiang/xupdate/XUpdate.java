// Stand-in for XUpdate (app self-update): global settings, the failure listener, and the activity a prompt is shown over.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import java.lang.ref.WeakReference;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    boolean debug, wifiOnly, isGet = true, autoMode;
    IUpdateHttpService httpService;
    Application app;
    private OnUpdateFailureListener failureListener;
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public static XUpdate get() { return INSTANCE; }

    public static UpdateManager.Builder newBuild(Context context) { return new UpdateManager.Builder(context); }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }

    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }

    public XUpdate isGet(boolean isGet) { this.isGet = isGet; return this; }

    /** Auto mode downloads and installs a new version without a prompt. */
    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; return this; }

    /** Silent install needs system privileges an app does not have; installs always go through the system installer. */
    public XUpdate supportSilentInstall(boolean silent) { return this; }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { httpService = service; return this; }

    public void init(Application application) {
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }

            public void onActivityPaused(Activity a) { if (resumed.get() == a) resumed.clear(); }

            public void onActivityCreated(Activity a, Bundle b) {}

            public void onActivityStarted(Activity a) {}

            public void onActivityStopped(Activity a) {}

            public void onActivitySaveInstanceState(Activity a, Bundle b) {}

            public void onActivityDestroyed(Activity a) {}
        });
    }

    /** The activity in front, to show a prompt over (null when none is resumed). */
    public static Activity resumedActivity() { return INSTANCE.resumed.get(); }

    public static void onUpdateError(UpdateError error) {
        if (INSTANCE.debug) Log.d("XUpdate", error.getCode() + " " + error, error.getCause());
        if (INSTANCE.failureListener != null) INSTANCE.failureListener.onFailure(error);
    }
}
