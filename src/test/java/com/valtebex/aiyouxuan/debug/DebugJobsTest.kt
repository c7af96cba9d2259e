/*
 * A Robolectric test drives the debug screens through the running app. It logs in, taps the
 * floating debug entry and checks the request log's top row against DebugManage.debugBeanList. It
 * then opens that row's details and copies them, switches the server type by long-pressing its
 * labels, and loads a page in the web debugging screen whose bridge must hand over the login
 * token. It ends by clearing the log. Each step waits on h.until for the expected top activity
 * before touching its views.
 */
package com.valtebex.aiyouxuan.debug

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apphost.Host
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.h5.WebJobsTest.Companion.bridge
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.library_debug.DebugActivity
import com.valtebex.library_debug.DebugDetailsActivity
import com.valtebex.library_debug.DebugManage
import com.valtebex.library_debug.DetailsJsMethod
import com.valtebex.library_debug.WebDebuggingActivity
import com.valtebex.library_debug.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** J49 the debug screens: the floating entry, the request log and its details, the server toggle, the web debugging page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class DebugJobsTest {
    /** A finger held on the view past the long-press time, then lifted. */
    private fun Host.longPress(v: View) {
        val r = Rect()
        // The view must be on screen, and its visible rectangle gives the point the touch lands
        // on.
        assertTrue(v.isShown && v.getGlobalVisibleRect(r))
        val t = SystemClock.uptimeMillis()
        // Dispatching to the root view lets normal touch routing find the target at its centre, as
        // a real finger would.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        // Lets the long-press timeout plus a 200 ms margin pass while the finger is down, so the
        // long press fires before the release.
        run(ViewConfiguration.getLongPressTimeout() + 200L)
        // The release reuses the down time t so it closes the same gesture.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
    }

    @Test
    fun debugEntryOpensTheRequestLogTogglesServerAndDebugsPages() {
        val h = PushKit.start("13800000001")
        // Lets 1500 ms pass so the main screen shows and the app's own requests fill the log
        // before it is opened.
        h.run(1500)
        val entry = h.top()!!.findViewById<View>(R.id.iv_debug)   // the floating entry on the main screen
        entry.tap()
        assertTrue("debug screen", h.until({ h.top() is DebugActivity }, 5000))
        val log = h.top()!!.findViewById<RecyclerView>(R.id.rv_administrator_recyclerview)
        h.run(300)
        // newest request first, each row its path; LoggingInterceptor fed them from the app's own calls
        val first = log.getChildAt(0)
        val path = PushKit.texts(first)[0]
        // Row 0 is the newest request, so it pairs with the last entry of debugBeanList. Only the
        // URL path is compared, because the row shows just that.
        assertEquals(URL(DebugManage.debugBeanList.last().url).path, path)
        first.tap()
        assertTrue(h.until({ h.top() is DebugDetailsActivity }, 5000))
        val body = h.top()!!.findViewById<TextView>(R.id.tv_log_response_body).text.toString()
        // The request URL is rebuilt from the server base URL with its trailing slash removed,
        // followed by the row's path. The body must also carry the elapsed-time label and a JSON
        // "code" field.
        assertTrue(body, body.contains("请求URL: ${HostApplication.server().baseUrl().trimEnd('/')}$path") && body.contains("耗费时间: ") && body.contains("\"code\":"))
        h.click("复制")
        assertTrue(h.toast("复制成功"))
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the whole details text that is shown.
        assertEquals(body, clip.primaryClip!!.getItemAt(0).text.toString())
        h.top()!!.findViewById<View>(R.id.iv_debug_back).tap()
        assertTrue(h.until({ h.top() is DebugActivity }, 5000))
        // long-press picks the server type the app keeps (Test: binding a phone skips the SMS)
        h.longPress(h.top()!!.findViewById(R.id.tv_administrator_test))
        // Each label sets a different server type, so the order of the two long presses decides
        // the type left behind.
        assertEquals(DebugManage.Test, DebugManage.getServerType())
        h.longPress(h.top()!!.findViewById(R.id.tv_administrator_form))
        assertEquals(DebugManage.Front, DebugManage.getServerType())
        h.click("网页调试")
        assertTrue(h.until({ h.top() is WebDebuggingActivity }, 5000))
        // The page is served by the same test server as the API, so the bridge treats it as an app
        // page.
        val url = HostApplication.server().baseUrl() + "app/ayxuser.html"
        h.top()!!.findViewById<EditText>(R.id.ed_debug_edit).setText(url)
        h.click("开始")
        val web = h.top()!!.findViewById<X5WebView>(R.id.x5_debug_web)
        // The loaded URL is read from the shadow of the platform web view inside the X5WebView.
        assertEquals(url, shadowOf(web.view as android.webkit.WebView).lastLoadedUrl)
        // Uses the bridge lookup from WebJobsTest to reach the object registered for the page.
        assertEquals(Constant.userLogin!!.token, (bridge(web) as DetailsJsMethod).getAppToken())
        h.top()!!.findViewById<View>(R.id.iv_debug_close).tap()
        assertTrue(h.until({ h.top() is DebugActivity }, 5000))
        h.click("清空")   // empties the log and leaves
        // Clearing the log both empties debugBeanList and closes the debug screen.
        assertTrue(DebugManage.debugBeanList.isEmpty())
        assertTrue(h.until({ h.top() !is DebugActivity }, 5000))
    }
}
