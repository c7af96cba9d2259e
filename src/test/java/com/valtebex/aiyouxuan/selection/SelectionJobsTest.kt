/*
 * Drives the selection pages of the main screen under Robolectric, each test logging in through
 * PushKit.start and then acting on real views by tapping, typing and dragging. The host helper
 * takes MainActivity's own lazily created page by reflection and lays it over the content area, so
 * a page can be exercised without switching tabs. openStore and filter build on it to reach the
 * store screen and its filter drawer. Every check waits through Host.until with a timeout instead
 * of asserting at once, since loads and screen changes arrive later than the tap that caused them.
 */
package com.valtebex.aiyouxuan.selection

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import apphost.Host
import apphost.HostApplication
import com.github.mikephil.charting.charts.LineChart
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.authorization.NoticeListActivity
import com.valtebex.aiyouxuan.ui.module.authorization.SelfRegulationActivity
import com.valtebex.aiyouxuan.ui.module.goodsdetails.GoodsDetailsActivity
import com.valtebex.aiyouxuan.ui.module.homeselection.AdjustStoreActivity
import com.valtebex.aiyouxuan.ui.module.homeselection.HomeSelectionRepository
import com.valtebex.aiyouxuan.ui.module.homeselection.SelectionStoreActivity
import com.valtebex.aiyouxuan.widget.NewMarkerView
import com.valtebex.aiyouxuan.widget.spinnernew.PullDownSpinnerView
import com.valtebex.library_base.util.NumberFormatUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.HomeAuthorizationFragment
import unnamed.HomeNotAuthorizationFragment
import unnamed.HomeSelectionFragment

/** J50 the selection library, J51 preferred categories, J52 goods details and add to showcase, J53 the talent-authorization hub: the pages MainActivity holds, hosted in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w360dp-h780dp")   // a common phone's screen
class SelectionJobsTest {
    /** Puts the page MainActivity holds in the named field (its own instance) into the main screen; no tab shows it. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> Host.host(field: String): F {
        // top() is the foreground activity; the cast throws ClassCastException if the logged-in
        // start did not end on MainActivity.
        val m = top() as MainActivity
        // Kotlin's by lazy keeps its delegate in a hidden field named after the property plus
        // $delegate, so reading that field and calling value yields the very instance MainActivity
        // uses, creating it if nothing has yet.
        val f = (MainActivity::class.java.getDeclaredField("$field\$delegate").apply { isAccessible = true }.get(m) as Lazy<F>).value
        // commitNow attaches the page synchronously, so its view exists as soon as this returns;
        // adding it to android.R.id.content lays it over whichever tab is showing.
        m.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    /** A finger put down at the first x, moved through the others and lifted at the last. */
    private fun View.touch(vararg xs: Float) {
        // Every event shares one down time t, as MotionEvent expects within a single gesture, and
        // all are sent at the view's vertical middle.
        val t = SystemClock.uptimeMillis()
        // Each later event is stamped 50 ms on: touch(10f, 180f, 350f) sends DOWN at t over 10,
        // MOVEs at t+50 over 180 and t+100 over 350.
        xs.forEachIndexed { i, x -> dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, height / 2f, 0)) }
        // UP repeats the last x one step later (t+150 in the example), so a single x makes a plain
        // tap with DOWN and UP on the same point.
        dispatchTouchEvent(MotionEvent.obtain(t, t + xs.size * 50, MotionEvent.ACTION_UP, xs.last(), height / 2f, 0))
    }

    /**
     * True if any text in the window's view tree contains the string, so a price or name inside a
     * longer label also counts.
     */
    private fun Activity.shows(text: String) = PushKit.texts(window.decorView).any { it.contains(text) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the selection library through its page's search field; returns it once its goods show. */
    private fun Host.openStore(f: HomeSelectionFragment = host("homeTalentFragment")): Activity {
        // Waits for the page's goods, then taps the search container, which opens
        // SelectionStoreActivity rather than searching in place.
        assertTrue(until({ f.has("每日坚果礼盒 750g") }, 10000))
        f.view<View>(R.id.llContainer).tap()
        assertTrue(until({ top() is SelectionStoreActivity }, 5000))
        // The store is returned only once it lists its own goods, so callers can assert on its
        // list at once.
        return top()!!.also { s -> assertTrue(until({ s.shows("每日坚果礼盒 750g") }, 10000)) }
    }

    /** The goods the store lists, top to bottom. */
    private fun Activity.goods() = PushKit.texts(findViewById(R.id.rv_real_live_recyclerView)).filter { it in listOf("水润粉底液 30ml", "每日坚果礼盒 750g", "双面羊毛大衣") }

    /** Opens 筛选 and taps the button named (重置), or the option under the condition's title and then 确定. */
    private fun Host.filter(s: Activity, condition: String, option: String = "") {
        // The drawer counts as open when its 确定 button shows; with no option given, condition
        // names a button of the drawer such as 重置 and is tapped alone, without 确定.
        PushKit.tap("筛选")
        assertTrue(until({ PushKit.shows("确定") }, 5000))
        if (option.isEmpty()) PushKit.tap(condition) else {
            // The option is looked for only inside the row holding the condition's title, so a
            // like label under another condition is not hit; the !! fails the test if that title
            // is absent.
            Host.find(PushKit.row(s.window.decorView, condition)!!, option).tap()
            PushKit.tap("确定")
        }
    }

    @Test
    fun selectionLibraryListsGoodsAndSearchesByKeywordAndCategory() {
        val h = PushKit.start("13800000001")
        val f = h.host<HomeSelectionFragment>("homeTalentFragment")
        assertTrue(h.until({ f.has("水润粉底液 30ml") && f.has("每日坚果礼盒 750g") }, 10000))
        val row = PushKit.texts(PushKit.row(f.requireView(), "水润粉底液 30ml")!!)   // price in yuan, struck original, 高佣 %
        // containsAll ignores order and any extra texts; the row's texts are the failure message,
        // so a mismatch shows what was rendered.
        assertTrue(row.toString(), row.containsAll(listOf("129", "¥159", "高佣", "20")))
        val s = h.openStore(f)
        // The keyword is set directly, then tvCancel submits it; the wait checks both that the
        // match shows and that the other goods drop out.
        s.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit).setText("坚果")
        s.findViewById<View>(R.id.tvCancel).tap()
        assertTrue(h.until({ s.shows("每日坚果礼盒 750g") && !s.shows("水润粉底液 30ml") }, 10000))
        // The clear icon empties the keyword, and the full list must return.
        s.findViewById<View>(R.id.iv_my_live_broadcast_list_search_clear).tap()
        assertTrue(h.until({ s.shows("水润粉底液 30ml") }, 10000))
        s.findViewById<View>(R.id.tvCarryGoods).tap()   // the spinner's face takes the tap
        assertTrue(h.until({ PushKit.shows("全部") && PushKit.shows("美妆个护") }, 5000))
        PushKit.tap("美妆个护")
        assertTrue(h.until({ s.shows("水润粉底液 30ml") && !s.shows("每日坚果礼盒 750g") }, 10000))
        // After a category is picked, the spinner's face shows its name instead of the default
        // 带货分类.
        assertEquals("美妆个护", s.findViewById<PullDownSpinnerView>(R.id.tvCarryGoods).text)
        // Runs the host 1600 ms before the same spinner is tapped again; the tests put this pause
        // before each second tap on a control they have just used.
        h.run(1600)
        s.findViewById<View>(R.id.tvCarryGoods).tap()
        assertTrue(h.until({ PushKit.shows("全部") }, 5000))
        h.run(300)   // the reopened list lays out its rows anew
        PushKit.tap("全部")   // the "全部" entry clears the category
        assertTrue(h.until({ s.shows("每日坚果礼盒 750g") && s.shows("水润粉底液 30ml") }, 10000))
        // Clearing the category puts the spinner's default label back.
        assertEquals("带货分类", s.findViewById<PullDownSpinnerView>(R.id.tvCarryGoods).text)
    }

    @Test
    fun selectionFilterDrawerNarrowsTheGoodsAndCommissionSortOrdersThem() {
        val h = PushKit.start("13800000001")
        val s = h.openStore()
        // The unfiltered order is the baseline the commission sort is compared against at the end.
        assertTrue(h.until({ s.goods() == listOf("水润粉底液 30ml", "每日坚果礼盒 750g", "双面羊毛大衣") }, 5000))   // the stored order
        h.filter(s, "价格", "100-200")
        assertTrue(h.until({ s.goods() == listOf("水润粉底液 30ml") }, 10000))   // 129 yuan
        // 重置 clears the price range; all three goods must be back before the next condition, so
        // each filter is checked alone.
        h.filter(s, "重置")
        assertTrue(h.until({ s.goods().size == 3 }, 10000))
        h.filter(s, "佣金比例", "20%-30%")
        assertTrue(h.until({ s.goods() == listOf("每日坚果礼盒 750g") }, 10000))   // public commission 25 %
        h.filter(s, "重置")
        assertTrue(h.until({ s.goods().size == 3 }, 10000))
        // The sort control opens a menu whose commission entry reorders the list.
        s.findViewById<View>(R.id.tvGoodsSort).tap()
        assertTrue(h.until({ PushKit.shows("佣金比例排序") }, 5000))
        PushKit.tap("佣金比例排序")
        assertTrue(h.until({ s.goods() == listOf("每日坚果礼盒 750g", "水润粉底液 30ml", "双面羊毛大衣") }, 10000))   // 25 %, 15 %, 8 %
    }

    @Test
    fun preferredCategoriesAreSavedAndNoneIsRefused() {
        val h = PushKit.start("13800000001")   // none saved yet; a user without a team would first be asked how the app is used
        val f = h.host<HomeSelectionFragment>("homeTalentFragment")
        assertTrue(h.until({ f.has("每日坚果礼盒 750g") }, 10000))   // the page has loaded
        // tvAdjust on the selection page opens AdjustStoreActivity.
        f.view<View>(R.id.tvAdjust).tap()
        assertTrue(h.until({ h.top() is AdjustStoreActivity }, 5000))
        val a = h.top()!!
        assertTrue(h.until({ a.shows("服饰鞋包") }, 10000))
        // Completing with nothing picked is refused with a toast.
        a.findViewById<View>(R.id.tvComplete).tap()
        assertTrue(h.toast("请选择带货方向"))
        PushKit.tap("美妆个护"); PushKit.tap("服饰鞋包")
        // tvSelected counts the picked categories, here two.
        assertEquals("2", a.text(R.id.tvSelected))
        h.run(1600)
        a.findViewById<View>(R.id.tvComplete).tap()
        assertTrue(h.toast("设置成功"))
        // The saved choice is read back through the repository rather than from the screen;
        // runBlocking runs the suspend call on the test thread.
        assertEquals("[1, 3]", runBlocking { HomeSelectionRepository().getMyCategory() }.data.cids)
    }

    @Test
    fun goodsDetailsShowDataAndTrendAndAddToShowcase() {
        val h = PushKit.start("13800000001")
        val f = h.host<HomeSelectionFragment>("homeTalentFragment")
        assertTrue(h.until({ f.has("每日坚果礼盒 750g") }, 10000))
        // Tapping a goods row opens its details.
        PushKit.row(f.requireView(), "每日坚果礼盒 750g")!!.tap()
        assertTrue(h.until({ h.top() is GoodsDetailsActivity }, 5000))
        val d = h.top()!!
        assertTrue(h.until({ d.text(R.id.tvGoodsName) == "每日坚果礼盒 750g" }, 10000))
        // The current price shows bare and the original one with a ¥ in front.
        assertEquals(listOf("59.9", "¥79.9"), listOf(d.text(R.id.tv_item_on_line_sales_current_price), d.text(R.id.tv_item_on_line_sales_original_price)))
        // The expected sales figures pass through the same formatNum3 the screen uses, so the
        // check does not hang on that helper's format.
        assertEquals(listOf("120", "11").map { NumberFormatUtils.formatNum3(it) }, listOf(d.text(R.id.tv24Sales), d.text(R.id.tv2Sales)))
        val chart = d.findViewById<LineChart>(R.id.lc_live_flow_market)
        // The chart fills later; the wait reads the y of every entry in its first data set and
        // expects two points, 110 then 120.
        assertTrue(h.until({ chart.data?.dataSets?.get(0)?.values?.map { it.y } == listOf(110f, 120f) }, 10000))
        // the trend draws; a tap picks no day, a drag along it picks the nearest and its marker tells that day's sales
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val marker = chart.marker as NewMarkerView
        // A lone DOWN and UP near the right edge is a tap, and the marker text stays empty.
        chart.touch(chart.width - 10f)
        assertEquals("", marker.tvContent.text.toString())
        // A drag from the left edge through the middle to near the right edge ends on the 120
        // entry, so the marker tells that day's sales.
        chart.touch(10f, chart.width / 2f, chart.width - 10f)
        assertEquals("商品销量: 120", marker.tvContent.text.toString())
        d.findViewById<View>(R.id.llCopyLink).tap()
        assertTrue(h.toast("链接已复制成功"))
        // The copied link is read back from the system clipboard, not from the screen.
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://goods.example/p2001", clip.primaryClip!!.getItemAt(0).text.toString())
        d.findViewById<View>(R.id.llAddWindow).tap()
        assertTrue(h.until({ PushKit.shows("星河美妆号") && PushKit.shows("确认添加") }, 10000))
        PushKit.tap("确认添加")   // no account picked: the backend refuses
        assertTrue(h.toast("请选择抖音号"))
        // Picking the account and pausing before the second confirm lets the add go through; the
        // confirm button disappearing shows the dialog closed.
        PushKit.tap("星河美妆号")
        h.run(1600)
        PushKit.tap("确认添加")
        assertTrue(h.toast("商品已成功添加至所选抖音号的橱窗"))
        assertFalse(PushKit.shows("确认添加"))
    }

    @Test
    fun authorizationHubShowsTalentNoticesRulesAndGoods() {
        val h = PushKit.start("13800000001")
        val f = h.host<HomeAuthorizationFragment>("homeAuthorizationFragment")
        assertTrue(h.until({ f.has("小美老师") && f.has("吃货阿强") && f.has("本周新品上线") }, 10000))
        // The joined-talent section must be visible alongside the rule text.
        assertEquals(View.VISIBLE, f.view<View>(R.id.llHaveJoin).visibility)
        assertTrue(f.has("请遵守平台规则，不夸大宣传。"))
        assertTrue(h.until({ f.has("水润粉底液 30ml") || f.has("小美直播间") }, 10000))   // the talent's pages in the pager
        f.view<View>(R.id.llNotice).tap()
        assertTrue(h.until({ h.top() is NoticeListActivity && h.top()!!.shows("素材库本周新增美妆类视频") }, 10000))
        // The notice list's back icon returns to MainActivity, whose page is still held for the
        // next tap.
        h.top()!!.findViewById<View>(R.id.ivSettingBack).tap()
        assertTrue(h.until({ h.top() is MainActivity }, 5000))
        f.view<View>(R.id.llRegulation).tap()
        assertTrue(h.until({ h.top() is SelfRegulationActivity }, 5000))
        // trim drops whitespace around the rule text before it is compared.
        assertEquals("请遵守平台规则，不夸大宣传。", h.top()!!.text(R.id.tvSelfRegulation).trim())
    }

    @Test
    fun talentsNotYetAuthorizedCanBeAppliedTo() {
        val h = PushKit.start("13800000001")
        val f = h.host<HomeNotAuthorizationFragment>("homeNotAuthorizationFragment")
        assertTrue(h.until({ f.has("小美老师") && f.has("吃货阿强") }, 10000))
        PushKit.row(f.requireView(), "小美老师")!!.findViewById<View>(R.id.btApply).tap()
        // The apply button opens CommonHtmlActivity on the cooperation URL that
        // Constant.applyCooperation builds from the talent's id.
        assertTrue(h.until({ (h.top() as? CommonHtmlActivity)?.url == Constant.applyCooperation("t5001") }, 5000))
    }
}
