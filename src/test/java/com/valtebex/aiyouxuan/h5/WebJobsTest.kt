package com.valtebex.aiyouxuan.h5

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import apphost.Host
import apphost.HostApplication
import com.google.gson.JsonParser
import com.tencent.smtt.sdk.WebView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.RestrictUnlockDialog
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.h5.DetailsJsMethod
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.user.login.NewCodeLoginActivity
import com.valtebex.douchacha.ui.module.user.login.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** J42 the in-app web page and its bridge, J43 an image picked and uploaded for a page, J44 the slider unlock of a restricted account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WebJobsTest {
    private val base get() = HostApplication.server().baseUrl()

    companion object {
        /** What a page reaches as window.AndroidMethod: the object the screen registered on the web view. */
        fun bridge(w: WebView): Any = shadowOf(w.view as android.webkit.WebView).getJavascriptInterface("AndroidMethod")

        /** Opens a page as the app's links do and returns its screen. */
        fun Host.openPage(url: String): CommonHtmlActivity {
            CommonHtmlActivity.start(url, "页面")
            assertTrue(url, until({ (top() as? CommonHtmlActivity)?.url == url }, 10000))
            return (top() as CommonHtmlActivity).also { it.web().starts(url) }
        }

        fun CommonHtmlActivity.web() = findViewById<FrameLayout>(R.id.flX5Container).getChildAt(0) as WebView

        /** What the engine tells the app when the view starts on a page (the host's web view fetches none). */
        fun WebView.starts(url: String) = (view as android.webkit.WebView).let { shadowOf(it).webViewClient.onPageStarted(it, url, null) }

        /** The code the backend answers to the user's own call of the path. */
        fun code(path: String): Int = (URL(HostApplication.server().baseUrl() + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", Constant.userLogin?.token ?: "")
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["code"].asInt
        }

        fun stub(path: String) = (URL(HostApplication.server().baseUrl() + "stub/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; inputStream.reader().readText()
        }
    }

    @Test
    fun pageReadsTheAppThroughItsBridgeAndOpensClosesPages() {
        val h = PushKit.start("13800000001")
        val page = h.openPage(base + "app/ayxuser.html")
        val js = bridge(page.web()) as DetailsJsMethod
        assertEquals(Constant.userLogin!!.token, js.getAppToken())
        assertEquals(Constant.userInfo!!.user_id, JsonParser.parseString(js.getAppUserInfo()).asJsonObject["user_id"].asString)
        val info = JsonParser.parseString(js.getAppInfo()).asJsonObject
        assertTrue(listOf("version_code", "version_name", "device_id", "device_model", "system_version").all { info.has(it) })
        // a link of the page leads to another site: the bridge hands it no account
        page.web().starts("https://other.example/page")
        assertEquals("" to "", js.getAppToken() to js.getAppUserInfo())
        js.loadComplete()
        assertTrue(h.until({ page.findViewById<View>(R.id.givHtmlLoading).visibility == View.GONE }, 3000))
        js.openBrowserUrl("https://goods.example/p1001")
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://goods.example/p1001", browser.action to browser.dataString)
        // a link of the page opens another page on top; closing it returns to the first
        val next = base + "app/ayxsecret.html"
        js.appOpenUrl(next)
        assertTrue(h.until({ (h.top() as? CommonHtmlActivity)?.url == next }, 10000))
        (bridge((h.top() as CommonHtmlActivity).web()) as DetailsJsMethod).appQuit()
        assertTrue(h.until({ h.top() === page }, 5000))
        js.backToRoot()
        assertTrue(h.until({ h.top() is MainActivity }, 5000))
    }

    @Test
    fun pageHidesTheAccountFromVisitorsWhoAreNotLoggedIn() {
        val h = PushKit.start("13800000002")
        val page = h.openPage(base + "app/ayxuser.html")
        Constant.clearUserData()
        val js = bridge(page.web()) as DetailsJsMethod
        assertEquals("" to "", js.getAppToken() to js.getAppUserInfo())
        js.appLogin()   // the page asks the visitor to log in: the code login opens
        assertTrue(h.until({ h.top() is NewCodeLoginActivity }, 10000))
    }

    @Test
    fun pagePicksAnImageAndItsUploadReachesTheBackend() {
        val h = PushKit.start("13800000001")
        val page = h.openPage(base + "app/ayxuser.html")
        val js = bridge(page.web()) as DetailsJsMethod
        js.choosePhoto()   // storage not granted yet: the app asks for it and picks nothing
        assertNotNull(shadowOf(page).lastRequestedPermission)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).nextStartedActivityForResult.intent.action)   // the system asks; no picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        js.choosePhoto()
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.intent.action to pick.intent.type)
        val png = File(page.cacheDir, "pick.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="))
        }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        val web = shadowOf(page.web().view as android.webkit.WebView)
        assertTrue(h.until({ web.lastEvaluatedJavascript?.contains("hinsertImage") == true }, 15000))
        val url = Regex("'(.+)'").find(web.lastEvaluatedJavascript)!!.groupValues[1]
        assertTrue(url.startsWith(base + "files/up"))
        assertTrue(URL(url).readBytes().isNotEmpty())   // the backend holds the uploaded image
        // a picked file that is no image goes up as it is, and the user's own file stays
        val first = web.lastEvaluatedJavascript
        js.choosePhoto()
        val notes = File(page.cacheDir, "notes.png").apply { writeText("not an image") }
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        assertTrue(h.until({ web.lastEvaluatedJavascript != first }, 15000))
        assertTrue(notes.exists())
    }

    /** The slider page shows (another than the one given). */
    private fun shown(not: Any?) = runCatching { DialogManage.unlockDialog.let { it !== not && it.parent != null } }.getOrDefault(false)

    @Test
    fun restrictedAccountIsUnlockedByThePassedSliderOnly() {
        val phone = "13800000002"
        PushKit.login(phone)
        stub("restrict?phone=$phone&code=660")
        try {
            val h = Host().launchApp()
            assertTrue("slider", h.until({ h.top() is MainActivity && shown(null) }, 20000))
            val failed = DialogManage.unlockDialog
            // a failed slide closes the page and unlocks nothing
            (bridge(failed.x5WebView) as RestrictUnlockDialog.Verification).verificationCallback("""{"appid":"1","randstr":"r1","ret":2,"ticket":"t1"}""")
            assertTrue(h.until({ failed.parent == null }, 5000))
            assertEquals(660, code("api/user/info"))
            // the next call of the app meets the restriction again; the passed slide unlocks it
            runCatching { runBlocking { LoginRepository().info() } }
            assertTrue(h.until({ shown(failed) }, 20000))
            val slider = DialogManage.unlockDialog
            (bridge(slider.x5WebView) as RestrictUnlockDialog.Verification).verificationCallback("""{"appid":"1","randstr":"r2","ret":0,"ticket":"t2"}""")
            assertTrue(h.until({ code("api/user/info") == 200 }, 10000))
            assertFalse(slider.parent != null)
        } finally {
            stub("restrict?phone=$phone&code=0")
        }
    }
}
