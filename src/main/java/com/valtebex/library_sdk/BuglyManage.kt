/*
 * Wraps Bugly crash reporting: init registers the application with it, and testJavaCrash triggers
 * a test crash.
 */
package com.valtebex.library_sdk

import com.valtebex.library_base.util.AppUtils
import com.tencent.bugly.crashreport.CrashReport

object BuglyManage {

    fun init() {
        CrashReport.initCrashReport(AppUtils.getApplication(), "YOUR_BUGLY_APP_ID", false)

    }

    fun testJavaCrash() {
        CrashReport.testJavaCrash()
    }

}
