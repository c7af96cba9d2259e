package com.valtebex.aiyouxuan.pushwill

import android.view.View
import android.widget.EditText
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.pushwill.PushKit.frag
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HomeFragment
import java.net.URL

/** J18 the Home dashboard (and its team overlay), J19 adding a phone to an authorized ad account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeJobsTest {
    @Test
    fun homeDashboardShowsLeaderLatestMaterialsAndOrders() {
        val h = PushKit.start("13800000001")
        val home = h.frag<HomeFragment>()
        assertTrue(h.until({ home.has("绑定团长：星河团长") && home.has("每日坚果礼盒") && home.has("三分钟上妆教程") }, 20000))
        assertEquals(View.GONE, home.view<View>(R.id.emptyRankNoAuthority).visibility)
        // orders of the last 30 days, newest first, three at most: 年货囤货清单 (10 days ago) is the fourth
        assertTrue(home.has("办公室零食推荐") && home.has("口红试色合集"))
        assertFalse(home.has("年货囤货清单"))
        assertTrue(PushKit.tap("使用流程"))
        assertTrue(h.until({ PushKit.popupShown() }, 5000))   // the 使用流程 picture dialog
    }

    @Test
    fun homeWithoutTeamShowsTheApplyOverlay() {
        val h = PushKit.start("13800000002")
        val home = h.frag<HomeFragment>()
        h.run(1500)
        assertEquals(View.VISIBLE, home.view<View>(R.id.emptyRankNoAuthority).visibility)
        assertTrue(home.has("立即申请") && home.has("认领团长，立即申请"))
        assertTrue(PushKit.shows("自己使用"))   // the app asks how the account will be used
    }

    @Test
    fun homeAsksForThePhoneOfAnAdAccountThatLacksOne() {
        PushKit.login("13800000001")
        val repo = HomePushWillRepository()
        // the ad account 星河服饰 (no phone yet) is authorized through the page behind the link
        URL(runBlocking { repo.createQrCode() }.data.url).readText()
        try {
            val h = PushKit.start("13800000001")
            val home = h.frag<HomeFragment>()
            assertTrue(h.until({ home.popupWindow?.isShowing == true }, 20000))
            val pop = home.popupWindow!!.contentView
            assertTrue(PushKit.texts(pop).contains("星河服饰"))
            pop.findViewById<EditText>(R.id.etEdit).setText("1391234")
            PushKit.tap("确定")
            assertTrue(h.toast("手机号格式有误"))
            h.run(1600)
            pop.findViewById<EditText>(R.id.etEdit).setText("13912345678")
            PushKit.tap("确定")
            assertTrue(h.toast("提交成功"))
            assertTrue(h.until({ !home.popupWindow!!.isShowing }, 5000))
            h.run(1500)
            assertFalse(home.popupWindow!!.isShowing)   // every account has its phone now: no popup again
            assertNull(runBlocking { repo.appUserDyBindUnBind() }.data)
        } finally {
            runBlocking { repo.deleteTiktok("203") }
        }
    }
}
