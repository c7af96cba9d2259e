/*
 * Drives the 推爆款 screens under Robolectric as a user would. Each test logs in and reaches the main
 * screen through PushKit.start, then taps, picks filters and waits with Host.until until the
 * expected texts show. Filter choices go through pick, which waits between taps so the app's click
 * delay does not swallow them. Checks of what the server stored (an order's state) read the
 * repository directly through todaysOrders instead of the screen. The companion's helpers are also
 * used by PushWillRulesTest and WarningJobsTest. The test that adds an ad account removes it again
 * in finally.
 */
package com.valtebex.aiyouxuan.pushwill

import android.view.View
import android.widget.EditText
import android.widget.TextView
import apphost.Host
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.openPush
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.rowOf
import com.valtebex.aiyouxuan.pushwill.PushKit.sees
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillRepository
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWillMonitoringFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWillOrderDeilsActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.PushWillAuthorizationTikTokActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** J20 monitoring promotion orders, J21 stopping one, J22 its details, J23 authorizing ad accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w360dp-h780dp")   // a common phone's screen
class PushWillJobsTest {
    @Test
    fun monitorOrdersThroughTheFilters() {
        val h = PushKit.start("13800000001")
        // openPush taps the bottom-bar tab and returns only once the monitoring fragment has a
        // view, so m.view and m.requireView are usable from here on.
        val m = h.openPush()
        // today's orders of both ad accounts, not the one of three days ago
        assertTrue(h.until({ h.sees(m, "三分钟上妆教程", "办公室零食推荐") }, 20000))
        // sees scrolls every list under the fragment through all of its items, so false means the
        // title is absent from the loaded list, not merely off screen.
        assertFalse(h.sees(m, "口红试色合集"))
        // The 30-day range reaches back to the older orders; 已经到底了 shows only once the list has
        // been paged to its end.
        pick(h, m.view(R.id.tvTimeSort), "近30天")
        assertTrue(h.until({ h.sees(m, "口红试色合集", "年货囤货清单", "已经到底了") }, 10000))
        // The state filter works within the 30-day range picked above, since filters stack.
        pick(h, m.view(R.id.tvOrderSort), "投放完成")
        assertTrue(h.until({ !h.sees(m, "三分钟上妆教程") && h.sees(m, "口红试色合集") }, 10000))
        // Resetting the state filter first means the next check depends on the 星河零食铺 account
        // filter alone.
        pick(h, m.view(R.id.tvOrderSort), "全部订单")
        pick(h, m.view(R.id.tvDouyinSort), "星河零食铺")
        assertTrue(h.until({ !h.sees(m, "三分钟上妆教程") && h.sees(m, "年货囤货清单", "办公室零食推荐") }, 10000))
    }

    @Test
    fun ordersThatFailToLoadShowTheNoNetworkView() {
        val h = PushKit.start("13800000001")
        // failNext makes the backend refuse only the next request to this path, so it has to be
        // armed before openPush sends the first order-list request.
        PushKit.failNext("/api-ayx/ayx/slave/api/appUserDyOrder/list")
        val m = h.openPush()
        assertTrue(h.until({ m.view<View>(R.id.empty_rank_no_network).visibility == View.VISIBLE }, 10000))
        // The loading view must be hidden as well, or the failure would leave the screen half in
        // its loading state.
        assertEquals(View.GONE, m.view<View>(R.id.empty_rank_loading).visibility)
    }

    @Test
    fun stopARunningOrder() {
        val h = PushKit.start("13800000001")
        val m = h.openPush()
        // running polls until one of today's titles has a row with a visible stop button, failing
        // after 20 s.
        val row = running(h, m)
        // Which of the two titles is running is read from the row, so the server's record can be
        // matched to it afterwards.
        val title = PushKit.texts(row).first { it in titles }
        row.findViewById<View>(R.id.tvQuick).tap()
        // PushKit.tap returns false until the confirm dialog is drawn, so until keeps retrying it.
        assertTrue(h.until({ PushKit.tap("确定") }, 5000))
        assertTrue(h.toast("该订单关停成功"))
        // The stop is checked in the server's record, not in the row's text.
        assertEquals("投放终止", todaysOrders().first { it.video_title == title }.state_name)
    }

    @Test
    fun orderDetailsWithTheExpandingSection() {
        val h = PushKit.start("13800000001")
        val m = h.openPush()
        assertTrue(h.until({ m.has("三分钟上妆教程") }, 20000))
        // rowOf scrolls until the title shows and climbs to its RecyclerView row, so the 详情 button
        // tapped belongs to this order and not to another row.
        h.rowOf(m.requireView(), "三分钟上妆教程")!!.findViewById<View>(R.id.tvReleaseDetails).tap()
        assertTrue(h.until({ h.top() is PushWillOrderDeilsActivity && h.texts().containsAll(listOf("三分钟上妆教程", "水润粉底液", "2小时", "6小时", "加速投放")) }, 10000))
        // the conversion cost comes in yuan: 80.00 spent over 6 conversions
        assertEquals("13.33", h.top().findViewById<TextView>(R.id.tvOrderConversionCost).text.toString())
        // tvOrderExpend reports its state through isSelected, which each tap flips.
        val expand = h.top().findViewById<View>(R.id.tvOrderExpend)
        expand.tap()
        assertTrue(h.until({ expand.isSelected }, 3000))
        // Two taps closer together than the app's click delay would drop the second one.
        h.run(1600)
        expand.tap()
        assertTrue(h.until({ !expand.isSelected }, 3000))
    }

    @Test
    fun authorizeAnAdAccountThroughItsWebPage() {
        val h = PushKit.start("13800000001")
        h.openPush()
        // 去授权 on the monitoring page leads to the account authorization screen.
        PushKit.tap("去授权")
        assertTrue(h.until({ h.top() is PushWillAuthorizationTikTokActivity && h.sees(h.top().window.decorView, "星河美妆号", "星河零食铺") }, 15000))
        // Kept so that coming back from the web page can be checked to return to this same
        // instance.
        val auth = h.top() as PushWillAuthorizationTikTokActivity
        try {
            // 千川授权 opens the web page in CommonHtmlActivity.
            PushKit.tap("千川授权")
            assertTrue(h.until({ h.top() is CommonHtmlActivity }, 5000))
            assertTrue(h.texts().contains("抖音号授权"))
            // what the page behind the link does when the user grants access there
            assertTrue(URL((h.top() as CommonHtmlActivity).url).readText().contains("授权成功"))
            h.top().findViewById<View>(R.id.ivHtmlBack).tap()   // back from the page
            // === asserts the very instance kept above is on top again, and its list reloads with
            // the newly authorized account.
            assertTrue(h.until({ h.top() === auth && h.sees(auth.window.decorView, "星河服饰") }, 10000))
            // the new account has no phone yet: the app asks for it
            assertTrue(h.until({ auth.popupWindow.isShowing }, 5000))
            // An 11-digit number passes the phone check that HomeJobsTest shows refusing a shorter
            // one.
            auth.popupWindow.contentView.findViewById<EditText>(R.id.etEdit).setText("13912345678")
            PushKit.tap("确定")
            assertTrue(h.toast("提交成功"))
            // Waits out the click delay before the next gestures on the list.
            h.run(1600)
            val row = h.rowOf(auth.window.decorView, "星河服饰")!!
            PushKit.dragDebugEntryAside(auth)   // it lies over this row's 删除
            // swipeOpen drags the row left so its 删除 menu becomes tappable.
            swipeOpen(h, row)
            row.findViewById<View>(R.id.reDele).tap()
            assertTrue(h.until({ PushKit.tap("确定") }, 5000))
            assertTrue(h.toast("删除成功"))
            assertTrue(h.until({ !h.sees(auth.window.decorView, "星河服饰") }, 5000))
        } finally {
            // Runs even when a step above failed, so later tests see the same authorized accounts
            // as before this one.
            runBlocking { HomePushWillRepository().deleteTiktok("203") }
        }
    }

    companion object {
        /**
         * The two orders that the running and stop tests look among;
         * monitorOrdersThroughTheFilters expects both in today's list.
         */
        val titles = listOf("三分钟上妆教程", "办公室零食推荐")

        /** Opens a filter spinner and picks an entry. */
        fun pick(h: Host, spinner: android.view.ViewGroup, entry: String) {
            // Waits before opening, so a tap right after the caller's previous one is not dropped.
            h.run(1600)
            spinner.tap()
            h.run(1600)   // taps closer together than the app's click delay are dropped
            // The entry text doubles as the failure message; tap is retried until the dropdown has
            // drawn the entry.
            assertTrue(entry, h.until({ PushKit.tap(entry) }, 5000))
            // A short pause lets the pick reach the list before the caller checks it.
            h.run(300)
        }

        /** Today's list row of a running order (its stop button shows). */
        /** Swipes a list row to the left as a finger does, so that its menu (删除) shows. */
        fun swipeOpen(h: Host, row: View) {
            // Six x points from 90 % to 15 % of the row's width at half its height, sent 40 ms
            // apart by drag; for a 360 px row that is 324, 270, 216, 162, 108 and 54.
            PushKit.drag(row, listOf(0.9f, 0.75f, 0.6f, 0.45f, 0.3f, 0.15f).map { it * row.width }, List(6) { row.height / 2f })
            h.run(300)
        }

        /**
         * Looks only among rows currently laid out (PushKit.row uses last, which does not scroll),
         * checking titles in their listed order; the loop assigns row as a side effect so the
         * value found can be returned.
         */
        fun running(h: Host, m: PushWillMonitoringFragment): View {
            var row: View? = null
            assertTrue(h.until({
                row = titles.mapNotNull { PushKit.row(m.requireView(), it) }.firstOrNull { it.findViewById<View>(R.id.tvQuick).visibility == View.VISIBLE }
                row != null
            }, 20000))
            return row!!
        }

        fun todaysOrders() = runBlocking {
            // Today's date is both ends of the range, formatted in the default time zone.
            val d = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            HomePushWillRepository().appUserDyOrderList("1", "20", d, d, "", "", "create_time")
        }.data.list
    }
}
