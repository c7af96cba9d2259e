/*
 * A fragment that lists one goods item's material videos, grouped by category, and offers two ways
 * to download them. The user can tick videos across categories and hand them as a batch to
 * VideoDownloadServise, or fetch one video at a time through Aria. initView opens the local SQLite
 * history and loads the stored video rows, reads the arguments and requests the categories. The
 * category observer picks the first category and calls search, and the list observer marks ticked
 * and already-stored videos before it shows or appends each page. selectVideoList, the
 * per-category selectInt badges and the downloading flag are shared by the adapters, the click
 * handlers and the database helpers, so changes to one must keep the others in step.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial.sub

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.VideoDownLoadingDialog
import com.valtebex.aiyouxuan.common.utils.BytesByMB
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentOriginalMaterialBinding
import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.model.HistoryBean
import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean
import com.valtebex.aiyouxuan.model.ToBeVideoDolwndModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.collarmaterial.HomeCollarMaterialViewModel
import com.valtebex.aiyouxuan.widget.CenterLayoutManager
import com.valtebex.aiyouxuan.widget.SaveVideoAndIamgeUtils
import com.valtebex.aiyouxuan.widget.VideoPlayActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.PermissionUtils
import com.valtebex.library_base.util.ToastUtils
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadManager

/**
 * Implements Aria's DownloadTaskListener so that the single-video callbacks further down reach
 * this fragment once initView registers it.
 */
class OriginalMaterialFragment :
    BaseFragment<HomeCollarMaterialViewModel, FragmentOriginalMaterialBinding>(),
    DownloadTaskListener {

    /**
     * goodsId, goodsImage and goodsName are filled from the arguments in initView. goodsId is sent
     * as material_goods_id in each list request and is written into both history tables.
     */
    var goodsId: String = ""
    var goodsImage: String = ""
    var goodsName: String = ""

    /**
     * Read from the arguments with Bundle.getInt, which yields 0 when the key is absent.
     */
    var surplus_download: Int = 0 //剩余下载次数
    var max_download: Int = 0   //总下载次数

    /**
     * The category currently shown. Refresh and load-more reuse it, and search turns the "全部"
     * value into an empty cname.
     */
    var cname = ""
    /**
     * Both adapters are inner classes and reach the fragment's lists, the view model and the
     * database helpers directly.
     */
    val mCategoryAdapter: MyLiveBroadcastListAdapter by lazy { MyLiveBroadcastListAdapter() }
    val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }

    /**
     * Holds only the page from the latest response, which replaces it each time. backupDataList is
     * given the same list reference.
     */
    var dataList: MutableList<CollarVideoListModel> = mutableListOf()
    var backupDataList: MutableList<CollarVideoListModel> = mutableListOf()
    /**
     * Rebuilt on each category response. Item clicks change isSelect, and ticking videos changes
     * each entry's selectInt badge count.
     */
    lateinit var mCategoryList: ArrayList<CollarMaterialVideoCnameModel>
    /**
     * Assigned only when a single download starts. The Aria callbacks read it, so they depend on a
     * download having been started from this fragment first.
     */
    lateinit var videoDownLoadingDialog: VideoDownLoadingDialog

    /**
     * tablieVideo and tablieHistoryVideo hold the same table name, so getDBVideoData reads the
     * rows that setDBVideoData writes.
     */
    var dbName = "history.db"
    var tablie = "History"
    var tablieHistoryVideo = "HistoryVideo"
    var tablieVideo = "HistoryVideo"

    /**
     * The byte total of the current selection, recomputed from zero by upSelectVideoData.
     */
    var selectSeziMb = 0L
    /**
     * Opened in openOrCretaDB. onDestroy checks isInitialized before it closes the database.
     */
    private lateinit var db: SQLiteDatabase

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOriginalMaterialBinding {
        // attachToRoot is false, leaving it to the fragment machinery to attach the root view.
        return FragmentOriginalMaterialBinding.inflate(inflater, container, false)
    }

    /**
     * Set while getDBGoodsData scans the goods rows, and reset to false in each branch after the
     * writes.
     */
    var isDBValueExist = false  //确定数据库中是否存在该商品

    /**
     * The video rows of every goods item, rebuilt by getDBVideoData. The list observer matches
     * page items against its videoId values.
     */
    lateinit var arrayDBVideoList: ArrayList<HistoryVideoAndCnameBean.HotLiveBusines>

    /**
     * The database is opened before anything else, so arrayDBVideoList is filled before any list
     * response can arrive.
     */
    override fun initView() {
        openOrCretaDB()
        // Routes the single-video download callbacks below to this fragment.
        Aria.download(this).register()
        // The !! throws if the arguments are missing. A missing key makes getString return null,
        // which the !! also rejects, so the fragment must be built with newInstance.
        goodsId = arguments?.getString("userID")!!
        goodsImage = arguments?.getString("goodsImage")!!
        goodsName = arguments?.getString("goodsName")!!

        surplus_download = arguments?.getInt("surplus_download")!!
        max_download = arguments?.getInt("max_download")!!

        // Starts with only the loading view visible. The list observer replaces this state.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)

        binding.rvCategory.adapter = mCategoryAdapter
        // centerLayoutManager is lazy and is created here, on first access, with mContext.
        binding.rvCategory.layoutManager = centerLayoutManager

        binding.rvRealLiveRecyclerView.adapter = historyAdapter

        // The result arrives in the videoCnameData observer in initData, which starts the first
        // list request.
        mViewModel.videoCname(goodsId)

        // The list observer, the tick handler and the batch button all read and replace this list.
        selectVideoList = ArrayList()
    }

    /**
     * Holds one ToBeVideoDolwndModel per ticked video, and may span several categories.
     * setDBVideoData replaces it with an empty list after the rows are written.
     */
    lateinit var selectVideoList: ArrayList<ToBeVideoDolwndModel>

    override fun initData() {
        mCategoryList = ArrayList()

        // A null or empty response gets a single "全部" entry, so the chip row always has one
        // selected item. The empty second lambda ignores errors.
        mViewModel.videoCnameData.observe(this, {
            mCategoryList = ArrayList()
            if (it.data != null && it.data.size > 0) {
                mCategoryList.addAll(it.data)
                // The model is flagged after addAll. Since addAll adds references, the entry in
                // mCategoryList is the same object and is also selected.
                it.data[0].isSelect = true

                mCategoryAdapter.setList(mCategoryList)
                // search receives the name directly, so cname can be assigned after the call
                // without affecting this request.
                search(true, it.data[0].cname)
                cname = it.data[0].cname
            } else {
                mCategoryList.add(CollarMaterialVideoCnameModel("全部", "0", 0, true))
                mCategoryAdapter.setList(mCategoryList)
                search(true, "全部")
                cname = "全部"
            }

        }, {
        })


        // Handles every page of every category. A first page replaces the adapter data and any
        // other page is appended.
        mViewModel.videoGoodsListData.observe(this, {
            // The indicators stop first. The old footer is removed so that the end-of-list footer
            // is never added twice.
            LoadingDialog.instance.dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            historyAdapter.removeAllFooterView()

            dataList = it.data.result

            //选中视频预处理
            if (selectVideoList.size > 0) {
                if (dataList != null && dataList.size > 0) {
                    // Re-ticks page items whose id is already in selectVideoList. For example, a
                    // video with id "42" ticked earlier still shows ticked when its category is
                    // reloaded or its page is fetched again.
                    for (m in 0 until selectVideoList.size) {
                        for (m1 in 0 until dataList.size) {
                            if (selectVideoList[m].id.equals(dataList[m1].id)) {
                                dataList[m1].isSelect = true
                            }
                        }
                    }

                }
            }

            // This is the same list object as dataList, not a copy.
            backupDataList = it.data.result

            // page_no is compared as text. "1" goes to setList, and any other value goes to
            // addData. Both branches first flag stored videos.
            if (it.data.page_no.equals("1")) {
                //已下载预处理
                if (arrayDBVideoList != null && arrayDBVideoList.size > 0) {
                    if (dataList != null && dataList.size > 0) {
                        for (m in 0 until dataList.size) {
                            for (m1 in 0 until arrayDBVideoList.size) {
                                // An item counts as downloaded when its id equals the videoId of
                                // any stored row, whatever goods item that row belongs to.
                                if (dataList[m].id.equals(arrayDBVideoList[m1].videoId)) {
                                    dataList[m].isDownload = true
                                }
                            }
                        }
                    }
                }

                // Replaces the adapter contents. The later smoothScrollToPosition(0) then returns
                // to the top.
                historyAdapter.setList(dataList)

            } else {
                //已下载预处理
                if (arrayDBVideoList != null && arrayDBVideoList.size > 0) {
                    if (dataList != null && dataList.size > 0) {
                        for (m in 0 until dataList.size) {
                            for (m1 in 0 until arrayDBVideoList.size) {
                                if (dataList[m].id.equals(arrayDBVideoList[m1].videoId)) {
                                    dataList[m].isDownload = true
                                }
                            }
                        }
                    }
                }

                // Appends the page after the existing items. Earlier items keep their flags.
                historyAdapter.addData(dataList)
            }
            // total_record is compared as the text "0". In that case the no-content view replaces
            // the list, and load-more is switched off.
            if (it.data.total_record.equals("0")) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)

                // This is the last-page test. For example, with total_page 3, page_no 3 gives
                // 3 >= 3, so loading stops and the footer is added.
                if (it.data.page_no.toInt() >= it.data.total_page.toInt()) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // Inflated with the application context and no parent, then attached through
                    // addFooterView.
                    val footer = View.inflate(
                        AppUtils.getApplication(),
                        R.layout.footer_permission,
                        null
                    )
                    val footerContent = footer.findViewById<TextView>(R.id.tv_footer_permission_content)
                    // LinkMovementMethod makes any link spans in the footer text respond to taps.
                    footerContent.movementMethod = LinkMovementMethod.getInstance()
                    footerContent.text =
                        getString(R.string.list_complete_load)

                    historyAdapter.addFooterView(footer)
                }
                // Only a first-page response scrolls back to the top.
                if (it.data.page_no.equals("1")) {
                    binding.rvRealLiveRecyclerView.smoothScrollToPosition(0)
                }
            }
        }, {
            // The failure path only stops the indicators. The visibility set before is kept, so a
            // failed first request leaves the loading view on screen.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.instance.dismiss()
        })

    }

    /**
     * Builds the request map. "全部" becomes an empty cname, and any other name is sent as is.
     * isFirstPage is passed to the view model with the map.
     */
    fun search(isFirstPage: Boolean, cname: String) {
        val reqMap: MutableMap<String, Any> = mutableMapOf()
        if (cname.equals("全部")) {
            reqMap["cname"] = ""
        } else {
            reqMap["cname"] = cname
        }
        reqMap["material_goods_id"] = goodsId
        mViewModel.videoGoodsList("", reqMap, isFirstPage)
    }


    override fun initListener() {
        // Refresh asks for the first page and load-more for the next page, both for the category
        // stored in cname.
        binding.srlRefresh.setOnRefreshListener {
            search(true, cname)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            search(false, cname)
        }

        // Moves the selection to the tapped chip, centres it and reloads its first page. selectInt
        // badges are not touched, so ticks in other categories stay counted.
        mCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mCategoryAdapter.getItem(position)


            for (mCategory in mCategoryList) {
                mCategory.isSelect = false
            }
            item.isSelect = true
            mCategoryAdapter.notifyDataSetChanged()


            val recyclerView2 = binding.rvCategory
            centerLayoutManager.smoothScrollToPosition(recyclerView2, RecyclerView.State(), position)

            cname = item.cname

            search(true, item.cname)
        }

        // A rationale dialog comes first, then the storage permission request. Only after both
        // does the batch start, and only if at least one video is ticked.
        binding.reVideo.clickDelay {
            DialogManage.subAccountManagementBindAgainDialog(
                mContext,
                "权限提示",
                "爱优选将申请存储权限以下载保存视频到本地",
                mContext.getColor(R.color.cl_blue4)
            ) {
                PermissionUtils.permissionRequest(
                    arrayOf(
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE
                    ),
                    block = {
                        if (selectVideoList.size > 0) {

                            // An ArrayList is Serializable, so this list is sent through the
                            // Serializable overload of putExtra.
                            val videoList = arrayListOf<String>()
                            for (m in 0 until selectVideoList.size) {
                                videoList.add(selectVideoList[m].videoUrl)
                            }
                            //已选视频标记为已下载
                            for (m2 in 0 until historyAdapter.data.size) {
                                for (m in 0 until selectVideoList.size) {
                                    val id = historyAdapter.data[m2].id
                                    if (id.equals(selectVideoList[m].id)) {
                                        historyAdapter.data[m2].isDownload = true
                                    }
                                }
                            }

                            val intent = Intent(mContext, VideoDownloadServise::class.java)
                            intent.putExtra("videoList", videoList)
                            intent.putExtra("goodsId", goodsId)
                            mContext.startService(intent)
                            // This order is needed. getDBGoodsData writes the rows and, through
                            // setDBVideoData, clears the selection, so it must run after videoList
                            // has been copied out. getDBVideoData then reloads arrayDBVideoList so
                            // that later pages see the new ids.
                            getDBGoodsData()
                            getDBVideoData()
                            historyAdapter.notifyDataSetChanged()

                        } else {
                            ToastUtils.showShortToast("请选择要下载的视频")
                        }


                    },
                )
            }

        }

    }

    /**
     * Opens the database through MyDatabaseHelper at version 1 and keeps the writable handle. It
     * then preloads the stored video rows.
     */
    fun openOrCretaDB() {
        val dbHelper = MyDatabaseHelper(mContext, dbName, 1);
        dbHelper.getWritableDatabase();
        this.db = dbHelper.getWritableDatabase();

        getDBVideoData()
    }

    /**
     * Inserts a goods row only when no stored row has goodsID equal to goodsId, and writes the
     * video rows in both cases. With an empty table, for example, both inserts happen.
     */
    @SuppressLint("Range")
    fun getDBGoodsData() {
        var hotLiveBusines: ArrayList<HistoryBean.HotLiveBusines?> = ArrayList()
        // 按时间倒序查询商品表中所有的数据
        val cursor = db.query(tablie, null, null, null, null, null, "time desc");


        // moveToFirst returns false on an empty cursor, which skips the loop and leaves the list
        // empty.
        if (cursor.moveToFirst()) {
            do {
                // 遍历Cursor对象，取出数据
                val goodsID = cursor.getString(cursor.getColumnIndex("goodsID"))
                val goodsName = cursor.getString(cursor.getColumnIndex("goodsName"))
                val goodsImage = cursor.getString(cursor.getColumnIndex("goodsImage"))
                val time = cursor.getString(cursor.getColumnIndex("time"))

                hotLiveBusines.add(HistoryBean.HotLiveBusines(goodsID, goodsName, goodsImage, time))
            } while (cursor.moveToNext())
        }
        cursor.close()

        LogUtils.e("数据库数据" + hotLiveBusines.toString())

        if (hotLiveBusines.size > 0) {

            for (m in hotLiveBusines) {
                // Any match sets the flag. The loop does not stop early, and a duplicate goodsID
                // changes nothing.
                if (m!!.goodsID.equals(goodsId)) {
                    isDBValueExist = true
                }
            }

            LogUtils.e("=-=-=-==--===--=-")

            //数据库已有该商品就只更新视频数据
            if (isDBValueExist) {
                setDBVideoData()
                isDBValueExist = false

            } else {
                setDBGoodsData()
                setDBVideoData()
                isDBValueExist = false
            }

        } else {
            setDBGoodsData()
            setDBVideoData()
        }
    }

    /**
     * Adds one goods row stamped with DensityUtils.getDate. SQLiteDatabase.insert returns -1 on
     * failure, and this code does not check it.
     */
    fun setDBGoodsData() {
        var time = DensityUtils.getDate()
        val values = ContentValues()
        values.put("goodsID", goodsId)
        values.put("goodsName", goodsName)
        values.put("goodsImage", goodsImage)
        values.put("time", time)
        // 插入商品数据
        db.insert(tablie, null, values)
    }

    /**
     * Rebuilds arrayDBVideoList from all video rows, newest first, with no goodsId filter.
     * isVisibi is copied into every bean.
     */
    @SuppressLint("Range")
    fun getDBVideoData(isVisibi: Boolean = false) {
        arrayDBVideoList = ArrayList<HistoryVideoAndCnameBean.HotLiveBusines>()
        // 按时间倒序查询视频表中所有的数据
        val cursor = db.query(tablieVideo, null, null, null, null, null, "time desc");
        if (cursor.moveToFirst()) {
            do {
                // 遍历Cursor对象，取出数据
                val goodsID = cursor.getString(cursor.getColumnIndex("goodsId"))
                val videoId = cursor.getString(cursor.getColumnIndex("videoId"))
                val videoIamge = cursor.getString(cursor.getColumnIndex("videoIamge"))
                val videoCname = cursor.getString(cursor.getColumnIndex("videoCname"))
                val videoUrl = cursor.getString(cursor.getColumnIndex("videoUrl"))
                val videoDuration = cursor.getString(cursor.getColumnIndex("videoDuration"))
                val videoSize = cursor.getString(cursor.getColumnIndex("videoSize"))
                val time = cursor.getString(cursor.getColumnIndex("time"))


                // time is passed by name. The other fields follow the bean's parameter order.
                arrayDBVideoList.add(
                    HistoryVideoAndCnameBean.HotLiveBusines(
                        goodsID,
                        videoId,
                        videoIamge,
                        videoCname,
                        videoUrl,
                        videoDuration,
                        videoSize,
                        isVisibi,
                        time = time
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        LogUtils.e("视频数据库数据" + arrayDBVideoList.toString())
    }

    /**
     * Writes one row per selected video and does not check for an existing row with the same
     * videoId. It then clears the selection, the count and size labels, the item ticks of the
     * loaded items and the per-category badges.
     */
    fun setDBVideoData() {

        for (m in selectVideoList) {
            // Each row gets its own timestamp from DensityUtils.getDate at the moment it is
            // inserted.
            var time = DensityUtils.getDate()
            val values = ContentValues()
            values.put("goodsId", goodsId)
            values.put("videoId", m.id)
            values.put("videoIamge", m.videoImage)
            values.put("videoCname", m.videoCname)
            values.put("videoUrl", m.videoUrl)
            values.put("videoDuration", m.videoDuration)
            // The videoSize column receives the raw fileSize value, not the formatted videoSize
            // string of the model.
            values.put("videoSize", m.fileSize)
            values.put("time", time)
            // 插入视频数据
            db.insert(tablieHistoryVideo, null, values)

            LogUtils.e("添加视频到数据库")
        }

        //重置选中数据
        selectVideoList = ArrayList()
        upSelectVideoData()
        for (m1 in 0 until historyAdapter.data.size) {
            historyAdapter.data[m1].isSelect = false
        }

        // Each category badge count drops to 0, which makes the category adapter hide every badge
        // on the next bind.
        for (m1 in 0 until mCategoryList.size) {
            mCategoryList[m1].selectInt = 0
        }
        historyAdapter.notifyDataSetChanged()

        mCategoryAdapter.notifyDataSetChanged()
    }

    //获取
    @SuppressLint("Range")
    fun getDBData(isVisibi: Boolean = false) {


        var hotLiveBusines: ArrayList<HistoryVideoAndCnameBean.HotLiveBusines> = ArrayList()
        // 按时间倒序查询视频表中所有的数据
        val cursor = db.query(tablieHistoryVideo, null, null, null, null, null, "time desc");

        if (cursor.moveToFirst()) {
            do {
                // 遍历Cursor对象，取出数据
                val goodsID = cursor.getString(cursor.getColumnIndex("goodsId"))
                val videoId = cursor.getString(cursor.getColumnIndex("videoId"))
                val videoIamge = cursor.getString(cursor.getColumnIndex("videoIamge"))
                val videoCname = cursor.getString(cursor.getColumnIndex("videoCname"))
                val videoUrl = cursor.getString(cursor.getColumnIndex("videoUrl"))
                val videoDuration = cursor.getString(cursor.getColumnIndex("videoDuration"))
                val videoSize = cursor.getString(cursor.getColumnIndex("videoSize"))
                val time = cursor.getString(cursor.getColumnIndex("time"))


                hotLiveBusines.add(
                    HistoryVideoAndCnameBean.HotLiveBusines(
                        goodsID,
                        videoId,
                        videoIamge,
                        videoCname,
                        videoUrl,
                        videoDuration,
                        videoSize,
                        isVisibi,
                        time = time
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()

        LogUtils.e("视频数据库数据" + hotLiveBusines.toString())
    }

    /**
     * Binds the category chips. The same isSelect value goes to the container and to each text
     * view, so their selectors change together.
     */
    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<CollarMaterialVideoCnameModel, BaseViewHolder>(R.layout.item_collar_cname) {


        override fun convert(holder: BaseViewHolder, item: CollarMaterialVideoCnameModel) {
            val llCollar = holder.getView<LinearLayout>(R.id.llCollar)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val tvName1 = holder.getView<TextView>(R.id.tvName1)
            val tvName2 = holder.getView<TextView>(R.id.tvName2)
            val tvNumber = holder.getView<TextView>(R.id.tvNumber)
            holder.setText(R.id.tvName, item.cname)
            holder.setText(R.id.tvNumber, item.count)

            llCollar.isSelected = item.isSelect
            tvName.isSelected = item.isSelect
            tvName1.isSelected = item.isSelect
            tvName2.isSelected = item.isSelect
            tvNumber.isSelected = item.isSelect
            val selectInt = item.selectInt
            // Only a positive count shows the badge. setGone with true hides it, so a count of 0
            // or below shows nothing, while 2 shows "2".
            if (selectInt>0){
                holder.setGone(R.id.tvCanmeNuber, false)
                holder.setText(R.id.tvCanmeNuber, item.selectInt.toString())
            }else{
                holder.setGone(R.id.tvCanmeNuber, true)
            }

        }
    }


    /**
     * Allows one Aria download at a time. It is set when a download is created and cleared in
     * onTaskComplete and onTaskFail.
     */
    var downloading = false
    var videoPath: String = ""

    /**
     * Binds each video card: thumbnail, duration, tick state and downloaded markers. It also
     * attaches the tick, play and single-download handlers.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<CollarVideoListModel, BaseViewHolder>(R.layout.item_collar_video) {


        //修改一部分文字字体
        private val customTypefaceSpan = CustomTypefaceSpan(
            "",
            AppApplication.instance.getLatoMedium()
        )

        override fun convert(holder: BaseViewHolder, item: CollarVideoListModel) {


            // The same drawable is shown while loading and when the image fails to load.
            Glide.with(context)
                .load(item.video_image)
                .placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(R.id.ivPhoto))

            holder.setVisible(R.id.reVideoCheck, true)

            // The duration must be numeric text for toLong. A null or empty duration skips setting
            // the text.
            if (item?.duration != null && item?.duration!!.isNotEmpty()) {
                val text =
                    DateUtil.formatLongToTimeStr8(item?.duration!!.toLong())
                        .toString()

                holder.setText(R.id.tv_item_search_live_start_time, text)
            }

            val ivVideoCheck = holder.getView<ImageView>(com.valtebex.aiyouxuan.R.id.ivVideoCheck)
            ivVideoCheck.isSelected = item.isSelect
            // isDownload must be non-null because of the !!. setVisible toggles between VISIBLE
            // and INVISIBLE, so both markers keep their space.
            holder.setVisible(R.id.ivIsDownload, item?.isDownload!!)

            holder.setVisible(R.id.relatVideoSteta, item?.isDownload!!)


            //视频选择
            holder.getView<View>(com.valtebex.aiyouxuan.R.id.reVideoCheck).clickDelay {
                // Toggles the tick and keeps the badges in step. For example, with badge "A" at 1,
                // ticking another "A" video makes it 2, and unticking it brings it back to 1.
                var selectState = item?.isSelect!!
                if (selectState) { // 点击后取消选中状态
                    //选中状态取消选中逻辑
                    var deleteItem: ArrayList<ToBeVideoDolwndModel> = ArrayList()
                    // The matches are collected first and removed afterwards, which avoids
                    // changing selectVideoList while forEach is still iterating over it.
                    selectVideoList.forEach { it1 ->
                        if (it1!!.id.equals(item.id)) {
                            deleteItem.add(it1)
                        }
                    }
                    //移除数据
                    selectVideoList.removeAll(deleteItem)
                    //数据联动
                    if (mCategoryList != null && mCategoryList.size > 0) {
                        for (m1 in 0 until mCategoryList.size) {
                            if (mCategoryList[m1].cname.equals(item.cname)) {
                                // The count changes in every category whose cname equals the
                                // video's cname.
                                mCategoryList[m1].selectInt = mCategoryList[m1].selectInt - 1
                            }
                        }

                        // Rebinds the whole chip list so that the new badge counts appear.
                        mCategoryAdapter.setList(mCategoryList)
                    }

                    item?.isSelect = false

                    upSelectVideoData()
                } else { // 点击后选中
                    //未选中状态逻辑
                    val videoSize = BytesByMB.bytes2kb(
                        item.size.toLong()
                    )
                    // The arguments are positional and must follow ToBeVideoDolwndModel's
                    // constructor order, starting with goodsId.
                    selectVideoList.add(
                        ToBeVideoDolwndModel(
                            goodsId,
                            item.id,
                            item.video_image,
                            item.video_url,
                            videoSize,
                            item.size,
                            item.cname,
                            item.duration
                        )
                    )
                    //数据联动

                    if (mCategoryList != null && mCategoryList.size > 0) {
                        for (m1 in 0 until mCategoryList.size) {
                            if (mCategoryList[m1].cname.equals(item.cname)) {
                                mCategoryList[m1].selectInt = mCategoryList[m1].selectInt + 1
                            }
                        }

                        mCategoryAdapter.setList(mCategoryList)
                    }

                    item?.isSelect = true

                    upSelectVideoData()
                }
                // The icon is updated at once, and notifyItemChanged then rebinds the row from the
                // item's new isSelect.
                ivVideoCheck.isSelected = item.isSelect
                historyAdapter.notifyItemChanged(holder.layoutPosition);
            }


            // A null or empty video_url shows a toast. Any other value opens VideoPlayActivity.
            holder.getView<View>(com.valtebex.aiyouxuan.R.id.reVideoPlay).clickDelay {
                var video = item.video_url
                if (video == null || video.isEmpty()) {
                    ToastUtils.showShortToast("视频地址为空")
                } else {
                    VideoPlayActivity.start(item.video_url)
                }
            }

            //下载视频
            holder.getView<View>(R.id.tvDownload).clickDelay {

                // The single-download path. It checks the URL, asks for storage permission,
                // refuses while another download is running, and otherwise starts an Aria task.
                var video = item.video_url
                if (video == null || video.isEmpty()) {
                    ToastUtils.showShortToast("视频地址为空")
                } else {
                    PermissionUtils.permissionRequest(
                        arrayOf(
                            WRITE_EXTERNAL_STORAGE,
                            READ_EXTERNAL_STORAGE
                        ),
                        block = {
                            if (downloading) {
                                ToastUtils.showShortToast("有正在下载的视频,请稍等")
                            } else {
                                LogUtils.e("----" + context.getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS)[0])
                                val date = DensityUtils.getDate()

                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                // Below API 29 the file goes into a Video subfolder of the app's
                                // Downloads directory. From API 29 it goes into that directory
                                // directly. The name in both cases is the date string plus .mp4.
                                if (android.os.Build.VERSION.SDK_INT < 29)       //29以下存到Video子目录
                                {
                                    videoPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/Video/${date}.mp4"
                                }else{
                                    videoPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/${date}.mp4"
                                }

                                Aria.download(this)
                                    .load(item.video_url)
                                    .setFilePath(videoPath)
                                    .create()

                                // Set right after create, so a second tap gets the toast until a
                                // complete or fail callback clears it.
                                downloading = true

                                // Passes the video id to the view model at the same time as the
                                // download starts.
                                mViewModel.videoDownload(item.id)

                                // This assignment is what the Aria callbacks dismiss and update.
                                // The empty lambda gives the dialog no action of its own.
                                videoDownLoadingDialog =
                                    DialogManage.videoDownLoadingDialog(mContext) {

                                    }

                                item.downloaded
                                // Shows the stored count plus one, so 5 becomes "6". The model's
                                // downloaded field itself is not changed.
                                holder.setText(
                                    R.id.tvDownloadNumber,
                                    (item.downloaded + 1).toString()
                                )
                            }
                        },

                        )

                }

            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * The finished single video is saved to the album, and the next download is allowed.
     */
    override fun onTaskComplete(task: DownloadTask?) {
        // With a null task or path nothing is saved, but the flag is still cleared, the dialog
        // closed and the toast shown.
        LogUtils.e("视频路径" + task?.filePath)
        //保存到相册
        task?.filePath?.let { SaveVideoAndIamgeUtils.saveVideoToAlbum(mContext, it) }
        downloading = false
        videoDownLoadingDialog.dismiss()
        ToastUtils.showShortToast("视频已保存到相册")

    }

    /**
     * These callbacks are required by DownloadTaskListener but do nothing. Only completion,
     * failure and progress act on the task.
     */
    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    override fun onTaskResume(task: DownloadTask?) {
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onTaskCancel(task: DownloadTask?) {
    }

    override fun onTaskStop(task: DownloadTask?) {
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // On failure the flag is cleared and the dialog closed, with no message to the user.
        downloading = false
        videoDownLoadingDialog.dismiss()
    }

    override fun onTaskRunning(task: DownloadTask?) {
        // A null task gives 0, so the dialog still receives a value.
        videoDownLoadingDialog.setPro(task?.percent ?: 0)
    }

    override fun onPre(task: DownloadTask?) {
    }

    override fun onWait(task: DownloadTask?) {
    }

    private val downloadManager: DownloadManager by lazy {
        DownloadService.getDownloadManager(
            mContext
        )
    }

    /**
     * Horizontal and not reversed. Category clicks use it to centre the chip they scroll to.
     */
    private val centerLayoutManager by lazy { CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false) }

    /**
     * Shows the number of selected videos and their summed raw fileSize. Each fileSize must be
     * numeric text, or toLong throws. An empty selection shows "0" for both.
     */
    fun upSelectVideoData() {
        // For example, fileSize values "1048576" and "2097152" add up to 3145728 bytes before
        // bytes2kb formats them.
        if (selectVideoList.size > 0) {
            binding.tvSelectVideoNum.text = selectVideoList.size.toString()

            selectSeziMb = 0L
            selectVideoList.forEach {
                selectSeziMb = selectSeziMb + it.fileSize.toLong()
            }

            binding.tvSelectVideoSize.text = BytesByMB.bytes2kb(selectSeziMb)

        } else {
            binding.tvSelectVideoNum.text = "0"
            binding.tvSelectVideoSize.text = "0"
        }

    }

    companion object {
        /**
         * The first value is stored under "userID", which initView reads into goodsId. The last
         * two are stored as Ints for getInt.
         */
        fun newInstance(
            userID: String,
            goodsName: String,
            goodsImage: String,
            surplus_download: Int,
            max_download: Int
        ): OriginalMaterialFragment {
            val args = bundleOf(
                "userID" to userID,
                "goodsName" to goodsName,
                "goodsImage" to goodsImage,
                "surplus_download" to surplus_download,
                "max_download" to max_download,
            )
            val fragment = OriginalMaterialFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sets the visibility of the loading view, the no-content view, the no-network view and the
     * refresh layout, in that order. Every call in this file passes GONE for the no-network view.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, recyclerView: Int) {

        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.srlRefresh.visibility = recyclerView

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops Aria callbacks from reaching this destroyed fragment. The database
        // is closed only if openOrCretaDB ran.
        Aria.download(this).unRegister()
        if (::db.isInitialized) db.close()
        // Posts REFRESH_MATERIAL through EventBusUtils when the fragment is destroyed.
        EventBusUtils.post(EventCode.REFRESH_MATERIAL)
    }

}
