package com.valtebex.aiyouxuan.pushwill

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import apphost.Host
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.device.encrypt.Sha1Util
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillRepository
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWillMonitoringFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.LossShutFragment
import com.valtebex.douchacha.ui.module.user.login.LoginRepository
import com.valtebex.library_base.util.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** What the tests of the Home and 推爆款 jobs share: a logged-in start, the windows a user sees, toasts. */
object PushKit {
    /** Consent given, welcome seen, and logged in through the app's own repository, as the login screen saves it. */
    fun login(phone: String) = runBlocking {
        SPUtils.put("isFirstStartApp", true)
        SPUtils.put("isFirstStartWelcome", true)
        val r = LoginRepository()
        Constant.userLogin = r.login(phone, Sha1Util.encryptToSHA("abc12345")).data
        Constant.userInfo = r.info().data
        r.myTeamMember().data?.let { Constant.teaMemberModel = it } ?: Constant.clearTeaMemberModel()
    }

    /** Logs in and taps the app's icon; returns once the main screen is on top. */
    fun start(phone: String): Host {
        login(phone)
        AppApplication.instance.sdkInit()   // the SDK start a start with consent given runs
        val h = Host().launchApp()
        assertTrue("main screen, not ${h.top()}", h.until({ h.top() is MainActivity }, 90000))
        return h
    }

    inline fun <reified T : Fragment> Host.frag(): T = fragOrNull<T>()!!

    inline fun <reified T : Fragment> Host.fragOrNull(): T? =
        (top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /** Taps the 推爆款 tab of the bottom bar; its order monitoring page shows first. */
    fun Host.openPush(): PushWillMonitoringFragment {
        top().findViewById<View>(R.id.button_bar_commodity).tap()
        assertTrue("推爆款", until({ fragOrNull<PushWillMonitoringFragment>() != null }, 10000))
        return frag()
    }

    /** Opens 推爆款 → 预警通知; its rule list (first tab) shows. */
    fun Host.openWarnings(): LossShutFragment {
        openPush()
        frag<HomePushWillFragment>().view<View>(R.id.tv_home_hot_product_rank).tap()
        assertTrue("预警通知", until({ fragOrNull<LossShutFragment>() != null }, 10000))
        return frag()
    }

    /** The windows a user sees (the top activity's, dialogs, popups), the top one last. */
    fun windows(): List<View> = Host.windows()

    /** Taps the view showing the text that lies on top (last drawn), e.g. in a popup over the screen, as a finger does. */
    fun tap(text: String): Boolean {
        for (w in windows().asReversed()) {
            val hit = last(w) { it is TextView && it.text.toString() == text } ?: continue
            Host.tap(hit)
            return true
        }
        return false
    }

    /** Taps this view as a finger does (Host.tap): fails when a user could not. */
    fun View.tap() = Host.tap(this)

    /** A finger put down on v at the first point, moved through the others and lifted at the last. */
    fun drag(v: View, xs: List<Float>, ys: List<Float>) {
        val t = SystemClock.uptimeMillis()
        xs.indices.forEach { i -> v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, xs[i], ys[i], 0)) }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + xs.size * 40L, MotionEvent.ACTION_UP, xs.last(), ys.last(), 0))
    }

    /** Drags the floating debug entry up out of the way, as a user does when it lies over what they want to tap. */
    fun dragDebugEntryAside(a: android.app.Activity) {
        val at = IntArray(2).also { a.findViewById<View>(R.id.iv_debug).getLocationInWindow(it) }.map { it + 24f * a.resources.displayMetrics.density }
        drag(a.window.decorView, List(6) { at[0] }, List(6) { at[1] - it * 60f })
    }

    /** The last-drawn shown view under v that matches. */
    fun last(v: View, match: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) last(v.getChildAt(i), match)?.let { return it }
        return if (match(v)) v else null
    }

    /** The list row (a RecyclerView item) under v that shows the text. */
    fun row(v: View, text: String): View? = rowHolding(last(v) { it is TextView && it.text.toString() == text })

    /** The list row (a RecyclerView item) that holds the view, or null. */
    private fun rowHolding(view: View?): View? {
        var r = view
        while (r != null && r.parent !is androidx.recyclerview.widget.RecyclerView) r = r.parent as? View
        return r
    }

    /** Scrolls the lists under v as a user does until a view showing the text is on screen; that view, or null. */
    fun Host.scrollTo(v: View, text: String): View? {
        val shown = { last(v) { it is TextView && it.text.toString().contains(text) } }
        shown()?.let { return it }
        for (rv in lists(v)) for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(i)
            run(40)
            shown()?.let { return it }
        }
        return null
    }

    fun Host.sees(v: View, vararg text: String) = text.all { scrollTo(v, it) != null }

    fun Host.sees(f: Fragment, vararg text: String) = sees(f.requireView(), *text)

    /** The list row showing the text, scrolled into view. */
    fun Host.rowOf(v: View, text: String): View? = rowHolding(scrollTo(v, text))

    private fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is androidx.recyclerview.widget.RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A popup (XPopup) showing over the screen. */
    fun popupShown() = windows().any { w -> last(w) { it is com.lxj.xpopup.core.BasePopupView } != null }

    fun shows(text: String) = windows().any { w -> texts(w).any { it.contains(text) } }

    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun Fragment.has(text: String) = texts(requireView()).any { it.contains(text) }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

    /** Adds a rule of the user's own as another device of the same user would (all accounts unless a range is given, never firing). */
    fun ownRule(name: String, rangeType: Int = 1, rangeItems: String = ""): String = runBlocking {
        HomePushWillRepository().warningRuleAdd(mapOf("id" to "", "range_type" to rangeType, "name" to name, "data_range_items" to "", "range_items" to rangeItems, "max_roi" to 0.5,
            "min_consume_amount" to 99_000_000, "state" to 0, "auto_shutdown_order" to 0, "msg_notify" to 0)).data.toString()
    }

    fun rules() = runBlocking { HomePushWillRepository().warningRuleList("1", "100") }.data.list

    /** Posts to one of the stand-in backend's hooks (stub/...). */
    fun post(path: String) = (java.net.URL(apphost.HostApplication.server().baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; outputStream.close(); inputStream.readBytes()
    }

    /** The backend refuses the next request to the path, as a server does that finds nothing to answer with. */
    fun failNext(path: String) = post("stub/next?path=$path&code=400")

    /** Runs until a toast with the text has shown. */
    fun Host.toast(text: String, ms: Long = 10000) = until({ ShadowToast.showedToast(text) }, ms)
}
