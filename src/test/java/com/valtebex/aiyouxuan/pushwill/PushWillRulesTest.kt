/*
 * Checks the refusals and edge paths of the 推爆款 rules and orders: the stop-loss form's validation
 * toasts, the paged rule list after its last page, and a stop the server turns down. Each test
 * compares what the screen shows against what the repository returns, through PushKit.rules or
 * PushWillJobsTest.todaysOrders. Rules a test adds are created through the repository before the
 * app starts and deleted by name in finally. The running-order lookup and its titles come from
 * PushWillJobsTest's companion.
 */
package com.valtebex.aiyouxuan.pushwill

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apphost.HostApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.openPush
import com.valtebex.aiyouxuan.pushwill.PushKit.openWarnings
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.sees
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillRepository
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.NewAddLossShutActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules and error paths under the 推爆款 jobs: rule form checks, the end of a paged list, a stop the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w360dp-h780dp")   // a common phone's screen
class PushWillRulesTest {
    @Test
    fun ruleFormRefusesEmptyAndInvalidFields() {
        val h = PushKit.start("13800000001")
        // Counted on the server before the form opens, so the final comparison proves that none of
        // the refused submits stored a rule.
        val before = PushKit.rules().size
        val ls = h.openWarnings()
        assertTrue(h.until({ ls.has("团长ROI保护") }, 20000))
        PushKit.tap("添加止损规则")
        assertTrue(h.until({ h.top() is NewAddLossShutActivity }, 5000))
        val a = h.top()
        // Each check waits out the click delay, submits and expects exactly the toast given, which
        // also serves as the failure message.
        val confirm = { msg: String -> h.run(1600); PushKit.tap("确定"); assertTrue(msg, h.toast(msg)) }
        // An empty form fails on the name first.
        confirm("请输入规则名称")
        a.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit).setText("空规则")
        // A 0 in the ROI field counts as incomplete; 0.5 below lets the check move on to the
        // scope.
        a.findViewById<View>(R.id.amount_view).findViewById<EditText>(R.id.etAmount).setText("0")
        confirm("请补全执行规则")
        a.findViewById<View>(R.id.amount_view).findViewById<EditText>(R.id.etAmount).setText("0.5")
        PushKit.tap("抖音号")   // scope: chosen accounts, none chosen
        confirm("请选择抖音号")
        PushKit.tap("带货视频")   // scope: chosen videos, none chosen
        confirm("请选择视频")
        // Four refusals and no rule added.
        assertEquals(before, PushKit.rules().size)
    }

    @Test
    fun pagedRuleListEndsAfterTheLastPage() {
        PushKit.login("13800000001")
        // 21 rules plus the leader's make 22, two more than the 20 rows of the first page, so a
        // second page must load.
        val names = (1..21).map { "分页规则$it" }
        // Added before start, so the list's first load already holds them.
        names.forEach { PushKit.ownRule(it) }
        try {
            val h = PushKit.start("13800000001")
            val ls = h.openWarnings()
            val rv = ls.view<RecyclerView>(R.id.rv_real_live_recyclerView)
            // Counts the adapter's data, not drawn rows, so rows scrolled off screen count too.
            val rows = { (rv.adapter as BaseQuickAdapter<*, *>).data.size }
            assertTrue(h.until({ rows() == 20 }, 20000))
            assertFalse(ls.has("已经到底了"))
            // autoLoadMore asks for the next page as a pull-up at the bottom would.
            ls.view<SmartRefreshLayout>(R.id.srlRefresh).autoLoadMore()
            assertTrue(h.until({ rows() == 22 && h.sees(ls, "已经到底了") }, 10000))   // 21 own rules and the leader's
            // A further load after the end must add nothing: still 22 rows.
            ls.view<SmartRefreshLayout>(R.id.srlRefresh).autoLoadMore()
            h.run(1500)
            assertEquals(22, rows())
        } finally {
            // Deletes only the rules with these names, so the leader's rule stays.
            runBlocking { for (r in PushKit.rules()) if (r.name in names) HomePushWillRepository().warningRuleDelete(r.id) }
        }
    }

    @Test
    fun stopRefusedByTheServerShowsItsMessage() {
        val h = PushKit.start("13800000001")
        val m = h.openPush()
        val row = PushWillJobsTest.running(h, m)
        val title = PushKit.texts(row).first { it in PushWillJobsTest.titles }
        // the order ends meanwhile elsewhere (another device of the user)
        val id = PushWillJobsTest.todaysOrders().first { it.video_title == title }.id
        // Stopped through the repository behind the app's back, so the row still shows its stop
        // button and the app's own stop request meets an order that is no longer running.
        runBlocking { HomePushWillRepository().appUserDyOrderStop(id) }
        row.findViewById<View>(R.id.tvQuick).tap()
        assertTrue(h.until({ PushKit.tap("确定") }, 5000))
        // The toast carries the server's refusal text.
        assertTrue(h.toast("订单当前状态不可关停"))
    }
}
