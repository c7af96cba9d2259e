package com.valtebex.aiyouxuan.materials

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.user.MaterialVideoDownloadActivity
import com.valtebex.aiyouxuan.ui.module.user.MaterialVideoDownloadDeilsActivity
import androidx.fragment.app.FragmentActivity
import apphost.Host
import apphost.HostApplication
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.pushwill.PushKit
import com.valtebex.aiyouxuan.pushwill.PushKit.frag
import com.valtebex.aiyouxuan.pushwill.PushKit.fragOrNull
import com.valtebex.aiyouxuan.pushwill.PushKit.has
import com.valtebex.aiyouxuan.pushwill.PushKit.scrollTo
import com.valtebex.aiyouxuan.pushwill.PushKit.tap
import com.valtebex.aiyouxuan.pushwill.PushKit.toast
import com.valtebex.aiyouxuan.pushwill.PushKit.view
import com.valtebex.aiyouxuan.ui.module.collarmaterial.HomeCollarMaterialFragment
import com.valtebex.aiyouxuan.ui.module.collarmaterial.MaterialDetailsActivity
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.MaterialLinkFragment
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.OriginalMaterialFragment
import com.valtebex.aiyouxuan.widget.VideoPlayActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** What the material and user-tab tests share: the tabs, rows, the clipboard, the stand-in's files. */
object MatKit {
    /** The host of the test that opened the app (rows are scrolled into view through it). */
    private lateinit var host: Host

    /** Logs in as the seeded user with a team and taps a bottom-bar tab. */
    fun open(tab: Int, phone: String = "13800000001"): Host {
        val h = PushKit.start(phone)
        host = h
        // INTERNET as Android grants it at install (Aria checks it before a download), storage as the user grants it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        h.top().findViewById<View>(tab).tap()
        return h
    }

    /** The 素材 tab with its goods list loaded. */
    fun materials(): Pair<Host, HomeCollarMaterialFragment> {
        val h = open(R.id.buttonCollarMaterialTanking)
        assertTrue("素材", h.until({ h.fragOrNull<HomeCollarMaterialFragment>()?.has("水润粉底液 30ml") == true }, 20000))
        return h to h.frag()
    }

    /** Taps a goods row of the 素材 tab; the details screen with its 原素材 video grid shows. */
    fun details(title: String): Pair<Host, OriginalMaterialFragment> {
        val (h, f) = materials()
        tapRow(f.requireView(), title)
        assertTrue("详情", h.until({ h.top() is MaterialDetailsActivity && h.fragOrNull<OriginalMaterialFragment>()?.let { it.historyAdapter.data.isNotEmpty() } == true }, 20000))
        h.run(500)   // the grid lays its rows out
        return h to h.frag()
    }

    /** Scrolls the lists under v to the row showing the text and taps it (or its view with the id). */
    fun tapRow(v: View, text: String, id: Int = 0) {
        host.scrollTo(v, text)
        val r = PushKit.row(v, text) ?: throw AssertionError("no row shows $text: " + PushKit.texts(v))
        (if (id == 0) r else r.findViewById<View>(id)).tap()
    }

    fun clip(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    fun search(e: EditText, text: String) {
        e.setText(text)
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** What the stand-in's material list holds for a video now (its download count). */
    fun videoRow(goods: String, id: String): String =
        URL(HostApplication.server().baseUrl() + "api-ayx/ayx/slave/material/video/list").openConnection().let { c ->
            c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
            c.getOutputStream().use { it.write("""{"page_no":1,"page_size":20,"params_data":{"material_goods_id":"$goods","cname":""}}""".toByteArray()) }
            Regex("""\{[^{}]*"id":"$id"[^{}]*}""").find(c.getInputStream().readBytes().decodeToString())!!.value
        }
}

/** J28–J33: the 素材 tab, goods details, video preview, batch and single downloads, download links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MaterialJobsTest {
    @Test
    fun j28BrowseSearchAndFilterMaterialGoods() {
        val (h, f) = MatKit.materials()
        assertTrue(f.has("每日坚果礼盒 750g") && f.has("双面羊毛大衣"))
        MatKit.tapRow(f.requireView(), "水润粉底液 30ml", R.id.tvCopylink)
        assertTrue(h.toast("商品链接已复制"))
        assertEquals("https://goods.example/p1001", MatKit.clip())
        // the category popup: 全部 first, then the server's categories (picked in the popup, not the rows' labels under it)
        assertTrue(PushKit.tap("商品分类"))
        val popup = { PushKit.last(h.top().window.decorView) { it is BasePopupView } }
        assertTrue(h.until({ popup()?.let { PushKit.texts(it).firstOrNull() == "全部" && "食品饮料" in PushKit.texts(it) } == true }, 5000))
        Host.find(popup()!!, "食品饮料").tap()
        assertTrue(h.until({ f.has("每日坚果礼盒 750g") && !f.has("水润粉底液 30ml") }, 10000))
        // a title search inside the category; one that matches nothing shows the no-content view
        MatKit.search(f.view(R.id.et_my_live_broadcast_list_search_edit), "粉底液")
        assertTrue(h.until({ f.view<View>(R.id.empty_rank_no_content).visibility == View.VISIBLE }, 10000))
        assertEquals(View.GONE, f.view<View>(R.id.srlRefresh).visibility)
    }

    @Test
    fun j29j30j33DetailsPreviewAndCopyLinks() {
        val (h, v) = MatKit.details("水润粉底液 30ml")
        val d = h.top() as MaterialDetailsActivity
        assertTrue(PushKit.texts(d.window.decorView).containsAll(listOf("水润粉底液 30ml", "¥129.00")))
        d.findViewById<View>(R.id.tvCopy).tap()
        assertEquals("https://goods.example/p1001", MatKit.clip())
        // 原素材: the first category (口播, 2 videos) with durations in seconds
        assertTrue(v.has("口播") && v.has("18s") && v.has("22s") && !v.has("12s"))
        MatKit.tapRow(v.requireView(), "18s", R.id.reVideoPlay)
        assertTrue(h.until({ h.top() is VideoPlayActivity }, 5000))
        assertEquals(HostApplication.server().baseUrl() + "files/v1.mp4", (h.top() as VideoPlayActivity).url)
        h.top().finish()
        // 链接素材: links with their extraction code; copying records the receipt
        assertTrue(h.until({ h.top() === d && d.findViewById<View>(R.id.tv_home_hot_product_rank).visibility == View.VISIBLE }, 5000))
        d.findViewById<View>(R.id.tv_home_hot_product_rank).tap()
        assertTrue(h.until({ h.fragOrNull<MaterialLinkFragment>()?.has("粉底液原片") == true }, 10000))
        val links = h.frag<MaterialLinkFragment>()
        MatKit.tapRow(links.requireView(), "粉底液全部素材", R.id.tvCollect)
        assertTrue(h.toast("素材链接复制成功"))
        assertEquals("下载链接：https://pan.example/s/m1-all提取码：a1b2", MatKit.clip())
    }

    @Test
    fun j32DownloadOneVideoThenAnotherAndAFailedOne() {
        val (h, v) = MatKit.details("每日坚果礼盒 750g")
        val before = MatKit.videoRow("m2", "v4")
        MatKit.tapRow(v.requireView(), "30s", R.id.tvDownload)
        assertTrue("saved", h.toast("视频已保存到相册", 20000))
        assertTrue(MatKit.videoRow("m2", "v4") != before)   // the server counted the download
        assertFalse(v.downloading)
        assertTrue(v.videoDownLoadingDialog.parent == null)
        val saved = File(v.videoPath)
        assertTrue(saved.isFile && saved.readText().startsWith("stand-in file v4.mp4"))
        // the next one may start: its file is missing on the server, so the download fails and ends
        h.run(1600)
        MatKit.tapRow(v.requireView(), "25s", R.id.tvDownload)
        assertTrue(h.until({ v.videoPath != saved.path && !v.downloading }, 20000))
        assertFalse(File(v.videoPath).exists())
        assertFalse(ShadowToast.showedToast("有正在下载的视频,请稍等"))
        assertTrue(v.videoDownLoadingDialog.parent == null)
    }

    @Test
    fun videoGridLoadsMoreUntilItsLastPage() {
        val (h, v) = MatKit.details("双面羊毛大衣")   // 21 videos: two pages of 20
        assertEquals(20, v.historyAdapter.data.size)
        assertFalse("page 1 of 2 is not the last", v.historyAdapter.hasFooterLayout())
        v.view<SmartRefreshLayout>(R.id.srlRefresh).autoLoadMore()
        assertTrue(h.until({ v.historyAdapter.data.size == 21 && v.historyAdapter.hasFooterLayout() }, 10000))
    }

    @Test
    fun j31j38j39BatchDownloadThenManageTheDownloads() {
        val (h, v) = MatKit.details("水润粉底液 30ml")
        MatKit.tapRow(v.requireView(), "18s", R.id.reVideoCheck)
        MatKit.tapRow(v.requireView(), "22s", R.id.reVideoCheck)
        assertEquals("2", v.view<TextView>(R.id.tvSelectVideoNum).text.toString())
        assertEquals("2764", v.view<TextView>(R.id.tvSelectVideoSize).text.toString())   // KB of the raw sizes
        v.view<View>(R.id.reVideo).tap()
        assertTrue(h.until({ PushKit.tap("确定") }, 5000))   // the storage-permission explanation
        assertTrue("group done", h.toast("视频下载完成，您可在系统相册或<我的-素材管理>页面查看", 30000))
        assertEquals("0", v.view<TextView>(R.id.tvSelectVideoNum).text.toString())
        // J38: 我的 → 素材下载 lists the goods with its two videos and their size
        h.top().finish()
        assertTrue(h.until({ h.top() is MainActivity }, 5000))
        h.top().findViewById<View>(R.id.button_bar_user).tap()
        h.run(500)
        assertTrue(PushKit.tap("素材下载"))
        assertTrue(h.until({ h.top() is MaterialVideoDownloadActivity && PushKit.shows("2个视频") }, 10000))
        assertTrue(PushKit.shows("水润粉底液 30ml") && PushKit.shows("2.70MB"))
        // J39: the goods' downloaded videos; deleting needs a selection, then removes files and rows
        MatKit.tapRow(h.top().window.decorView, "水润粉底液 30ml")
        assertTrue(h.until({ h.top() is MaterialVideoDownloadDeilsActivity && PushKit.shows("18s") && PushKit.shows("22s") }, 15000))
        val d = h.top()
        val files = Aria.download(this).groupTaskList.flatMap { g -> g.subEntities.map { File(it.filePath) } }
        assertTrue(files.size == 2 && files.all { it.isFile })
        d.findViewById<View>(R.id.tvEdit).tap()
        d.findViewById<View>(R.id.tvDeleteList).tap()
        assertTrue(h.toast("请选择要删除的视频"))
        d.findViewById<View>(R.id.ivSelectAllCb).tap()
        d.findViewById<View>(R.id.tvDeleteList).tap()
        assertTrue(h.until({ files.none { it.exists() } && !PushKit.shows("18s") }, 10000))
    }

    @Test
    fun detailsThatFailToLoadCopyNoLink() {
        val (h, f) = MatKit.materials()
        PushKit.failNext("/api-ayx/ayx/slave/material/goods/detail")
        MatKit.tapRow(f.requireView(), "水润粉底液 30ml")
        assertTrue(h.until({ h.top() is MaterialDetailsActivity }, 10000))
        h.run(1600)
        h.top().findViewById<View>(R.id.tvCopy).tap()
        assertTrue(h.toast("商品链接为空"))
    }
}
