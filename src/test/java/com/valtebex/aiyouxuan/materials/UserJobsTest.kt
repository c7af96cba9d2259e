/*
 * Robolectric tests for the user tab and the screens it opens. Each test starts from user(), which
 * logs in through MatKit.open, taps the tab and waits for the profile. Screens are then reached
 * through Host.open, and the tests check visible texts, toasts, the clipboard and stored
 * preferences. Two tests call the test server directly, one to simulate a QR scan and one to
 * change the version it reports. The version change is undone in a finally block so later tests
 * see the old value.
 */
package com.valtebex.aiyouxuan.materials

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import apphost.Host
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.pushwill.PushKit.frag
import com.valtebex.aiyouxuan.pushwill.PushKit.fragOrNull
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.aiyouxuan.ui.module.user.WindowManagementActivity
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.AboutUsActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.SettingActivity
import com.valtebex.aiyouxuan.ui.module.user.videomaterial.VideoMaterialActivity
import com.valtebex.library_base.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.UserFragment
import java.net.URL

/** J34–J37, J40, J41: the 我的 tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class UserJobsTest {
    /**
     * Waits up to 10 s for the shop name, so the profile has loaded before any test reads the
     * fragment.
     */
    private fun user(): Pair<Host, UserFragment> {
        val h = MatKit.open(R.id.button_bar_user)
        assertTrue(h.until({ h.fragOrNull<UserFragment>()?.has("星河小店") == true }, 10000))
        return h to h.frag()
    }

    /** Taps a row of the current screen (by its id) and waits for what it opens. */
    private fun Host.open(id: Int, done: () -> Boolean) {
        top().findViewById<View>(id).tap()
        // On a timeout, the failure message names the top screen's class and its visible texts to
        // show where navigation stopped.
        assertTrue(top().javaClass.simpleName + " " + texts(), until(done, 15000))
    }

    @Test
    fun j34ProfileCardRefreshAndRedDot() {
        val (h, f) = user()
        // A copy that differs only in nick_name, so a later match on the fresh profile proves the
        // server data replaced it.
        val stale = Constant.userInfo!!.copy(nick_name = "旧昵称")
        assertTrue(f.has("ID " + Constant.userInfo!!.ayx_id) && f.has("星河团长") && f.has("换绑"))
        Constant.userInfo = stale
        // Event 1004 makes the fragment redraw from Constant.userInfo, so the stale nickname
        // appears without a server call.
        f.onReceiveEvent(com.valtebex.library_base.event.EventMessage(1004, null))
        assertTrue(f.has("旧昵称"))
        // pull to refresh (a finger drawn down the page) reads the profile again from the server
        val page = f.requireView() as android.view.ViewGroup
        // Eleven points down the vertical centre line, y from 100 to 700 in 60-pixel steps, form
        // the pull gesture.
        PushKit.drag(page, List(11) { page.width / 2f }, List(11) { 100f + it * 60f })
        // the spinner's move into place ends the gesture; Robolectric draws no frames, so that view animation is ended here
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke((0 until page.childCount).map(page::getChildAt).first { it is android.widget.ImageView })
        assertTrue(h.until({ f.has("星河小店") && !f.has("旧昵称") }, 10000))
        // a newer version on the server lights the red dot when the tab shows again
        val version = URL(HostApplication.server().baseUrl() + "stub/version").readText()
        PushKit.post("stub/version?version_name=99.0")
        try {
            // Leaving the tab and coming back makes it check the version again.
            h.top().findViewById<View>(R.id.button_bar_home).tap()
            h.top().findViewById<View>(R.id.button_bar_user).tap()
            assertTrue(h.until({ f.view<View>(R.id.update_none_red_point).visibility == View.VISIBLE }, 10000))
        } finally {
            // The finally block restores the version even when an assertion fails. The old
            // version_name is pulled out of the saved reply with a regex.
            PushKit.post("stub/version?version_name=" + Regex(""""version_name":"([^"]+)"""").find(version)!!.groupValues[1])
        }
    }

    @Test
    fun j35DouyinAccountsAuthorizeByQrThenDelete() {
        val (h, _) = user()
        h.open(R.id.llDouyin) { h.top() is DouyinManagementActivity && PushKit.shows("星河美妆号") }
        val a = h.top() as DouyinManagementActivity
        a.findViewById<View>(R.id.btAddDouyinNumber).tap()
        // Both the QR data in the view model and its popup must be present before the scan is
        // simulated.
        assertTrue(h.until({ a.mViewModel.createQrCodeData.value?.data != null && PushKit.popupShown() }, 10000))
        // the account holder scans the QR code: its page grants the next free account
        URL((a.mViewModel.createQrCodeData.value!!.data as com.valtebex.aiyouxuan.model.CretaDouYinCode).url).readText()
        assertTrue(h.until({ PushKit.shows("星河好物") && !PushKit.popupShown() }, 15000))
        MatKit.tapRow(a.window.decorView, "星河好物", R.id.iv_item_my_live_broadcast_delete)
        // until keeps retrying the tap until the confirm dialog shows its button.
        assertTrue(h.until({ PushKit.tap("确定") }, 5000))
        assertTrue(h.toast("账号已删除"))
        assertTrue(h.until({ !PushKit.shows("星河好物") && PushKit.shows("星河美妆号") }, 10000))
    }

    @Test
    fun j36ShowcaseGoodsSearchTopAndNeedSelection() {
        val (h, _) = user()
        h.open(R.id.relatWindowMager) { h.top() is WindowManagementActivity && PushKit.shows("卸妆湿巾 80片") }
        val a = h.top() as WindowManagementActivity
        assertTrue(PushKit.shows("星河美妆号") && PushKit.shows("丝绒口红 #03"))
        a.findViewById<View>(R.id.tvManagement).tap()
        // Delete with nothing ticked must only show the toast asking for a selection.
        a.findViewById<View>(R.id.tvDeleteList).tap()
        assertTrue(h.toast("请勾选要删除的商品"))
        // In manage mode, tapping a row ticks it for the top action that follows.
        MatKit.tapRow(a.window.decorView, "卸妆湿巾 80片")
        a.findViewById<View>(R.id.tvTopList).tap()
        assertTrue(h.toast("置顶成功"))
        // The topped goods must come before the other item. If either title is missing, indexOf
        // gives -1 and the range check fails.
        assertTrue(h.until({ PushKit.texts(a.window.decorView).let { t -> t.indexOf("卸妆湿巾 80片") in 0 until t.indexOf("水润粉底液 30ml") } }, 10000))
        MatKit.search(a.findViewById(R.id.et_my_live_broadcast_list_search_edit), "口红")
        assertTrue(h.until({ PushKit.shows("丝绒口红 #03") && !PushKit.shows("卸妆湿巾 80片") }, 10000))
        // 全选 after leaving manage mode with everything ticked and coming back: it ticks all again
        a.findViewById<View>(R.id.tvManagement).tap()
        // The tap on llCb ticks every row. Manage mode is then left and entered again before
        // ticking all a second time.
        a.findViewById<View>(R.id.llCb).tap()
        a.findViewById<View>(R.id.tvManagement).tap()
        h.run(1600)
        a.findViewById<View>(R.id.tvManagement).tap()
        a.findViewById<View>(R.id.llCb).tap()
        // Clears earlier toasts, so the check below only passes on the toast from this top action.
        org.robolectric.shadows.ShadowToast.reset()
        a.findViewById<View>(R.id.tvTopList).tap()
        assertTrue(h.toast("置顶成功"))
    }

    @Test
    fun j37VideoMaterialsByTalentSearchAndCopy() {
        val (h, _) = user()
        h.open(R.id.relatVideoMaterial) { h.top() is VideoMaterialActivity && PushKit.shows("吃货阿强") && PushKit.shows("小美老师") }
        val a = h.top()
        MatKit.search(a.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit), "阿强")
        assertTrue(h.until({ PushKit.shows("吃货阿强") && !PushKit.shows("小美老师") }, 10000))
        MatKit.tapRow(a.window.decorView, "吃货阿强", R.id.tvCopy)
        assertTrue(h.toast("复制成功"))
        // The copied text joins the download link and the extraction code with no separator.
        assertEquals("下载链接：https://pan.example/s/sv3提取码：q5r6", MatKit.clip())
        MatKit.search(a.findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit), "没有这个达人")
        assertTrue(h.until({ a.findViewById<View>(R.id.empty_rank_no_content).visibility == View.VISIBLE }, 10000))
        // the field's clear icon brings every video back; the talent picker lists 全部 and the talents, a pick shows theirs only
        a.findViewById<View>(R.id.iv_my_live_broadcast_list_search_clear).tap()
        assertTrue(h.until({ PushKit.shows("吃货阿强") && PushKit.shows("小美老师") }, 10000))
        a.findViewById<View>(R.id.tvMyTalent).tap()
        // until retries until the popup is up and the talent's entry in it can be tapped.
        assertTrue(h.until({ PushKit.popupShown() && PushKit.tap("小美老师") }, 5000))
        assertTrue(h.until({ PushKit.shows("提取码：x1y2") && !PushKit.shows("吃货阿强") }, 10000))
    }

    @Test
    fun j40j41SettingsAboutAgreementsAndThePersonaliseSwitch() {
        val (h, _) = user()
        h.open(R.id.llSetting) { h.top() is SettingActivity && PushKit.shows("星河小店") }
        // The settings page shows the phone number with its middle four digits masked.
        assertTrue(PushKit.shows("138****0001"))
        val sw = h.top().findViewById<CompoundButton>(R.id.sw_sign_in_hint_switch)
        assertTrue(sw.isChecked)
        sw.tap()
        // The default passed here is true, so this assertion only passes when false was actually
        // stored.
        assertFalse(SPUtils.getBoolean("personalise", true))
        h.open(R.id.flSettingAbout) { h.top() is AboutUsActivity }
        // the same switch on About shows the choice made in Settings, and saves under the same key
        val about = h.top().findViewById<CompoundButton>(R.id.swSignInHintSwitch)
        assertFalse(about.isChecked)
        about.tap()
        // The default passed here is false, so only a stored true passes, which shows About writes
        // the same key.
        assertTrue(SPUtils.getBoolean("personalise", false))
        assertTrue(PushKit.shows("已是最新版本") && PushKit.texts(h.top().window.decorView).any { it.startsWith("V") })
        h.open(R.id.tvAboutUsUserAgreement) { h.top() is WebHtmlActivity }
        // The agreement screen receives its address through the "url" extra, which must equal
        // Constant.userAgreement().
        assertEquals(Constant.userAgreement(), h.top().intent.getStringExtra("url"))
    }
}
