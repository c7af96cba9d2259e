/*
 * Counts activities between onStart and onStop. It tells AppApplication when the count rises from
 * 0, meaning foreground, or falls to 0, meaning background.
 */
package com.valtebex.aiyouxuan.ui.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.valtebex.library_base.AppManager

/**
 * 统计前后台切换：第一个页面可见时进入前台，最后一个页面不可见时进入后台
 */
class ActLifecycle : Application.ActivityLifecycleCallbacks {
    private var started = 0

    init {
        // Registered after consent while a page may already be visible: that page counts as started.
        if (AppManager.size() > 0) {
            started = 1
            AppApplication.instance.onBecameForeground()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old value, so only the start that finds 0 reports
        // foreground.
        if (started++ == 0) AppApplication.instance.onBecameForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        // The started > 0 guard keeps the count from going below zero when stops outnumber counted
        // starts, for example stops for pages started before registration beyond the one counted
        // in init.
        if (started > 0 && --started == 0) AppApplication.instance.onBecameBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
