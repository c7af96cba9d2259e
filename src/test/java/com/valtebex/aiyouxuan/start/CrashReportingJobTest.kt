package com.valtebex.aiyouxuan.start

import apphost.Host
import apphost.HostApplication
import com.valtebex.aiyouxuan.pushwill.PushKit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J48: crash reporting starts with the SDKs at consent (a class of its own: Bugly starts once per process). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CrashReportingJobTest {
    private fun bugly() = Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name.orEmpty().startsWith("com.tencent.bugly")

    @Test
    fun j48CrashReportingStartsWhenTheAgreementIsAccepted() {
        val h = Host().launchApp()
        assertTrue(h.until({ PushKit.shows("用户协议与隐私政策") }, 10000))
        assertFalse(bugly())
        assertTrue(PushKit.tap("同意"))
        assertTrue(h.until({ bugly() }, 10000))
    }
}
