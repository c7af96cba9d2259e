/*
 * Lists the videos of one material goods item that were downloaded through Aria, split into a
 * finished tab and an in-progress tab, with a category strip, an edit mode, save-to-gallery,
 * delete and a pause/resume-all button. Rows start in a local SQLite history table that getDBData
 * reads into arrayList; setRecycData then joins them with Aria's group sub-entities by goodsId and
 * url and hands the result to the adapter of the active tab. The category list is requested in
 * initView and again on each unfiltered tab-1 rebuild, and updataCname counts the finished rows
 * per category. Edit-mode picks collect in selectVideoList, which the select-all, save and delete
 * actions read, while Aria sub-task callbacks write progress and rebuilds back into the same row
 * objects.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.annotation.SuppressLint
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.device.PhoneUtils
import com.valtebex.aiyouxuan.common.dialog.VideoDownLoadingDialog
import com.valtebex.aiyouxuan.common.utils.BytesByMB
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityMaterialVideoDownloadDeilsBinding
import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.ToBeVideoDolwndModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.collarmaterial.HomeCollarMaterialViewModel
import com.valtebex.aiyouxuan.ui.module.collarmaterial.MaterialDetailsActivity
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.MyDatabaseHelper
import com.valtebex.aiyouxuan.widget.BarPercentView
import com.valtebex.aiyouxuan.widget.CenterLayoutManager
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.FileUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_base.util.VideoUtils
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.common.AbsNormalEntity
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadGroupEntity
import com.arialyy.aria.core.scheduler.SubTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.ITask
import com.arialyy.aria.core.wrapper.AbsTaskWrapper
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers with Aria in initView and unregisters in onDestroy, and between those calls the
 * sub-task callbacks below update rows of newdataList and redraw the in-progress list. The methods
 * share mutable state (videoDownloadType, newdataList, groupTaskList, selectVideoList, cname), so
 * the order in which a handler sets these before calling setRecycData decides which rows appear.
 */
class MaterialVideoDownloadDeilsActivity :
    BaseActivity<HomeCollarMaterialViewModel, ActivityMaterialVideoDownloadDeilsBinding>(),
    SubTaskListener<ITask<AbsTaskWrapper<AbsEntity>>, AbsNormalEntity> {
    /**
     * Category strip adapter, fed by updataCname or by the single "全部" entry in the category
     * observer.
     */
    private val mCategoryAdapter by lazy { MyLiveBroadcastListAdapter() }
    /**
     * Adapter of the finished tab (videoDownloadType 1). setRecycData hands it only the rows built
     * for that tab.
     */
    val historyAdapter by lazy { OnlineSalesAdapter() }
    /**
     * Adapter of the in-progress tab (videoDownloadType 2). Its rows show percent and a state
     * label, and onSubTaskRunning redraws it.
     */
    val historyUnderDownloadAdapter by lazy { HistoryUnderDownloadAdapter() }
    /**
     * Filled only by the videoGoodsListData observer from a server page matched against Aria
     * sub-entities. No adapter in this class is given this list.
     */
    var dataList = ArrayList<CollarVideoListModel>()
    /**
     * Rebuilt by every setRecycData call. The adapters receive newdataList.distinct(), which holds
     * the same row objects, so edit mode, select-all and progress updates change visibi, isSelect,
     * percent or videoState here and then only call notifyDataSetChanged.
     */
    var newdataList = ArrayList<HistoryVideoAndCnameBean.HotLiveBusines>()

    /**
     * Sum of selectInt over the distinct categories, recomputed in updataCname and shown as the
     * count of the "全部" entry.
     */
    var zongNumber = 0
    /**
     * Running sum of fileSize over the sub-entities added to the finished tab in the last rebuild.
     * Reset to 0 at the start of setRecycData and of the list observer, and printed by
     * updataCacheData through bytes2kbFormat.
     */
    var yiDownloadSeziMb = 0L


    lateinit var couponsPopDisposable: Disposable

    /**
     * Keeps the result list of the last server page delivered to the videoGoodsListData observer.
     */
    var backupDataList: List<CollarVideoListModel> = ArrayList()
    /**
     * Collects the category name of each row read by getDBData. It keeps growing across reads and
     * is emptied only after a delete.
     */
    var cNameList = ArrayList<String>()
    /**
     * Entries shown in the category strip. Recreated on each category emission, then filled by
     * updataCname with one entry per matching finished row before distinct() collapses them.
     */
    lateinit var mCategoryList: ArrayList<CollarMaterialVideoCnameModel> // 当前好物榜类目
    /**
     * Category list from the server. updataCname increments the selectInt of these same objects,
     * so the counts in the strip are the server value plus the local finished rows.
     */
    lateinit var cNameDataList: ArrayList<CollarMaterialVideoCnameModel> // 当前好物榜类目
    /**
     * Current category filter. "全部" stands for no filter: the click handler and search() both turn
     * it into an empty string.
     */
    var cname = "" // 当前分类
    /**
     * Read from the intent in initView. setRecycData uses it to keep only history rows of this
     * goods item, and it is sent with every category and list request.
     */
    var goodsId = ""
    /**
     * Picks made in edit mode. Each checkbox tap adds or removes one entry by videoUrl, and
     * select-all rebuilds the list from the adapter of the active tab.
     */
    lateinit var selectVideoList: ArrayList<ToBeVideoDolwndModel> // 选中的视频

    /**
     * Drives which branch of setRecycData runs, which adapter receives the rows, which empty view
     * is shown and whether the cache-size bar is updated. Each tab handler must set it before
     * calling setRecycData.
     */
    var videoDownloadType = 1 // 1 已下载，2 下载中

    /**
     * Decides the label of the pause/resume-all button. Recomputed from row states in setRecycData
     * and flipped by the button itself.
     */
    var isAllPause = false

    /**
     * Horizontal manager for the category strip. The category click handler uses it to scroll the
     * tapped entry toward the centre.
     */
    private val centerLayoutManager by lazy {
        CenterLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL,
            false
        )
    }


    /**
     * Arir相关
     */

    lateinit var groupTaskList: List<DownloadGroupEntity>

    /**
     * 数据库相关
     */

    var dbName = "history.db" //数据库名称

    /**
     * Table read by getDBData (ordered by time desc) and written by the delete action (matched by
     * videoId).
     */
    var tablie = "HistoryVideo" //表名

    lateinit var videoDownLoadingDialog: VideoDownLoadingDialog

    /**
     * All rows of the history table, newest first, for every goods item. The goodsId filter is
     * applied only later in setRecycData. It is lateinit and first set through openOrCretaDB in
     * initView, so tab clicks rely on that call having run.
     */
    lateinit var arrayList: ArrayList<HistoryVideoAndCnameBean.HotLiveBusines>

    /**
     * The single open handle to the history database. openOrCretaDB closes the previous one before
     * reopening, and onDestroy closes it.
     */
    private lateinit var db: SQLiteDatabase


    companion object {
        lateinit var instance: MaterialVideoDownloadDeilsActivity
        /**
         * Passes goodsId through the bundle. initView reads it back with !!, so starting this
         * screen any other way without that extra throws.
         */
        fun start(goodsId: String) {
            val bundle = bundleOf(
                Pair("goodsId", goodsId)
            )
            AppManager.startActivity(MaterialVideoDownloadDeilsActivity::class.java, bundle)
        }
    }

    /**
     * Inflates the view binding that every other method reads through binding.
     */
    override fun getBindingRoot() {
        binding = ActivityMaterialVideoDownloadDeilsBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the adapters and selectVideoList must exist before openOrCretaDB runs,
     * because openOrCretaDB immediately calls getDBData, then setRecycData, which fills the
     * adapters and assigns groupTaskList. The list observer in initData also reads groupTaskList.
     */
    override fun initView() {
        // Throws if the activity was started without a "goodsId" extra.
        goodsId = intent?.getStringExtra("goodsId")!!
        binding.ivMyLiveBroadcastGroupBack.clickDelay {
            //返回
            finish()
        }
        // Registers this activity with Aria. setRecycData and the action handlers call
        // Aria.download(this) for task lists, and onDestroy unregisters.
        Aria.download(this).register()
        // The argument order is loading, no content, no network, finished list, in-progress list,
        // so at first only the loading view shows.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        binding.rvCategory.adapter = mCategoryAdapter
        binding.rvCategory.layoutManager = centerLayoutManager
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        binding.rvUnderDownloadRecyclerView.adapter = historyUnderDownloadAdapter
        // Created here so checkbox taps and select-all never touch an uninitialised lateinit list.
        selectVideoList = ArrayList()
        // Switches to the finished tab. If edit mode is open it is closed first, and the selection
        // is dropped, because the rebuilt rows come back unselected.
        binding.tvHomeLiveRank.clickDelay {
            //已下载/待下载
            liveNormal()
            liveSelect(0)
            // Must be set before setRecycData below, which takes its filtering branch and target
            // adapter from this value.
            videoDownloadType = 1
            binding.srlRefresh.visibility = View.VISIBLE
            binding.rvCategory.visibility = View.VISIBLE
            binding.srlUnderDownloadRefresh.visibility = View.GONE
            binding.tvAllVideo.visibility = View.GONE
            // Edit mode is open exactly when the checkbox bar is visible, so its visibility serves
            // as the flag here.
            if (binding.reCheckSelect.visibility == View.VISIBLE) {
                for (a in newdataList) {
                    a.visibi = false
                    a.isSelect = false
                }
                binding.reCheckSelect.visibility = View.GONE
                binding.tvEdit.text = "编辑"
                binding.ivSelectAllCb.isSelected = false
                selectVideoList = ArrayList()
                updateTvBottomState()
            }
            // 本地数据展示
            if (arrayList.size > 0) {
                // Called with no category, so all finished rows of this goods item are listed. On
                // tab 1 that also requests the categories again, and the observer resets the strip
                // to "全部".
                setRecycData()
            } else {
                // An empty history table skips Aria entirely and shows only the no-content view.
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            }
        }
        // Switches to the in-progress tab. It hides the category strip and the cache-size bar,
        // neither of which applies there, and closes edit mode the same way as the other tab.
        binding.tvHomeHotProductRank.clickDelay {
            //已下载/待下载
            liveNormal()
            liveSelect(1)
            // Set before setRecycData so the rebuild keeps sub-entities whose state is neither 1
            // nor 7 and fills the in-progress adapter.
            videoDownloadType = 2
            binding.srlRefresh.visibility = View.GONE
            binding.srlUnderDownloadRefresh.visibility = View.VISIBLE
            binding.reCacheSize.visibility = View.GONE
            binding.rvCategory.visibility = View.GONE
            if (binding.reCheckSelect.visibility == View.VISIBLE) {
                for (a in newdataList) {
                    a.visibi = false
                    a.isSelect = false
                }
                binding.reCheckSelect.visibility = View.GONE
                binding.tvEdit.text = "编辑"
                binding.ivSelectAllCb.isSelected = false
                selectVideoList = ArrayList()
                updateTvBottomState()
            }
            // 本地数据展示
            if (arrayList.size > 0) {
                setRecycData()
            } else {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            }
        }

        //初始化数据库
        openOrCretaDB()
        // 接口请求
        mViewModel.videoCname(goodsId)
    }


    /**
     * 打开或者创建数据库
     */
    @SuppressLint("NotifyDataSetChanged")
    fun openOrCretaDB(isVisibi: Boolean = false) {

        // Closes the earlier handle so that repeated calls, such as the one after a delete, don't
        // leave connections open.
        if (::db.isInitialized) db.close()
        // Opens dbName at version 1 through MyDatabaseHelper. writableDatabase creates the file on
        // first use.
        val dbHelper = MyDatabaseHelper(this, dbName, 1)
        //打开数据
        dbHelper.writableDatabase
        //创建或者打开数据库
        val writableDatabase = dbHelper.writableDatabase

        db = writableDatabase
        // isVisibi decides whether the rebuilt rows show their checkboxes.
        getDBData(isVisibi)
    }


    /**
     * 从数据库中查询数据
     */
    fun getDBData(isVisibi: Boolean = false) {
        // Rebuilds arrayList from scratch on every read, so deleted rows vanish after the delete
        // action reopens the database.
        arrayList = ArrayList()
        arrayList = ArrayList()
        // Reads every row of the table with no filter, newest first by the time column. An empty
        // table makes moveToFirst return false and leaves arrayList empty.
        val cursor = db.query(tablie, null, null, null, null, null, "time desc")
        if (cursor.moveToFirst()) {
            do {
                //遍历cursor对象，取出数据并打印
                val id = cursor.getString(cursor.getColumnIndex("id"))
                val goodsId = cursor.getString(cursor.getColumnIndex("goodsId"))
                val videoId = cursor.getString(cursor.getColumnIndex("videoId"))
                val videoIamge = cursor.getString(cursor.getColumnIndex("videoIamge"))
                val videoCname = cursor.getString(cursor.getColumnIndex("videoCname"))
                val videoUrl = cursor.getString(cursor.getColumnIndex("videoUrl"))
                val videoDuration =
                    cursor.getString(cursor.getColumnIndex("videoDuration"))
                val videoSize = cursor.getString(cursor.getColumnIndex("videoSize"))
                val time = cursor.getString(cursor.getColumnIndex("time"))
                // The download fields (isSelect, percent, progress, fileSize, state) start at
                // false or zero here. setRecycData creates fresh rows with the live values from
                // Aria, and only those rows reach the adapters.
                val video = HistoryVideoAndCnameBean.HotLiveBusines(
                    goodsId,
                    videoId,
                    videoIamge,
                    videoCname,
                    videoUrl,
                    videoDuration,
                    videoSize,
                    isVisibi,
                    false,
                    0,
                    0L,
                    0L,
                    0,
                    time
                )
                LogUtils.e("数据库ID$id")
                // Appended for every row on every read, so repeated reads add duplicate names.
                cNameList.add(videoCname)
                arrayList.add(video)

            } while (cursor.moveToNext())
        }
        cursor.close()
        //遍历结束
        LogUtils.e("视频数据库数据$arrayList")

        // With no rows, the edit and pause-all buttons are hidden and the no-content view is
        // shown, without consulting Aria.
        if (arrayList.size > 0) {
            setRecycData(isVisibi = isVisibi)
        } else {
            binding.tvAllVideo.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
        }
    }


    /**
     * Joins the history rows with Aria's sub-entities. For each group, each sub-entity and each
     * row of arrayList, a new row is added when the row's goodsId equals this screen's goodsId and
     * the sub-entity realUrl contains the row's videoUrl. A non-empty cname also requires the same
     * videoCname. Example: one group with sub-entities in states 1 and 4 for urls U1 and U2 gives
     * tab 1 one row (U1) and tab 2 one row (U2).
     */
    fun setRecycData(cname: String = "", isVisibi: Boolean = false) {
        // Re-fetched on every rebuild, so later handlers that read groupTaskList see the task list
        // as of the last rebuild.
        groupTaskList = Aria.download(this).groupTaskList
        newdataList.clear()
        // Reset here because only the finished branch adds to this total, once for each row it
        // adds.
        yiDownloadSeziMb = 0
        for (j in groupTaskList.indices) {
            LogUtils.e("Arir下载父组类${groupTaskList[j]}")
            for (i in groupTaskList[j].subEntities.indices) {
                LogUtils.e("Arir下载子类${groupTaskList[j].subEntities[i]}")
                if (videoDownloadType == 1) {
                    // 已完成数据（状态 1）
                    if (groupTaskList[j].subEntities[i].state == 1) {
                        for (b in arrayList) {
                            if (b.goodsId == goodsId) {
                                // A substring check: realUrl only has to contain the stored
                                // videoUrl. One sub-entity can therefore match several history
                                // rows, and each match adds a row.
                                if (groupTaskList[j].subEntities[i].realUrl.contains(b.videoUrl)) {
                                    if (cname.isNotEmpty()) {
                                        if (b.videoCname == cname) {
                                            newdataList.add(
                                                HistoryVideoAndCnameBean.HotLiveBusines(
                                                    b.goodsId,
                                                    b.videoId,
                                                    b.videoIamge,
                                                    b.videoCname,
                                                    b.videoUrl,
                                                    b.videoDuration,
                                                    b.videoSize,
                                                    isVisibi,
                                                    false,
                                                    groupTaskList[j].subEntities[i].percent,
                                                    groupTaskList[j].subEntities[i].currentProgress,
                                                    groupTaskList[j].subEntities[i].fileSize,
                                                    groupTaskList[j].subEntities[i].state,
                                                    b.time
                                                )
                                            )

                                            // Adds the sub-entity's fileSize only for rows that
                                            // pass the category filter, so the cache size shown
                                            // reflects the category selected.
                                            yiDownloadSeziMb += groupTaskList[j].subEntities[i].fileSize
                                        }
                                    } else {
                                        newdataList.add(
                                            HistoryVideoAndCnameBean.HotLiveBusines(
                                                b.goodsId,
                                                b.videoId,
                                                b.videoIamge,
                                                b.videoCname,
                                                b.videoUrl,
                                                b.videoDuration,
                                                b.videoSize,
                                                isVisibi,
                                                false,
                                                groupTaskList[j].subEntities[i].percent,
                                                groupTaskList[j].subEntities[i].currentProgress,
                                                groupTaskList[j].subEntities[i].fileSize,
                                                groupTaskList[j].subEntities[i].state,
                                                b.time
                                            )
                                        )
                                        yiDownloadSeziMb += groupTaskList[j].subEntities[i].fileSize
                                    }
                                }
                            }
                        }
                    }
                } else if (videoDownloadType == 2) {
                    // 未完成数据（排除状态 1 和 7）
                    if (groupTaskList[j].subEntities[i].state != 1 && groupTaskList[j].subEntities[i].state != 7) {
                        for (b in arrayList) {
                            if (b.goodsId == goodsId) {
                                if (groupTaskList[j].subEntities[i].realUrl.contains(b.videoUrl)) {
                                    if (cname.isNotEmpty()) {
                                        if (b.videoCname == cname) {
                                            newdataList.add(
                                                HistoryVideoAndCnameBean.HotLiveBusines(
                                                    b.goodsId,
                                                    b.videoId,
                                                    b.videoIamge,
                                                    b.videoCname,
                                                    b.videoUrl,
                                                    b.videoDuration,
                                                    b.videoSize,
                                                    isVisibi,
                                                    false,
                                                    groupTaskList[j].subEntities[i].percent,
                                                    groupTaskList[j].subEntities[i].currentProgress,
                                                    groupTaskList[j].subEntities[i].fileSize,
                                                    groupTaskList[j].subEntities[i].state,
                                                    b.time
                                                )
                                            )
                                        }
                                    } else {
                                        newdataList.add(
                                            HistoryVideoAndCnameBean.HotLiveBusines(
                                                b.goodsId,
                                                b.videoId,
                                                b.videoIamge,
                                                b.videoCname,
                                                b.videoUrl,
                                                b.videoDuration,
                                                b.videoSize,
                                                isVisibi,
                                                false,
                                                groupTaskList[j].subEntities[i].percent,
                                                groupTaskList[j].subEntities[i].currentProgress,
                                                groupTaskList[j].subEntities[i].fileSize,
                                                groupTaskList[j].subEntities[i].state,
                                                b.time
                                            )
                                        )
                                    }
                                }
                            }
                            LogUtils.e("转换后的文件大小" + groupTaskList[j].subEntities[i].convertFileSize)
                            LogUtils.e("文件大小" + groupTaskList[j].subEntities[i].fileSize)
                        }
                    }
                }
            }
        }

        // Ends the loading dialog and the refresh and load-more spinners, whether or not rows were
        // found.
        LoadingDialog.getInstance().dismiss()
        binding.srlRefresh.finishRefresh()//传入false表示刷新失败
        binding.srlRefresh.finishLoadMore()//传入false表示加载失败

        // Clears the "all loaded" footers that the list observer may have added to either adapter.
        historyAdapter.removeAllFooterView()
        historyUnderDownloadAdapter.removeAllFooterView()
        LogUtils.e("recycy数据$newdataList")
        // distinct() removes only entries that compare equal under the model's equals, and the
        // rows it keeps are the same objects that are in newdataList.
        val datas = newdataList.distinct()

        // Only the adapter of the active tab gets the new list. The other one keeps whatever it
        // was given last.
        if (videoDownloadType == 1) {
            historyAdapter.setList(datas)
        } else {
            historyUnderDownloadAdapter.setList(datas)
        }

        // 状态 0、2 视为暂停，状态 4 视为下载中
        for (item in newdataList.indices) {
            // The last row in state 0, 2 or 4 decides the flag, and rows in other states leave it
            // as it was. Example: states [4, 2, 0] give true, [2, 4] give false, and tab-1 rows
            // (all state 1) keep the previous value.
            if (newdataList[item].videoState == 0 || newdataList[item].videoState == 2) {
                isAllPause = true
            } else if (newdataList[item].videoState == 4) {
                isAllPause = false
            }
        }
        // "全部开始" (start all) is shown when the flag says paused, "全部暂停" (pause all) otherwise. The
        // button flips this label on each tap.
        if (isAllPause) {
            binding.tvAllVideo.text = "全部开始"
        } else {
            binding.tvAllVideo.text = "全部暂停"
        }

        // The edit button is shown only when there are rows. On tab 2 the pause/resume-all button
        // is shown as well.
        if (newdataList.size > 0) {
            binding.tvEdit.visibility = View.VISIBLE
            if (videoDownloadType == 1) {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                binding.tvAllVideo.visibility = View.VISIBLE
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
            }
        } else {
            binding.tvAllVideo.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            //把加载状态变为无更多数据状态
            binding.srlRefresh.finishLoadMoreWithNoMoreData()
        }
        // Refreshes the cache-size bar on tab 1 only outside edit mode, because entering edit mode
        // hides that bar.
        if (videoDownloadType == 1 && binding.tvEdit.text == "编辑") {
            updataCacheData()
        }
        // An unfiltered tab-1 rebuild requests the categories again. Its observer recounts them
        // with updataCname from the newdataList just built and resets cname to "全部".
        if (videoDownloadType == 1 && cname.isEmpty()) {
            // 接口请求
            mViewModel.videoCname(goodsId)
        }

        // On tab 2, a rebuild that happens while edit mode is open (for example one started by
        // onSubTaskComplete) closes edit mode and empties selectVideoList, since the new rows come
        // back unselected.
        if (videoDownloadType == 2) {
            if (binding.tvEdit.text == "取消" && binding.reCheckSelect.visibility == View.VISIBLE) {
                for (a in newdataList) {
                    a.visibi = false
                    a.isSelect = false
                }
                binding.reCheckSelect.visibility = View.GONE
                binding.tvEdit.text = "编辑"
                binding.ivSelectAllCb.isSelected = false
                selectVideoList = ArrayList()
                updateTvBottomState()
            }
        }
    }

    /**
     * Counts the finished rows per category. The strip list is then built from mCategoryList plus
     * a leading "全部" entry holding the total.
     */
    fun updataCname() {

        val newCNameList = ArrayList<CollarMaterialVideoCnameModel>()
        for (item in newdataList.indices) {
            newCNameList.add(CollarMaterialVideoCnameModel(newdataList[item].videoCname, "0", 0, false))
        }

        // For each row in state 1 and each server category with the same name, the category's
        // selectInt is raised by one and the category object is added to mCategoryList again.
        // Example: finished rows in categories [A, A, B], both starting at 0, give A=2 and B=1,
        // mCategoryList [A, A, B], then distinct [A, B] and a total of 3.
        for (i in newdataList.indices) {
            for (j in cNameDataList.indices) {
                if (newdataList[i].videoState == 1) {
                    if (newdataList[i].videoCname == cNameDataList[j].cname) {
                        cNameDataList[j].selectInt += 1
                        mCategoryList.add(cNameDataList[j])
                    }
                }
            }
        }
        // The total counts every distinct category once, so categories without local rows still
        // add their server selectInt.
        zongNumber = 0
        for (i in mCategoryList.distinct()) {
            zongNumber += i.selectInt
        }

        // Inserted at index 0 with isSelect true, so "全部" always leads the strip and appears
        // selected after a recount.
        mCategoryList.add(0, CollarMaterialVideoCnameModel("全部", zongNumber.toString(), zongNumber, true))
        val list = mCategoryList.distinct()
        mCategoryAdapter.setList(list)
        // Only the filter variable is reset here. newdataList is not rebuilt by this call.
        cname = "全部"
    }

    /**
     * Sets up the two observers that handle the view model's replies. The category reply fills the
     * strip, and the list reply handles server pages requested by search().
     */
    override fun initData() {
        // Created before the observers so that the category click handler can iterate it even
        // before the first reply arrives.
        mCategoryList = ArrayList()
        cNameList.distinct()
        // Each emission rebuilds the strip from scratch: with server data it goes through
        // updataCname, and with none only "全部" with count 0 is shown.
        mViewModel.videoCnameData.observe(
            this,
            { it: BaseResult<ArrayList<CollarMaterialVideoCnameModel>> ->
                mCategoryList = ArrayList()
                if (it.data != null && it.data.size > 0) {
                    cNameDataList = ArrayList()
                    cNameDataList.addAll(it.data)
                    updataCname()
                } else {
                    mCategoryList.add(CollarMaterialVideoCnameModel("全部", "0", 0, true))
                    mCategoryAdapter.setList(mCategoryList)
                    cname = "全部"
                }
            },
            { })

        // Handles a server page of videos. It matches the page against groupTaskList from the last
        // setRecycData, so it needs that call to have happened first, as initView makes sure
        // through openOrCretaDB.
        mViewModel.videoGoodsListData.observe(
            this,
            { it: BaseResult<ListModelStr<CollarVideoListModel>> ->
                LoadingDialog.getInstance().dismiss()
                binding.srlRefresh.finishRefresh()//传入false表示刷新失败
                binding.srlRefresh.finishLoadMore()//传入false表示加载失败
                historyAdapter.removeAllFooterView()
                historyUnderDownloadAdapter.removeAllFooterView()
                // Cleared so that each page replaces the previous matches instead of adding to
                // them.
                dataList.clear()

                yiDownloadSeziMb = 0

                for (j in groupTaskList.indices) {
                    for (i in groupTaskList[j].subEntities.indices) {

                        if (videoDownloadType == 1) {
                            if (groupTaskList[j].subEntities[i].state == 1) {
                                //已完成
                                for (b in it.data.result) {
                                    // The same substring match on realUrl as in setRecycData, here
                                    // against the server's video_url. Each match on tab 1 also
                                    // adds the sub-entity's fileSize.
                                    if (groupTaskList[j].subEntities[i].realUrl.contains(b.video_url)) {
                                        dataList.add(b)
                                        yiDownloadSeziMb += groupTaskList[j].subEntities[i].fileSize
                                    }
                                }
                            }
                        } else if (videoDownloadType == 2 && groupTaskList[j].subEntities[i].state == 4) {
                            //下载中
                            for (b in it.data.result) {
                                // On tab 2 only sub-entities in state 4 are matched, and each
                                // match is copied with Aria's percent, progress and fileSize in
                                // place of the server values.
                                if (groupTaskList[j].subEntities[i].realUrl.contains(b.video_url)) {
                                    dataList.add(
                                        CollarVideoListModel(
                                            b.cname,
                                            b.created_at,
                                            b.downloaded,
                                            b.duration,
                                            b.id,
                                            b.ini_download,
                                            b.material_goods_id,
                                            b.real_download,
                                            b.status,
                                            b.video_image,
                                            b.size,
                                            b.video_name,
                                            groupTaskList[j].subEntities[i].percent,
                                            groupTaskList[j].subEntities[i].currentProgress,
                                            groupTaskList[j].subEntities[i].fileSize,
                                            b.isVisibi,
                                            b.isSelect,
                                            b.isDownload,
                                            b.video_url
                                        )
                                    )
                                }
                                LogUtils.e("转换后的文件大小" + groupTaskList[j].subEntities[i].convertFileSize)
                                LogUtils.e("文件大小" + groupTaskList[j].subEntities[i].fileSize)
                            }
                        }
                        groupTaskList[j].subEntities[i].state
                        groupTaskList[j].subEntities[i].id
                    }
                }

                // Refreshes the cache-size bar with the total just summed from this page.
                if (videoDownloadType == 1) {
                    updataCacheData()
                }

                backupDataList = it.data.result
                // The empty-state views follow the matched count, not the raw page size: a page
                // whose videos match no local download shows no-content.
                if (dataList.size > 0) {
                    if (videoDownloadType == 1) {
                        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                    } else {
                        showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                    }
                    // With page_no 3 and total_page 3, 3 >= 3 marks the last page, so loading more
                    // is disabled and the completion footer is added. toInt() throws if either
                    // value is not numeric.
                    if (it.data.page_no.toInt() >= it.data.total_page.toInt()) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        val footView = View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                        val textView: TextView =
                            footView.findViewById(R.id.tv_footer_permission_content)
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        textView.text = getString(R.string.list_complete_load)
                        if (videoDownloadType == 1) {
                            historyAdapter.addFooterView(footView)
                        } else {
                            historyUnderDownloadAdapter.addFooterView(footView)
                        }
                    }
                    // Scrolls the finished list back to the top after a non-empty page.
                    binding.rvRealLiveRecyclerView.smoothScrollToPosition(0)
                } else {
                    showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            },
            { it: BaseResult<ListModelStr<CollarVideoListModel>> ->
                binding.srlRefresh.finishRefresh()//传入false表示刷新失败
                LoadingDialog.getInstance().dismiss()
            }
        )
    }


    /**
     * Shows free internal storage next to the size of the finished downloads counted in the last
     * rebuild or page, and makes the cache-size bar visible.
     */
    fun updataCacheData() {

        val phonecunchu = BytesByMB.bytes2kbFormat(PhoneUtils.getAvailableInternalMemorySize())
        binding.tvSurplusCacheSize.text = phonecunchu
        binding.tvVideoCache.text = BytesByMB.bytes2kbFormat(yiDownloadSeziMb)
        binding.reCacheSize.visibility = View.VISIBLE
    }


    /**
     * Both bottom actions (save and delete) look selected exactly when at least one video is
     * picked.
     */
    fun updateTvBottomState() {
        if (selectVideoList.size > 0) {
            binding.tvDownloadAlbum.isSelected = true
            binding.tvDeleteList.isSelected = true
        } else {
            binding.tvDownloadAlbum.isSelected = false
            binding.tvDeleteList.isSelected = false
        }
    }


    /**
     * Builds the request filter. "全部" becomes an empty cname, and material_goods_id is always this
     * screen's goodsId. isFirstPage is passed to the view model unchanged.
     */
    fun search(isFirstPage: Boolean, cname: String) {
        val data = mutableMapOf<String, Any>()
        if (cname == "全部") {
            data["cname"] = ""
        } else {
            data["cname"] = cname
        }
        data["material_goods_id"] = goodsId
        mViewModel.videoGoodsList("", data, isFirstPage)
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun initListener() {
        // Leaves this screen for the details page of the same goods item. finish() removes this
        // screen from the back stack.
        binding.tvCacheMore.clickDelay {
            MaterialDetailsActivity.start(goodsId)
            finish()
        }
        // Marks only the tapped entry as selected, scrolls it toward the centre and rebuilds the
        // active tab with that category. "全部" passes an empty filter, which on tab 1 also requests
        // the categories again.
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            val item = mCategoryAdapter.getItem(position)
            // mCategoryList holds the objects the adapter shows, so clearing isSelect here also
            // clears the old highlight.
            for (a in mCategoryList) {
                a.isSelect = false
            }
            item.isSelect = true
            mCategoryAdapter.notifyDataSetChanged()
            centerLayoutManager.smoothScrollToPosition(binding.rvCategory, RecyclerView.State(), position)
            cname = item.cname
            if (cname == "全部") {
                // Every category change rebuilds the rows with checkboxes hidden (isVisibi false).
                setRecycData("", false)
            } else {
                setRecycData(cname, false)
            }
        }

        binding.tvEdit.clickDelay {
            // Only logs Aria's full task list. The toggle below doesn't use it.
            val db = Aria.download(this).totalTaskList
            LogUtils.e("所有任务" + GsonUtils.toJson(db))
            // The edit button toggles between "编辑" (edit) and "取消" (cancel). Its label is the
            // state that this method and setRecycData check.
            if (videoDownloadType == 1) {
                if (binding.tvEdit.text == "编辑") {
                    // Shows checkboxes by setting visibi on the shared row objects, and
                    // notifyDataSetChanged below redraws them.
                    for (a in newdataList) {
                        a.visibi = true
                    }
                    binding.reCacheSize.visibility = View.GONE
                    binding.reCheckSelect.visibility = View.VISIBLE
                    binding.tvDownloadAlbum.visibility = View.VISIBLE
                    binding.tvEdit.text = "取消"
                } else {
                    for (a in newdataList) {
                        a.visibi = false
                        a.isSelect = false
                    }
                    binding.reCacheSize.visibility = View.VISIBLE
                    binding.reCheckSelect.visibility = View.GONE
                    binding.tvEdit.text = "编辑"
                    binding.ivSelectAllCb.isSelected = false
                    selectVideoList = ArrayList()
                    if (videoDownloadType == 1 && binding.tvEdit.text == "编辑") {
                        updataCacheData()
                    }
                }
                historyAdapter.notifyDataSetChanged()
            } else {
                // On the in-progress tab the save-to-gallery action is kept hidden in both
                // directions, because only finished files can be saved.
                if (binding.tvEdit.text == "编辑") {
                    for (a in newdataList) {
                        a.visibi = true
                    }
                    binding.reCacheSize.visibility = View.GONE
                    binding.tvDownloadAlbum.visibility = View.GONE
                    binding.reCheckSelect.visibility = View.VISIBLE
                    binding.tvEdit.text = "取消"
                } else {
                    for (a in newdataList) {
                        a.visibi = false
                        a.isSelect = false
                    }
                    binding.reCacheSize.visibility = View.VISIBLE
                    binding.reCheckSelect.visibility = View.GONE
                    binding.tvDownloadAlbum.visibility = View.GONE
                    binding.tvEdit.text = "编辑"
                    binding.ivSelectAllCb.isSelected = false
                    selectVideoList = ArrayList()
                }
                historyUnderDownloadAdapter.notifyDataSetChanged()
            }
        }
        // Select-all toggles on the checkbox's own isSelected. Selecting rebuilds selectVideoList
        // from the active adapter's rows, which are only the rows of the current category.
        binding.ivSelectAllCb.clickDelay {
            if (!binding.ivSelectAllCb.isSelected) {
                for (a in newdataList) {
                    a.isSelect = true
                }
                selectVideoList = ArrayList()
                if (videoDownloadType == 1) {
                    for (a in historyAdapter.data) {
                        a.isSelect = true
                        val videoDolwnd = ToBeVideoDolwndModel(
                            goodsId,
                            a.videoId,
                            a.videoIamge,
                            a.videoUrl,
                            BytesByMB.bytes2kb(a.videoSize.toLong()),
                            a.fileSize.toString(),
                            a.videoCname,
                            a.videoDuration
                        )
                        selectVideoList.add(videoDolwnd)
                    }
                } else {
                    for (a in historyUnderDownloadAdapter.data) {
                        a.isSelect = true
                        val videoDolwnd = ToBeVideoDolwndModel(
                            goodsId,
                            a.videoId,
                            a.videoIamge,
                            a.videoUrl,
                            BytesByMB.bytes2kb(a.videoSize.toLong()),
                            a.fileSize.toString(),
                            a.videoCname,
                            a.videoDuration
                        )
                        selectVideoList.add(videoDolwnd)
                    }
                }
            } else {
                for (a in newdataList) {
                    a.isSelect = false
                }
                selectVideoList = ArrayList()
            }
            // Flipped only after the lists are updated, so both branches above read the state from
            // before the tap.
            binding.ivSelectAllCb.isSelected = !binding.ivSelectAllCb.isSelected
            if (videoDownloadType == 1) {
                historyAdapter.notifyDataSetChanged()
            } else {
                historyUnderDownloadAdapter.notifyDataSetChanged()
            }
            updateTvBottomState()
        }
        // For each sub-entity whose realUrl contains a selected videoUrl, its filePath is given to
        // VideoUtils.insertVideo. The toast appears whenever something is selected, even if no
        // sub-entity matched.
        binding.tvDownloadAlbum.clickDelay {
            if (selectVideoList.isNotEmpty()) {
                if (selectVideoList.isNotEmpty()) {
                    for (j in groupTaskList.indices) {
                        for (i in groupTaskList[j].subEntities.indices) {
                            for (b in selectVideoList) {
                                if (groupTaskList[j].subEntities[i].realUrl.contains(b.videoUrl)) {
                                    VideoUtils.insertVideo(mContext, groupTaskList[j].subEntities[i].filePath)
                                }
                            }
                        }
                    }
                }
                ToastUtils.showShortToast("请前往相册查看")
            } else {
               ToastUtils.showShortToast("请选择要保存的视频")
            }
            return@clickDelay
        }
        // Deletes the picked videos from Aria, the disk (finished tab only) and the history table,
        // then resets edit mode and reloads from the database. With no pick only a toast is shown.
        binding.tvDeleteList.clickDelay {
            if (selectVideoList.isNotEmpty()) {
                if (selectVideoList.isNotEmpty()) {
                    for (j in groupTaskList.indices) {
                        for (i in groupTaskList[j].subEntities.indices) {
                            for (b in selectVideoList) {
                                // This match uses exact equality with the sub-entity url, while
                                // other lookups use realUrl.contains, so a row whose stored url
                                // differs from url is not removed from Aria or from disk.
                                if (b.videoUrl == groupTaskList[j].subEntities[i].url) {
                                    LogUtils.e("air父ID${groupTaskList[j].rowID}=-=-=-=-=-=-=${groupTaskList[j].id}----子ID${groupTaskList[j].subEntities[i].rowID}")
                                    LogUtils.e(
                                        "任务是否存在${
                                            Aria.download(this).loadGroup(groupTaskList[j].id).taskExists()
                                        }"
                                    )
                                    // Loads the group entity again from Aria and deletes each of
                                    // its sub-entities whose realUrl equals the picked videoUrl.
                                    val grouop = Aria.download(this)
                                        .getGroupEntity(groupTaskList[j].id)
                                    for (a in grouop.subEntities.indices) {
                                        if (grouop.subEntities[a].realUrl == b.videoUrl) {
                                            grouop.subEntities[a].deleteData()
                                        }
                                    }

                                    if (videoDownloadType == 1) {
                                        // Files are removed only on the finished tab. On the
                                        // in-progress tab only the Aria records and table rows go.
                                        FileUtils.deleteFile(groupTaskList[j].subEntities[i].filePath)
                                    }
                                }
                            }
                            for (videoId in selectVideoList) {
                                // Runs inside the sub-entity loop, so each table row is deleted on
                                // the first pass and later repeats delete nothing. With no Aria
                                // group tasks the loop body never runs and the table keeps the
                                // rows.
                                val shanchu = db.delete(tablie, "videoId=?", arrayOf(videoId.id))
                            }
                        }
                    }
                    // Clears the picks and edit state before the reload below, so the rebuilt rows
                    // match a closed edit mode.
                    cNameList = ArrayList()
                    selectVideoList = ArrayList()
                    for (a in newdataList) {
                        a.visibi = false
                        a.isSelect = false
                    }
                    binding.tvEdit.text = "编辑"
                    binding.ivSelectAllCb.isSelected = false
                    if (videoDownloadType == 1) {
                        binding.reCacheSize.visibility = View.VISIBLE
                        binding.reCheckSelect.visibility = View.GONE
                        historyAdapter.notifyDataSetChanged()
                    } else {
                        binding.reCheckSelect.visibility = View.GONE
                        historyUnderDownloadAdapter.notifyDataSetChanged()
                    }

                   // Reloads from the table with visibi set to false on every rebuilt row.
                   openOrCretaDB()

                    // Posts DELESUCAIVIDEO so other subscribers can react to the deletion.
                    EventBusUtils.post(EventCode.DELESUCAIVIDEO)


                    return@clickDelay
                }
            } else {

                // Reached only when nothing is picked. Nothing is deleted.
                ToastUtils.showShortToast( "请选择要删除的视频")

                return@clickDelay
            }
            return@clickDelay
        }
        binding.tvAllVideo.clickDelay {
            groupTaskList = Aria.download(this).groupTaskList
            // The button is shown only when tab 2 has rows. Every group that contains a shown
            // row's url is stopped or resumed.
            val items = historyUnderDownloadAdapter.data
            // Pausing marks every shown row that isn't in state 0 (failed) as 2 before the groups
            // stop, so the labels change at once. A group is stopped once for each matching
            // sub-entity.
            if (binding.tvAllVideo.text == "全部暂停") {
                for (a in newdataList) {
                    if (a.videoState != 0) {
                        a.videoState = 2
                    }
                }
                for (j in groupTaskList.indices) {
                    for (i in groupTaskList[j].subEntities.indices) {
                        if (items.any { it.videoUrl == groupTaskList[j].subEntities[i].url }) {
                            Aria.download(this).loadGroup(groupTaskList[j].id).stop()
                        }
                    }
                }
                binding.tvAllVideo.text = "全部开始"
            } else {
                // Resuming marks the same rows as 4. For each shown row and matching sub-entity,
                // that sub-task is started by url and its whole group is resumed.
                for (a in newdataList) {
                    if (a.videoState != 0) {
                        a.videoState = 4
                    }
                }
                for (j in groupTaskList.indices) {
                    for (i in groupTaskList[j].subEntities.indices) {
                        for (item in items) {
                        if (item.videoUrl == groupTaskList[j].subEntities[i].url) {
                            Aria.download(this).loadGroup(groupTaskList[j].id).subTaskManager.startSubTask(
                                item.videoUrl
                            )
                            item.videoState = 4
                            Aria.download(this).loadGroup(groupTaskList[j].id).resume(true)
                        }
                        }
                    }
                }
                binding.tvAllVideo.text = "全部暂停"
            }
            // Redraws the in-progress rows with the states set above. No rebuild from Aria happens
            // here.
            historyUnderDownloadAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Highlights tab 0 or 1. Any other position gives null and the safe calls do nothing.
     */
    private fun liveSelect(position: Int) {
        var textView = when (position) {
            0 -> binding.tvHomeLiveRank
            1 -> binding.tvHomeHotProductRank
            else -> null
        }
        textView?.isSelected = true
        textView?.setTextSize(18f)
        textView?.setTextColor(mContext.getColor(R.color.cl_red1))
        textView?.paint?.setFakeBoldText(true)
        textView?.drawableBottom(R.drawable.side_bg_suixintui)

    }

    /**
     * Resets both tab labels to the plain style, and liveSelect then highlights one of them.
     */
    private fun liveNormal() {
        binding.tvHomeLiveRank.isSelected = false
        binding.tvHomeLiveRank.setTextSize(18f)
        binding.tvHomeLiveRank.setTextColor(mContext.getColor(R.color.cl_black_333333))
        binding.tvHomeLiveRank.paint.setFakeBoldText(false)
        binding.tvHomeLiveRank.drawableBottom()

        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.setTextSize(18f)
        binding.tvHomeHotProductRank.setTextColor(mContext.getColor(R.color.cl_black_333333))
        binding.tvHomeHotProductRank.paint.setFakeBoldText(false)
        binding.tvHomeHotProductRank.drawableBottom()
    }

    /**
     * Binds one category chip: name, count (selectInt) and the isSelected state of the container
     * and all text views, so each view's state-dependent styling follows item.isSelect.
     */
    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<CollarMaterialVideoCnameModel, BaseViewHolder>(R.layout.item_collar_cname) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: CollarMaterialVideoCnameModel) {
            val llCollar = holder.getView<LinearLayout>(R.id.llCollar)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val tvName1 = holder.getView<TextView>(R.id.tvName1)
            val tvName2 = holder.getView<TextView>(R.id.tvName2)
            val tvNumber = holder.getView<TextView>(R.id.tvNumber)

            holder.setText(R.id.tvName, item.cname)
            holder.setText(R.id.tvNumber, item.selectInt.toString() + "")
            llCollar.isSelected = item.isSelect
            tvName.isSelected = item.isSelect
            tvName1.isSelected = item.isSelect
            tvName2.isSelected = item.isSelect
            tvNumber.isSelected = item.isSelect
        }
    }


    /**
     * Binds a finished-video row: thumbnail, duration, a play action, and a checkbox that is shown
     * in edit mode and writes into selectVideoList.
     */
    @SuppressLint("SetTextI18n")
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<HistoryVideoAndCnameBean.HotLiveBusines, BaseViewHolder>(R.layout.item_collar_video) {
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)
        /**
         * Overwritten on every bind, so it always holds the checkbox container of the row bound
         * last.
         */
        lateinit var reVideoCheck: RelativeLayout

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: HistoryVideoAndCnameBean.HotLiveBusines) {
            // The placeholder is used while loading and the error image is used when loading
            // fails.
            Glide.with(context).load(item.videoIamge)
                .placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(R.id.ivPhoto))
            reVideoCheck = holder.getView(R.id.reVideoCheck)
            // Duration is parsed with toLong, so non-numeric text throws. When it is null or empty
            // the holder's previous text stays in place.
            if (item.videoDuration != null && item.videoDuration.isNotEmpty()) {
                holder.setText(
                    R.id.tv_item_search_live_start_time,
                    DateUtil.formatLongToTimeStr8(item.videoDuration.toLong()).toString()
                )
            }
            holder.getView<View>(R.id.reVideoPlay).clickDelay {
                // 播放视频
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(item.videoUrl), "video/*")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppUtils.getApplication().startActivity(intent)
            }
            holder.setVisible(R.id.reVideoCheck, item.visibi)
            val ivVideoCheck = holder.getView<ImageView>(R.id.ivVideoCheck)
            ivVideoCheck.isSelected = item.isSelect
            holder.getView<View>(R.id.reVideoCheck).clickDelay {
                // 切换选中状态并同步选中列表
                item.isSelect = !item.isSelect
                ivVideoCheck.isSelected = item.isSelect
                if (item.isSelect) {
                    selectVideoList.add(
                        ToBeVideoDolwndModel(
                            goodsId,
                            item.videoId,
                            item.videoIamge,
                            item.videoUrl,
                            BytesByMB.bytes2kb(item.videoSize.toLong()),
                            item.fileSize.toString(),
                            item.videoCname,
                            item.videoDuration
                        )
                    )
                } else {
                    // Unchecking removes every picked entry with this url, including duplicates
                    // that select-all may have added.
                    selectVideoList.removeAll { it.videoUrl == item.videoUrl }
                }
                updateTvBottomState()
            }
        }
    }

    /**
     * Binds an in-progress row: thumbnail, duration, progress bar from item.percent, a state
     * label, and the same checkbox logic as the finished list.
     */
    @SuppressLint("SetTextI18n")
    inner class HistoryUnderDownloadAdapter :
        BaseQuickAdapter<HistoryVideoAndCnameBean.HotLiveBusines, BaseViewHolder>(R.layout.item_collar_under_download_video) {
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)
        lateinit var process: BarPercentView
        val mPositions: MutableMap<String, Int> =
            ConcurrentHashMap()

        var map = HashMap<String, Int>()

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: HistoryVideoAndCnameBean.HotLiveBusines) {
            map = HashMap<String, Int>()
            map[item.videoUrl] = holder.layoutPosition
            Glide.with(context).load(item.videoIamge)
                .placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(R.id.ivPhoto))
            if (item.videoDuration != null && item.videoDuration.isNotEmpty()) {
                holder.setText(
                    R.id.tv_item_search_live_start_time,
                    DateUtil.formatLongToTimeStr8(item.videoDuration.toLong()).toString()
                )
            }
            process = holder.getView(R.id.process)
            // item.percent is updated in place by onSubTaskRunning, and each redraw binds the
            // current value.
            process.setPercentage(item.percent)

            LogUtils.e("视频下载进度" + item.percent)
            // State 0 shows "下载失败" (failed), 2 "下载暂停" (paused), and 4 or any other value "下载中"
            // (downloading). The label is made visible in every case.
            if (item.videoState == 0) {
                holder.setGone(R.id.relatVideoSteta, false)
                holder.setText(R.id.tvVideoSteta, "下载失败")
            } else if (item.videoState == 2) {
                holder.setGone(R.id.relatVideoSteta, false)
                holder.setText(R.id.tvVideoSteta, "下载暂停")
            } else if (item.videoState == 4) {
                holder.setGone(R.id.relatVideoSteta, false)
                holder.setText(R.id.tvVideoSteta, "下载中")
            } else {
                holder.setGone(R.id.relatVideoSteta, false)
                holder.setText(R.id.tvVideoSteta, "下载中")
            }
            holder.setVisible(R.id.reVideoCheck, item.visibi)
            val ivVideoCheck = holder.getView<ImageView>(R.id.ivVideoCheck)
            ivVideoCheck.isSelected = item.isSelect

            holder.getView<View>(R.id.reVideoCheck).clickDelay {
                // 切换选中状态并同步选中列表
                item.isSelect = !item.isSelect
                ivVideoCheck.isSelected = item.isSelect
                if (item.isSelect) {
                    selectVideoList.add(
                        ToBeVideoDolwndModel(
                            goodsId,
                            item.videoId,
                            item.videoIamge,
                            item.videoUrl,
                            BytesByMB.bytes2kb(item.videoSize.toLong()),
                            item.fileSize.toString(),
                            item.videoCname,
                            item.videoDuration
                        )
                    )
                } else {
                    selectVideoList.removeAll { it.videoUrl == item.videoUrl }
                }
                updateTvBottomState()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updataPro(url: String) {
            notifyDataSetChanged()
        }
    }



    /**
     * Left empty. The row states from Aria are read only at the next setRecycData.
     */
    override fun onSubTaskStart(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {

    }

    /**
     * Called for progress reports. Each row whose url matches gets the new percent and a full
     * redraw of the in-progress list, and rows on the finished tab are never matched because they
     * are not in state 4.
     */
    override fun onSubTaskRunning(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {
        for (item in newdataList) {
            // Matches on the exact url. The percent copied comes from the sub-entity. The sub-entity
            // is assumed non-null and throws otherwise.
            if (item.videoUrl == subTask!!.url) {
                item.percent = subTask.percent
                historyUnderDownloadAdapter.updataPro(subTask.url)
            }
        }
    }

    fun onSubTaskRunning(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        LogUtils.e("子任务下载中 注解形式")
    }

    fun onSubTaskRunningggg(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        LogUtils.e("子任务下载中 注解形式222222222")
    }

    /**
     * Empty, like the start, stop, cancel, fail and no-breakpoint callbacks. A stopped or failed
     * sub-task changes its label only when something later calls setRecycData.
     */
    override fun onSubTaskPre(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {

    }

    override fun onSubTaskStop(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {

    }

    override fun onSubTaskCancel(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {

    }

    override fun onSubTaskFail(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?, e: Exception?) {

    }

    /**
     * A finished sub-task rebuilds the active tab with no category filter and checkboxes hidden.
     * On tab 1 that also requests the categories again, and on tab 2 it closes an open edit mode.
     */
    override fun onSubTaskComplete(task: ITask<AbsTaskWrapper<AbsEntity>>?, subTask: AbsNormalEntity?) {
        LogUtils.e("子任务下载完成")
        setRecycData()
    }

    override fun onNoSupportBreakPoint(task: ITask<AbsTaskWrapper<AbsEntity>>?) {

    }

    /**
     * Callers pass View visibilities: View.VISIBLE shows a view and View.GONE hides it.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int, unberrefresh: Int) {
        // The arguments map in order to the loading view, no-content view, no-network view,
        // finished list container and in-progress list container. Callers pass one VISIBLE and
        // four GONE.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.srlRefresh.visibility = refresh
        binding.srlUnderDownloadRefresh.visibility = unberrefresh
    }

    /**
     * Unregisters from Aria so that no more sub-task callbacks reach this activity, and closes the
     * database handle if one was opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
        if (::db.isInitialized) db.close()
    }

    /**
     * Returning true tells BaseActivity that this screen takes part in the event bus, the same bus
     * that the delete action posts DELESUCAIVIDEO on.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
