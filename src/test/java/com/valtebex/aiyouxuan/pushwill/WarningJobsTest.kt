/*
 * Drives the 预警通知 area as a user would: switching and deleting rules in the list, creating and
 * editing a rule in NewAddLossShutActivity, the read-only AddLossShutActivity for a rule of chosen
 * accounts, the new-order reminder in SingleWarningFragment, and the notification log with its
 * date range. What the screen shows is checked against the server through PushKit.rules and
 * orderRemindRuleGet. Rules a test creates are removed in finally by cleanUp, which deletes every
 * rule carrying one of the given names. Row swipes reuse PushWillJobsTest.swipeOpen after moving
 * the debug entry aside.
 */
package com.valtebex.aiyouxuan.pushwill

import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.pushwill.PushKit.frag
import com.valtebex.aiyouxuan.pushwill.PushKit.fragOrNull
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.openWarnings
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.rowOf
import com.valtebex.aiyouxuan.pushwill.PushKit.sees
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillRepository
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWilWarningNoticeFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.AddLossShutActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.NewAddLossShutActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.NotificationLogFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.SingleWarningFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** J24 the warning rules list, J25 creating and editing a rule, J26 the new-order reminder, J27 the notification log. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w360dp-h780dp")   // a common phone's screen
class WarningJobsTest {
    @Test
    fun warningRulesSwitchAndDelete() {
        // The rule is added before start so the list's first load already holds it.
        PushKit.login("13800000001")
        PushKit.ownRule("夜间保护")
        val h = PushKit.start("13800000001")
        try {
            val ls = h.openWarnings()
            assertTrue(h.until({ h.sees(ls, "团长ROI保护", "夜间保护") }, 20000))
            // A lambda, so each use looks the row up again; after a reload the old row view may
            // show another rule.
            val leader = { h.rowOf(ls.requireView(), "团长ROI保护")!! }
            // The leader's rule is marked 团长 in its row.
            assertTrue(PushKit.texts(leader()).contains("团长"))
            PushKit.dragDebugEntryAside(h.top())   // it lies over the rows' switches and 删除
            PushWillJobsTest.swipeOpen(h, leader())
            leader().findViewById<View>(R.id.reDele).tap()
            // The leader's rule is refused at once, without a confirm dialog.
            assertTrue(h.toast("该规则由团长创建，无法删除"))
            // a leader's rule can only be switched off and on
            leader().findViewById<Switch>(R.id.swOpenSwitch).tap()
            assertTrue(h.toast("状态已更新"))
            // Switching off stores state 0 on the server.
            assertEquals(0, PushKit.rules().first { it.name == "团长ROI保护" }.state)
            h.run(1000)
            leader().findViewById<Switch>(R.id.swOpenSwitch).tap()
            // Polled, since the switch back on reaches the server only after the tap.
            assertTrue(h.until({ PushKit.rules().first { it.name == "团长ROI保护" }.state == 1 }, 5000))
            h.run(1500)   // the list reloads after each switch
            // Looked up after the reload for the same reason as leader.
            val own = h.rowOf(ls.requireView(), "夜间保护")!!
            PushWillJobsTest.swipeOpen(h, own)
            own.findViewById<View>(R.id.reDele).tap()
            assertTrue(h.until({ PushKit.tap("确定") }, 5000))
            assertTrue(h.toast("删除成功"))
            assertTrue(h.until({ !h.sees(ls, "夜间保护") }, 5000))
        } finally {
            // Removes the own rule even if the delete above never happened.
            cleanUp("夜间保护")
        }
    }

    @Test
    fun createThenEditARule() {
        val h = PushKit.start("13800000001")
        try {
            val ls = h.openWarnings()
            assertTrue(h.until({ ls.has("团长ROI保护") }, 20000))
            PushKit.tap("添加止损规则")
            assertTrue(h.until({ h.top() is NewAddLossShutActivity }, 5000))
            val a = h.top()
            a.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit).setText("ROI守护")
            // Both fields share the id etAmount, so each is looked up inside its own container.
            a.findViewById<View>(R.id.amount_view).findViewById<EditText>(R.id.etAmount).setText("1.8")
            a.findViewById<View>(R.id.amountOverconsumption).findViewById<EditText>(R.id.etAmount).setText("999")
            PushKit.tap("确定")
            assertTrue(h.toast("添加成功"))
            assertTrue(h.until({ h.top() is MainActivity && ls.has("ROI守护") }, 10000))
            val saved = PushKit.rules().first { it.name == "ROI守护" }
            assertEquals(1.8, saved.max_roi, 1e-9)
            // 999 entered is stored as 999000, the same thousandths scale checked for 2.01 below.
            assertEquals(999_000.0, saved.min_consume_amount, 1e-9)
            // The row shows both saved values in one text.
            assertTrue(PushKit.texts(PushKit.row(ls.requireView(), "ROI守护")!!).any { it.contains("1.8") && it.contains("999") })
            // edit: the form opens with the saved rule
            h.rowOf(ls.requireView(), "ROI守护")!!.findViewById<View>(R.id.swRoot).tap()
            // !== a makes sure this is a new form, not the creation form that closed.
            assertTrue(h.until({ h.top() is NewAddLossShutActivity && h.top() !== a }, 5000))
            val e = h.top()
            val name = e.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit)
            assertEquals("ROI守护", name.text.toString())
            assertEquals("1.8", e.findViewById<View>(R.id.amount_view).findViewById<EditText>(R.id.etAmount).text.toString())
            name.setText("ROI守护二")
            e.findViewById<View>(R.id.amountOverconsumption).findViewById<EditText>(R.id.etAmount).setText("2.01")
            // Lets the edit settle before submitting.
            h.run(300)
            PushKit.tap("确定")
            assertTrue(h.toast("修改成功"))
            // The list shows the new name once back on the main screen.
            assertTrue(h.until({ h.top() is MainActivity && ls.has("ROI守护二") }, 10000))
            val edited = PushKit.rules().first { it.name == "ROI守护二" }
            // The ROI left untouched keeps its saved value.
            assertEquals(1.8, edited.max_roi, 1e-9)
            assertEquals(2010.0, edited.min_consume_amount, 1e-9)   // 2.01 yuan in thousandths, not cut to 2009
        } finally {
            // Both names are listed in case the edit never went through.
            cleanUp("ROI守护", "ROI守护二")
        }
    }

    @Test
    fun ruleOfChosenAccountsShowsThemOnTheReadOnlyForm() {
        val h = PushKit.start("13800000001")
        try {
            // A rule scoped to chosen accounts (rangeType 2) with one range item.
            PushKit.ownRule("星河专用", 2, "101")
            // Opened directly with the stored rule, not through the list.
            AddLossShutActivity.start(PushKit.rules().first { it.name == "星河专用" })
            // 0 while another activity is on top or the account list has not loaded yet, so until
            // keeps polling.
            val accounts = { (h.top() as? AddLossShutActivity)?.findViewById<RecyclerView>(R.id.rvSelectTiktokRecycler)?.adapter?.itemCount ?: 0 }
            assertTrue(h.until({ accounts() > 0 }, 10000))
        } finally {
            cleanUp("星河专用")
        }
    }

    @Test
    fun newOrderReminderSaves() {
        val h = PushKit.start("13800000001")
        // Fetches the current reminder rule from the server on each call.
        val stored = { runBlocking { HomePushWillRepository().orderRemindRuleGet() }.data }
        // Read first, so the test works with whatever frequency is stored; stored 10 makes the
        // expected edit 15.
        val f = stored().frequency
        h.openWarnings()
        PushKit.tap("单独告警")
        // fragOrNull is null until the tab's view exists, and == true turns that null into a
        // retry.
        assertTrue(h.until({ h.fragOrNull<SingleWarningFragment>()?.has("${f}分钟") == true }, 10000))
        val sw = h.frag<SingleWarningFragment>()
        // saving what was fetched keeps it (nothing touched)
        PushKit.tap("修改设置")
        assertTrue(h.toast("更新成功"))
        // Saving untouched fields must not change the stored frequency.
        assertEquals(f, stored().frequency)
        // Also waits out the click delay before editing.
        h.run(1600)   // the screen shows the rule as fetched again
        sw.view<View>(R.id.amount_view).findViewById<EditText>(R.id.etAmount).setText("${f + 5}")
        sw.view<View>(R.id.amountMagnitude).findViewById<EditText>(R.id.etAmount).setText("3")
        h.run(1600)
        PushKit.tap("修改设置")
        // Polled, since the save reaches the server asynchronously.
        assertTrue(h.until({ stored().frequency == f + 5 && stored().new_order_cnt == 3 }, 10000))
        // The screen then shows both new values in its summary texts.
        assertTrue(h.until({ sw.has("${f + 5}分钟") && sw.has("订单量≥3") }, 10000))
    }

    @Test
    fun notificationLogListsTriggeredWarnings() {
        val h = PushKit.start("13800000001")
        h.openWarnings()
        val notice = h.frag<PushWilWarningNoticeFragment>()
        // a swipe to the third page moves the tab highlight with it
        notice.view<ViewPager2>(R.id.vp2_home_live_rank_viewpager).currentItem = 2
        assertTrue(h.until({ notice.view<View>(R.id.tvNotification).isSelected && !notice.view<View>(R.id.tvLoss).isSelected }, 5000))
        // The log tab loads its entries only once its page has been shown.
        assertTrue(h.until({ h.fragOrNull<NotificationLogFragment>()?.let { h.sees(it, "团长ROI保护") } == true }, 10000))
        val log = h.frag<NotificationLogFragment>()
        assertTrue(h.sees(log, "三分钟上妆教程", "星河美妆号"))
        // tv30Day widens the range; 已经到底了 marks the list's end.
        log.view<View>(R.id.tv30Day).tap()
        h.run(1500)
        assertTrue(h.sees(log, "团长ROI保护", "已经到底了"))
        // a range of its own: start and end picked on the date wheels (they open on yesterday and today), then confirmed
        log.view<View>(R.id.reSelectTime).tap()
        // 本月 is one of the presets, so its text shows once the range picker is open.
        assertTrue(h.until({ PushKit.shows("本月") }, 5000))
        // an end asked for after a preset, before any start was picked
        PushKit.tap("本月")
        h.run(1600)
        h.top().findViewById<View>(R.id.tvEndTiem).tap()
        assertTrue(h.toast("请先选择开始时间"))
        // Start is picked before end, since an end without a start is refused, as just shown.
        for ((id, days) in listOf(R.id.tvStartTime to -1, R.id.tvEndTiem to 0)) {
            h.run(1600)
            h.top().findViewById<View>(id).tap()
            assertTrue(h.until({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
            assertTrue(PushKit.tap("确定"))
            // now plus days × 86,400,000 ms, formatted in the default time zone: -1 gives
            // yesterday's date, 0 today's.
            val day = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 86_400_000L))
            assertTrue(h.until({ h.top().findViewById<TextView>(id).text.toString() == day }, 3000))
        }
        h.run(1600)
        // tvconfirm applies the custom range; viewSelectTime becoming visible shows the range is
        // in use.
        h.top().findViewById<View>(R.id.tvconfirm).tap()
        assertTrue(h.until({ log.view<View>(R.id.viewSelectTime).visibility == View.VISIBLE && h.sees(log, "团长ROI保护") }, 8000))
    }

    /**
     * Deletes every rule with a listed name, duplicates included.
     */
    private fun cleanUp(vararg names: String) = runBlocking {
        for (r in PushKit.rules()) if (r.name in names) HomePushWillRepository().warningRuleDelete(r.id)
    }
}
