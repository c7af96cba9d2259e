/*
 * Runs the app's start flow, push handling, statistics and reply-code handling under Robolectric
 * against the host application's stub server. Tests read what the app sent by fetching the stub's
 * event log by kind, and steer the server by posting to stub endpoints: next queues one answer
 * with a given code for a path, version sets the version offered. Preferences in SPUtils decide
 * which start path a launch takes, so some tests set them before launching. Waits go through
 * Host.until, since SDK callbacks and network replies come later than the action that caused them.
 */
package com.valtebex.aiyouxuan.start

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import apphost.Host
import apphost.HostApplication
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonParser
import com.ralvatec.recoups.common.util.DateUtil
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.main.launch.LaunchActivity
import com.valtebex.aiyouxuan.ui.main.welcome.WelcomeActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.AboutUsActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.SettingActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** J01–J05 (start, consent, welcome, splash, update, tabs) and J45–J48 (push, statistics, crash reporting). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class StartJobsTest {
    /**
     * The stub server's base URL ends with a slash, since paths are appended to it without one.
     */
    private val base = HostApplication.server().baseUrl()
    /**
     * Path of the team request; the reply-code test queues answers for it and then taps the home
     * tab.
     */
    private val main = "/api-ayx/ayx/slave/api/teamMember/my/team"

    /**
     * Each call fetches the log anew, so a count taken before an action can be compared with one
     * taken after it.
     */
    private fun events(kind: String) = JsonParser.parseString(URL(base + "stub/events").readText())
        .asJsonObject["data"].asJsonObject[kind].asJsonArray.map { it.asJsonObject }

    /**
     * Matches pe and ce exactly, so events for a page and for a click on it are counted apart.
     */
    private fun stats(pe: String, ce: String = "") = events("stats").filter { it["pe"].asString == pe && it["ce"].asString == ce }

    /** A finger's swipe from right to left across the view. */
    private fun swipeLeft(v: View) = PushKit.drag(v, (0..8).map { v.width * (0.9f - it * 0.1f) }, List(9) { v.height / 2f })

    /**
     * Index of the page the main ViewPager2 shows; 0 is the first tab.
     */
    private fun Host.tab() = top().findViewById<ViewPager2>(R.id.vp2Main).currentItem

    @Test
    fun j01j02AcceptStartsTheSdksThenWelcomeGuideLeadsToMain() {
        // Push uploads are counted before launch so the later wait needs a new entry, not an older
        // one.
        val regs = events("push").size
        val h = Host().launchApp()
        assertTrue(h.until({ PushKit.shows("用户协议与隐私政策") }, 10000))
        assertTrue(PushKit.tap("同意"))
        // sdkInit: push registered and uploaded (J45)
        assertTrue(SPUtils.getBoolean("isFirstStartApp"))
        assertTrue(JCollectionAuth.getAuth(RuntimeEnvironment.getApplication()))
        assertTrue(h.until({ events("push").size > regs }, 10000))
        // The uploaded registration id must be the one JPushInterface reports for this app.
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()), events("push").last()["registration_id"].asString)
        // the welcome guide: three pages, the button on the last; its statistic carries the device id (J47)
        assertTrue(h.until({ h.top() is WelcomeActivity }, 5000))
        // After consent the first-open statistic carries the app's device id; the next line keeps
        // an empty id from passing this match trivially.
        assertTrue(h.until({ stats("p_downlod_first_open").lastOrNull()?.get("uid")?.asString == AppApplication.instance.appDeviceID }, 5000))
        assertTrue(AppApplication.instance.appDeviceID.isNotEmpty())
        // Back on the guide neither finishes it nor leaves it.
        h.top().onBackPressed()
        assertTrue(h.top() is WelcomeActivity && !h.top().isFinishing)
        val pages = h.top().findViewById<ViewPager2>(R.id.vp2Welcome)
        // Two swipes move from page 0 to page 2, the last, where 立即体验 is; each is followed by 500
        // ms for the pager to settle.
        repeat(2) { swipeLeft(pages); h.run(500) }
        assertEquals(2, pages.currentItem)
        assertTrue(PushKit.tap("立即体验"))
        assertTrue(h.until({ h.top() is MainActivity }, 10000))
        assertTrue(SPUtils.getBoolean("isFirstStartWelcome"))
    }

    @Test
    fun j01DeclineGoesOnWithoutSdksAndAsksAgainAfter48Hours() {
        var h = Host().launchApp()
        assertTrue(h.until({ PushKit.shows("用户协议与隐私政策") }, 10000))
        assertTrue(PushKit.tap("不同意"))
        assertFalse(SPUtils.getBoolean("isFirstStartApp"))
        assertFalse(JCollectionAuth.getAuth(RuntimeEnvironment.getApplication()))
        assertTrue(h.until({ h.top() is WelcomeActivity }, 5000))
        // without consent the statistic goes out with no device id (J47)
        assertTrue(h.until({ stats("p_downlod_first_open").lastOrNull()?.get("uid")?.asString == "" }, 5000))
        // later launches: declined 47 h ago → straight to Main; 48 h ago → asked again, declining goes to Main
        for ((hours, asks) in listOf(47 to false, 48 to true)) {
            // Finishes the current screen and lets the host settle before the next launch.
            h.top().finish(); h.run(200)
            // Backdates the stored decline time by the hours plus 30 s: 47 gives 47 h 0 min 30 s,
            // under 48 h, and 48 gives 48 h 0 min 30 s, past it.
            SPUtils.put("privacyPopupTime", DateUtil.format6(System.currentTimeMillis() - hours * 3_600_000L - 30_000))
            h = Host().launchApp()
            if (asks) {
                assertTrue("$hours h", h.until({ PushKit.shows("用户协议与隐私政策") }, 10000))
                assertTrue(PushKit.tap("不同意"))
            }
            assertTrue("$hours h", h.until({ h.top() is MainActivity }, 10000))
            // On either path no consent dialog is left showing.
            assertFalse(PushKit.shows("用户协议与隐私政策"))
        }
        // Declining twice never sets isFirstStartApp.
        assertFalse(SPUtils.getBoolean("isFirstStartApp"))
    }

    @Test
    fun j03SplashShowsTheAdCountsDownToMainAndCountsAdClicks() {
        // With both flags set the launch skips consent and the guide and shows the splash.
        SPUtils.put("isFirstStartApp", true)
        SPUtils.put("isFirstStartWelcome", true)
        // Counts ad clicks and all events of the splash page before launch, so the waits see new
        // entries.
        val clicks = stats("p_open_screen_page", "splash").size
        val shown = stats("p_open_screen_page").size
        val h = Host().launchApp()
        // The skip button's countdown and a new page statistic together mark the ad as shown.
        assertTrue(h.until({ PushKit.shows("跳过 ") && stats("p_open_screen_page").size > shown }, 5000))
        h.top().findViewById<View>(R.id.ivLaunchAd).tap()
        assertTrue(h.until({ stats("p_open_screen_page", "splash").size > clicks }, 5000))
        // The click is counted while the splash stays on top.
        assertTrue(h.top() is LaunchActivity)
        h.top().onBackPressed()
        assertTrue(h.until({ h.top() is MainActivity }, 6000))
        // a failed ad request goes straight to Main, with no error dialog over the splash
        h.top().finish(); h.run(200)
        // Queues a single 500 answer for the next ad request.
        PushKit.post("stub/next?path=/api/web/v2/ad&code=500")
        val h2 = Host().launchApp()
        assertTrue(h2.until({ h2.top() is MainActivity }, 3000))
        // Runs 1.5 s more so a late error dialog would have time to show before the check.
        h2.run(1500)
        assertFalse(PushKit.shows("好像哪里出错了"))
    }

    @Test
    fun j04UpdateCheckNoNewVersionThenANewOnePromptsAndDownloads() {
        val h = PushKit.start("13800000001")
        // Lets the check at start run; with the server's current version no dialog shows.
        h.run(2000)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
        // Makes the server offer 9.9.9; the finally block puts 1.0.0 back so later tests see no
        // update.
        PushKit.post("stub/version?version_name=9.9.9")
        try {
            h.top().findViewById<View>(R.id.button_bar_user).tap()
            assertTrue(h.until({ PushKit.shows("星河小店") }, 10000))
            for ((id, screen) in listOf(R.id.llSetting to SettingActivity::class.java, R.id.flSettingAbout to AboutUsActivity::class.java)) {
                h.top().findViewById<View>(id).tap()
                // On failure the message names the top activity and its texts.
                assertTrue("${h.top()} ${h.texts()}", h.until({ screen.isInstance(h.top()) }, 15000))
            }
            h.top().findViewById<View>(R.id.llAboutUsCheckUpdate).tap()
            assertTrue(h.until({ ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }, 10000))
            val prompt = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("发现新版本 9.9.9", shadowOf(prompt).title.toString())
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).tap()
            // The download ends in an intent leaving the app with the package-archive type,
            // recorded by the host in outside.
            assertTrue(h.until({ h.outside.any { it.type == "application/vnd.android.package-archive" } }, 10000))
            // The downloaded file lands in the cache's xupdate folder, named with the offered
            // version.
            assertEquals("stand-in file update-9.9.9.apk\n", File(h.top().cacheDir, "xupdate/update-9.9.9.apk").readText())
        } finally {
            PushKit.post("stub/version?version_name=1.0.0")
        }
    }

    @Test
    fun j05FourTabsAndBackTwiceToLeave() {
        val h = PushKit.start("13800000001")
        assertEquals(0, h.tab())
        // Each bottom button selects its page; home comes last so back is pressed from tab 0.
        for ((id, page) in listOf(R.id.button_bar_commodity to 1, R.id.buttonCollarMaterialTanking to 2, R.id.button_bar_user to 3, R.id.button_bar_home to 0)) {
            h.top().findViewById<View>(id).tap()
            h.run(300)
            assertEquals(page, h.tab())
        }
        h.top().onBackPressed()
        // The first back only warns with a toast; the second finishes Main.
        assertTrue(h.toast("再按一次退出程序") && !h.top().isFinishing)
        h.top().onBackPressed()
        assertTrue(h.top().isFinishing)
    }

    @Test
    fun j45AliasAndTagWhenMainShowsForALoggedInUser() {
        val h = PushKit.start("13800000002")
        val app = RuntimeEnvironment.getApplication()
        // The alias JPush keeps in its preferences must become the logged-in user's id.
        assertTrue(h.until({ JPushInterface.prefs(app).getString("alias", null) == Constant.userInfo!!.user_id }, 5000))
        // The server's push-message endpoint, asked with the user's token, answers data true once
        // the tag is set.
        val tagged = { (URL(base + "api/user/push/message").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", Constant.userLogin!!.token) }.inputStream.reader().readText().contains("\"data\":true") }
        assertTrue(h.until(tagged, 5000))
    }

    @Test
    fun j46PushMessageNotifiesAndItsTapOpensTheAppOnTheUserTab() {
        // Logs in without opening a screen, then empties AppManager's list so the app sees nothing
        // open.
        PushKit.login("13800000002")
        AppManager.getActivityList().clear()   // no screen open (earlier tests' activities are gone with their Application)
        val app = RuntimeEnvironment.getApplication()
        val h = Host()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // a message with an empty or broken extra is dropped, and a batch task's prompt, due 10 s later, finds no screen
        // to show on: no notification and no crash
        val crashes = mutableListOf<Throwable>()
        // Swaps in a handler that collects uncaught exceptions, so a crash in a delayed task is
        // recorded instead of ending the run; the finally restores the previous handler.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // Delivers an empty extra, an unparsable one and a batch-task one, each as a received
            // message.
            for (bad in listOf("", "{", """{"title":"batchTask"}""")) JPushInterface.deliver(app, Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, bad))
            // 11 s of host time covers the prompt due 10 s after the batch-task message.
            h.run(11000)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(listOf<Throwable>(), crashes)
        // Id 100 is the notification checked again below once a valid message arrives.
        assertNull(shadowOf(nm).getNotification(100))
        val extra = """{"title":"预警通知","content":"计划消耗已超出","image":"${base}files/push.png","linkUrl":""}"""
        JPushInterface.deliver(app, Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra))
        assertTrue(h.until({ shadowOf(nm).getNotification(100) != null }, 10000))
        val n = shadowOf(nm).getNotification(100)
        // The message's content becomes the notification's text.
        assertEquals("计划消耗已超出", n.extras.getCharSequence("android.text").toString())
        // the app has no screen open: the tap opens the splash, then Main on 我的
        n.contentIntent.send()
        assertTrue(h.until({ h.top() is LaunchActivity }, 5000))
        // The splash receives the whole extra, unchanged, under notificationExtras.
        assertEquals(extra, h.top().intent.getStringExtra("notificationExtras"))
        assertTrue(h.until({ h.top() is MainActivity }, 10000))
        // Main then opens on index 3, the 我的 tab.
        assertEquals(3, h.tab())
        // a JPush notification opened while the app runs starts the splash again
        JPushInterface.deliver(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra))
        assertTrue(h.until({ h.top() is LaunchActivity }, 5000))
        assertTrue(h.until({ h.top() is MainActivity }, 10000))
    }

    @Test
    fun envelopeCodesAsReceptionInterceptorHandlesThem() {
        val h = PushKit.start("13800000001")
        h.run(2000)
        // Queues one answer with the code for the team path, then taps the home tab so the app
        // makes that request.
        val answer = { code: Int -> PushKit.post("stub/next?path=$main&code=$code"); h.top().findViewById<View>(R.id.button_bar_home).tap() }
        for ((code, title, button) in listOf(Triple(500, "好像哪里出错了，稍后试试吧", "返回"), Triple(652, "信息走失啦，刷新试试吧", "刷新"),
                Triple(650, "访问过于频繁，稍后再试吧", "稍后再试"), Triple(609, "暂无数据，稍后再试吧", "稍后再试"))) {
            // Each code must bring its dialog title, keep the user logged in, and close on its
            // button with Main still on top.
            answer(code)
            assertTrue("$code", h.until({ PushKit.shows(title) }, 5000))
            assertTrue(Constant.isLogin())
            assertTrue(PushKit.tap(button))
            assertTrue("$code", h.until({ !PushKit.shows(title) }, 3000))
            assertTrue(h.top() is MainActivity)
        }
        // 803: logged out at once, then told so; 800/801: logged out without a word
        answer(803)
        // 803 logs out before its dialog shows.
        assertTrue(h.until({ !Constant.isLogin() }, 5000))
        assertTrue(h.until({ PushKit.shows("您当前账号登录人数超过限制") }, 5000))
        assertTrue(PushKit.tap("取消"))
        for (code in listOf(800, 801)) {
            // Logs in again before each code, since the previous one logged the user out.
            PushKit.login("13800000001")
            answer(code)
            assertTrue("$code", h.until({ !Constant.isLogin() }, 5000))
            h.run(1000)
            // A further second passes and still no popup has shown.
            assertFalse(PushKit.popupShown())
        }
    }
}
