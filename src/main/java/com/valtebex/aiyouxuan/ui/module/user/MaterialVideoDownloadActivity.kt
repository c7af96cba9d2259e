/*
 * Lists the goods whose material videos have been saved, reading them from the History and
 * HistoryVideo tables of a local SQLite database and totalling each goods entry's video count and
 * size. Loading runs in a chain: initView opens the database, getDBData reads goods,
 * getDBVideoData reads videos, and setRecycData groups them, fills the adapter and updates the
 * cache bar. An edit mode shows a checkbox on each row, and the chosen goods are collected in
 * selectVideoList. Deleting removes matching Aria download sub-entries, their files and the table
 * rows, then reopens the database, which reloads everything. Deletion and refresh events also
 * reload the list through getDBData.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ImageView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.device.PhoneUtils
import com.valtebex.aiyouxuan.common.utils.BytesByMB
import com.valtebex.aiyouxuan.databinding.ActivityMaterialVideoDownloadBinding
import com.valtebex.aiyouxuan.model.GoodsDataBean.GoodsSubDataBean
import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean.HotLiveBusines
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.MyDatabaseHelper
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.FileUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.arialyy.aria.core.Aria
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaterialVideoDownloadActivity : BaseActivity<DouyinManagementViewModel, ActivityMaterialVideoDownloadBinding>() {
    /**
     * Holds copies of the selected goods rather than the adapter's own beans, so entries are
     * matched by goodsID, not by reference; it is replaced with a new empty list on every edit
     * toggle, on select-all and after a delete.
     */
    internal lateinit var selectVideoList: ArrayList<GoodsSubDataBean>
    lateinit var arrayGoodsList: ArrayList<GoodsSubDataBean>
    lateinit var arrayVideoList: ArrayList<HotLiveBusines>
    var dbName = "history.db"
    var tablie = "History"
    var tablieVideo = "HistoryVideo"
    /**
     * Sum of goodsTotalSize over all goods, rebuilt by setRecycData and shown by updataCacheData
     * through bytes2kbFormat.
     */
    var yiDownloadSeziMb: Long = 0

    private lateinit var db: SQLiteDatabase
    private val mAdapter by lazy { OnlineSalesAdapter() }

    override fun getBindingRoot() {
        binding = ActivityMaterialVideoDownloadBinding.inflate(layoutInflater)
    }

    companion object {
        fun start() = AppManager.startActivity(MaterialVideoDownloadActivity::class.java)
    }

    /**
     * Closes any handle that is already open before opening a new one, so reopening after a delete
     * keeps only one handle, then reloads the whole list.
     */
    fun openOrCretaDB(isVisibi: Boolean = false) {
        if (::db.isInitialized) db.close()
        val dbHelper = MyDatabaseHelper(this@MaterialVideoDownloadActivity, dbName, 1)
        dbHelper.writableDatabase
        db = dbHelper.writableDatabase
        getDBData(isVisibi)
    }

    /**
     * Rebuilds arrayGoodsList from History, newest first because of the "time desc" order; each
     * bean starts with a count and size of 0, which setRecycData then adds to.
     */
    fun getDBData(isVisibi: Boolean = false) {
        arrayGoodsList = ArrayList()
        val cursor = db!!.query(tablie, null, null, null, null, null, "time desc");
        if (cursor.moveToFirst()) {
            do {
                val goodsID =
                    cursor.getString(cursor.getColumnIndex("goodsID"))
                val goodsName =
                    cursor.getString(cursor.getColumnIndex("goodsName"))
                val goodsImage =
                    cursor.getString(cursor.getColumnIndex("goodsImage"))
                val time =
                    cursor.getString(cursor.getColumnIndex("time"))
                val bean = GoodsSubDataBean(goodsID,
                    goodsName,
                    goodsImage, 0, 0, isVisibi, false, time)
                arrayGoodsList.add(bean)
            } while (cursor.moveToNext())
        }
        cursor.close()
        binding.rvMyLiveBroadcastListRecyclerView.adapter = mAdapter
        // Only reads videos when at least one goods row exists; with none, the edit button is
        // hidden and showEmpty leaves only the no-content view visible, so arrayVideoList keeps
        // its previous contents.
        if (arrayGoodsList.size > 0) {
            getDBVideoData()
            binding.tvEdit.visibility = View.VISIBLE
        } else {
            binding.tvEdit.visibility = View.GONE
            showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
        }
    }

    /**
     * Reads every HistoryVideo row; videoSize comes back as a string and is only parsed to a
     * number later in setRecycData.
     */
    fun getDBVideoData(isVisibi: Boolean = false) {
        arrayVideoList = ArrayList()
        val cursor = db!!.query(tablieVideo, null, null, null, null, null, "time desc");
        if (cursor.moveToFirst()) {
            do {
                val goodsId =
                    cursor.getString(cursor.getColumnIndex("goodsId"))
                val videoId =
                    cursor.getString(cursor.getColumnIndex("videoId"))
                val videoIamge =
                    cursor.getString(cursor.getColumnIndex("videoIamge"))
                val videoCname =
                    cursor.getString(cursor.getColumnIndex("videoCname"))
                val videoUrl =
                    cursor.getString(cursor.getColumnIndex("videoUrl"))
                val videoDuration =
                    cursor.getString(cursor.getColumnIndex("videoDuration"))
                val videoSize =
                    cursor.getString(cursor.getColumnIndex("videoSize"))
                val time =
                    cursor.getString(cursor.getColumnIndex("time"))
                val bean = HotLiveBusines(goodsId, videoId,
                    videoIamge,
                    videoCname,
                    videoUrl, videoDuration, videoSize, isVisibi, false, 0, 0, 0, 0, time)
                arrayVideoList.add(bean)
            } while (cursor.moveToNext())
        }
        cursor.close()
        LogUtils.e("视频数据库数据" + arrayVideoList)
        setRecycData(isVisibi = isVisibi)
    }

    /**
     * Groups videos under goods by comparing goodsID with goodsId in a nested loop over both
     * lists, adding one to goodsNum and the parsed size to goodsTotalSize for each match. For
     * example, a goods with videos of size 100 and 50 ends with goodsNum 2 and goodsTotalSize 150.
     * A videoSize that is not numeric makes toLong throw NumberFormatException.
     */
    fun setRecycData(cname: String = "", isVisibi: Boolean = false) {
        // Reset before summing so that repeated loads do not keep adding to the previous total.
        yiDownloadSeziMb = 0
        for (i in arrayGoodsList.indices) {
            for (a in arrayVideoList.indices) {
                if (arrayGoodsList[i].goodsID == arrayVideoList[a].goodsId) {
                    arrayGoodsList[i].goodsTotalSize += arrayVideoList[a].videoSize.toLong()
                    arrayGoodsList[i].goodsNum++
                }
            }
        }
        for (m in arrayGoodsList.indices) {
            yiDownloadSeziMb += arrayGoodsList[m].goodsTotalSize
        }
        mAdapter.setList(arrayGoodsList)
        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE)
        // Outside edit mode the button reads 编辑 and the cache bar is refreshed; in edit mode the
        // selection bar takes its place, so the cache bar is hidden again.
        if (binding.tvEdit.text == "编辑") {
            updataCacheData()
        } else {
            binding.reCacheSize.visibility = View.GONE
        }
    }

    /**
     * Refreshes free storage and the cached video total whenever the screen returns to the
     * foreground, unless edit mode is active.
     */
    override fun onResume() {
        super.onResume()
        if (binding.tvEdit.text == "编辑") {
            updataCacheData()
        } else {
            binding.reCacheSize.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::db.isInitialized) db.close()
    }

    /**
     * Shows free internal storage next to the summed size of the saved videos, both formatted by
     * bytes2kbFormat, and makes the cache bar visible.
     */
    fun updataCacheData() {
        val kbFormat = BytesByMB.bytes2kbFormat(PhoneUtils.getAvailableInternalMemorySize())
        binding.tvSurplusCacheSize.text = kbFormat
        binding.tvVideoCache.text = BytesByMB.bytes2kbFormat(yiDownloadSeziMb)
        binding.reCacheSize.visibility = View.VISIBLE
    }

    override fun initData() {
    }

    override fun initView() {
        // Starts in the loading state; openOrCretaDB then swaps in either the list or the empty
        // view.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        binding.rvMyLiveBroadcastListRecyclerView.adapter = mAdapter
        openOrCretaDB()
        binding.ivMyLiveBroadcastGroupBack.clickDelay {
            finish()
        }
    }

    override fun isRegisteredEventBus() = true

    /**
     * Both event codes reload from History; this depends on the database handle that initView
     * opened.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.DELESUCAIVIDEO -> {
                getDBData(false)
            }
            EventCode.REFRESH_MATERIAL -> {
                getDBData(false)
            }
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Opens the detail screen for the tapped goods entry's goodsID.
            MaterialVideoDownloadDeilsActivity.start(item.goodsID)
        }

        // Does nothing when there are no goods. Entering edit mode shows every checkbox, swaps the
        // cache bar for the selection bar and clears the selection. Leaving it clears every
        // visible and selected flag and unchecks select-all.
        binding.tvEdit.clickDelay {
            if (arrayGoodsList!!.size > 0) {
                if (binding!!.tvEdit.text.equals("编辑")) {
                    for (i in arrayGoodsList!!.indices) {
                        arrayGoodsList!![i].isVisibi = true
                    }
                    binding.reCacheSize.visibility = View.GONE
                    binding.reCheckSelect.visibility = View.VISIBLE
                    binding.tvEdit.text = "取消"
                    selectVideoList = ArrayList()
                } else {
                    for (i in arrayGoodsList!!.indices) {
                        arrayGoodsList!![i].isVisibi = false
                        arrayGoodsList!![i].isSelect = false
                    }
                    binding.reCacheSize.visibility = View.VISIBLE
                    binding.reCheckSelect.visibility = View.GONE
                    binding.tvEdit.text = "编辑"
                    binding.ivSelectAllCb.isSelected = false
                    selectVideoList = ArrayList()
                    if (binding!!.tvEdit.text == "编辑") {//已下载
                        updataCacheData()
                    }

                }
                // Redraws every row because the visible and selected flags changed on every bean.
                mAdapter!!.notifyDataSetChanged()
            }
        }
        // Branches on the select-all state before it is flipped at the end of this block. When it
        // was checked, all flags are cleared and the selection emptied; otherwise every adapter
        // item is marked and copied into a fresh selectVideoList.
        binding.ivSelectAllCb.clickDelay {
            if (binding.ivSelectAllCb.isSelected) {
                for (i in arrayGoodsList!!.indices) {
                    arrayGoodsList!![i].isSelect = false
                }
                selectVideoList = ArrayList()
            } else {
                for (i in arrayGoodsList!!.indices) {
                    arrayGoodsList!![i].isSelect = true
                }
                selectVideoList = ArrayList()
                for (i in mAdapter!!.data.indices) {
                    val bean = mAdapter.data[i]
                    bean.isSelect = true
                    selectVideoList.add(
                        GoodsSubDataBean(
                            bean.goodsID,
                            bean.goodsName,
                            bean.goodsImage, bean.goodsNum, bean.goodsTotalSize, bean.isVisibi, bean.isSelect, bean.time
                        )
                    )
                }
            }
            updateTvBottomState()
            mAdapter!!.notifyDataSetChanged()
            binding!!.ivSelectAllCb.isSelected = !binding!!.ivSelectAllCb.isSelected
        }

        // Shows a toast and stops when nothing is selected. Otherwise it walks every Aria group
        // task's sub-entities and, for each selected goods, finds its HistoryVideo rows whose
        // videoUrl equals the sub-entity url. For each match it deletes the group sub-entry whose
        // realUrl matches, deletes the file on disk and removes that row by videoId.
        binding.tvDeleteList.clickDelay {
            try {
                if (selectVideoList!!.isNullOrEmpty() || selectVideoList.size == 0) {
                    ToastUtils.showShortToast("请选择要删除的商品")
                    return@clickDelay
                }
                val groupTaskList = Aria.download(this).groupTaskList
                for (i in groupTaskList.indices) {
                    for (a in groupTaskList[i].subEntities.indices) {
                        LogUtils.e(
                            "扩展字段${
                                Aria.download(this).load(groupTaskList!![i].subEntities[a].id).extendField
                            }"
                        )
                        for (b in selectVideoList.indices) {//选择goodsids
                            for (c in arrayVideoList.indices) {//所有数据库视频下载id
                                if (arrayVideoList[c].goodsId == selectVideoList!![b].goodsID && arrayVideoList[c].videoUrl == groupTaskList[i].subEntities[a].url) {
                                    // Fetches the group entity again by its id and compares
                                    // realUrl here, while the outer match used the task's url.
                                    val downloadEntity = Aria.download(this).getGroupEntity(groupTaskList[i].id)
                                    .subEntities
                                    for (s in downloadEntity!!.indices) {
                                        if (downloadEntity[s].realUrl == arrayVideoList[c].videoUrl) {
                                            downloadEntity[s].deleteData()
                                        }
                                    }
                                    FileUtils.deleteFile(groupTaskList.get(i).subEntities[a].filePath)//删除文件

                                    //删除数据库数据
                                    db.delete(tablieVideo, "videoId=?", arrayOf(arrayVideoList[c].videoId))
                                }
                            }
                        }
                    }
                }
                // Runs once after the downloads are handled, removing the History rows and any
                // HistoryVideo rows of the selected goods that had no download record.
                for (a in selectVideoList!!.indices) {//数据库数据删除
                    LogUtils.e("商品ID" + selectVideoList!![a].goodsID)
                    db.delete(tablie, "goodsID=?", arrayOf(selectVideoList!![a].goodsID))
                    db.delete(tablieVideo, "goodsId=?", arrayOf(selectVideoList!![a].goodsID))
                }

                // Puts the screen back into non-edit mode, then reopens the database so the list
                // is rebuilt from the tables without the deleted goods.
                ToastUtils.showShortToast("已删除")
                binding.ivSelectAllCb.isSelected = false
                updateTvBottomState()
                selectVideoList = ArrayList()

                binding.reCacheSize.visibility = View.VISIBLE
                binding.reCheckSelect.visibility = View.GONE
                binding.tvEdit.text = "编辑"
                binding.ivSelectAllCb.isSelected = false
                mAdapter.notifyDataSetChanged()
                openOrCretaDB()
            } catch (e: java.lang.Exception) {
                ToastUtils.showShortToast("请稍后再试")
                e.printStackTrace()
            }

        }
    }

    /**
     * Sets visibilities in this order: loading, no content, no network, list, cache bar. For
     * example, the empty case in getDBData passes GONE, VISIBLE, GONE, GONE, GONE, which leaves
     * only the no-content view visible.
     */
    private fun showEmpty(loading: Int, noSearch: Int, netWork: Int, refresh: Int, cache: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = netWork
        binding.rvMyLiveBroadcastListRecyclerView.visibility = refresh

        //缓存显示
        binding.reCacheSize.visibility = cache
    }

    /**
     * The delete button's selected state tracks whether the selection holds at least one goods
     * entry.
     */
    fun updateTvBottomState() {
        if (selectVideoList!!.size > 0) {
            binding.tvDeleteList.isSelected = true
        } else {
            binding.tvDeleteList.isSelected = false
        }
    }

    /**
     * Declared inner so that row clicks can change the activity's selectVideoList and its binding
     * directly.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<GoodsSubDataBean, BaseViewHolder>(R.layout.item_material_video_history) {
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.latoMedium)
        override fun convert(holder: BaseViewHolder, item: GoodsSubDataBean) {
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_on_line_sales_photo),
                R.drawable.ic_no_square,
                item.goodsImage,
                4
            )
            holder.setText(R.id.tvGoodsName, item.goodsName)
            holder.setText(R.id.tvVideoNumber, item.goodsNum.toString() + "个视频")
            holder.setText(R.id.tvVideoSize, BytesByMB.bytes2kbFormat(item.goodsTotalSize))
            // The checkbox is shown only in edit mode, when isVisibi is set.
            holder.setGone(R.id.ivCb, !item.isVisibi)
            val ivCb = holder.getView<ImageView>(R.id.ivCb)
            ivCb.isSelected = item.isSelect
            // Deselecting removes every copy with the same goodsID, because the list holds copies
            // and not this bean. Selecting adds a copy taken before isSelect is set, so the stored
            // copy keeps the old flag.
            holder.getView<View>(R.id.ivCb).clickDelay {
                if (item.isSelect) {
                    val tempList: MutableList<GoodsSubDataBean> = mutableListOf()
                    selectVideoList.forEach {
                        if (it.goodsID == item.goodsID) {
                            tempList.add(it)
                        }
                    }
                    selectVideoList.removeAll(tempList)
                    item.isSelect = false
                } else {
                    selectVideoList.add(
                        GoodsSubDataBean(
                            item.goodsID, item.goodsName, item.goodsImage, item.goodsNum,
                            item.goodsTotalSize, item.isVisibi, item.isSelect, item.time
                        )
                    )
                    item.isSelect = true
                }
                // Select-all is checked only when the number of selected entries equals the number
                // of goods; for example, 3 of 3 checks it and 2 of 3 clears it.
                if (selectVideoList.size == arrayGoodsList!!.size) {
                    binding.ivSelectAllCb.isSelected = true
                } else {
                    binding.ivSelectAllCb.isSelected = false
                }
                updateTvBottomState()
                ivCb.isSelected = item.isSelect
                // Rebinds only this row rather than the whole list.
                mAdapter.notifyItemChanged(holder.layoutPosition)
            }
        }
    }
}
