/*
 * A started service that queues group video downloads with the Aria library and hands each
 * finished file to VideoUtils.insertVideo. onCreate registers the service as Aria's group
 * listener, and onDestroy unregisters it. Each start command that carries a "videoList" extra
 * creates one group task, with a directory path built from a date string and the goods id as its
 * extended field. Of the group callbacks, only onTaskComplete does any work: it processes the
 * group's files, shows a toast, and stops the service once every group task in Aria's list has
 * state 1.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial.sub

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.util.Log
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_base.util.VideoUtils
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadGroupTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask
import com.arialyy.aria.core.task.DownloadTask

class VideoDownloadServise : Service(), DownloadGroupTaskListener {

    override fun onCreate() {
        super.onCreate()
        // Kept so that onTaskComplete can build the Intent that stops this service.
        instan=this
        // Registers this object so that its DownloadGroupTaskListener callbacks receive events;
        // onDestroy undoes the registration.
        Aria.download(this).register()
    }

    /**
     * Overwritten on every start command, so it holds the path of the most recent group only.
     */
    var videoPath = ""
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // This toast is shown before the extras are checked, so it also appears for an intent that
        // is then ignored.
        ToastUtils.showShortToast("下载任务添加成功")
        // The "videoList" extra is required. A start intent that is null or lacks this extra
        // is ignored.
        val videoList = intent
            ?.getStringArrayListExtra("videoList") ?: return super.onStartCommand(intent, flags, startId)
        // This value may be null. It is attached unchanged as the group's extended field.
        val goodsIdVideo = intent?.getStringExtra("goodsId")
        LogUtils.e("集合${videoList}")


        val date = DensityUtils.getDate()
        // Below Q the path is Downloads/Video/<date>.mp4. On Q and later the date is appended
        // to the Downloads path after a separator. If there is no top activity, the path begins with
        // "null".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //Android P及之前
            videoPath =
                AppManager.getTopActivity()
                    ?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() +
                        "/Video/" +
                        date +
                        ".mp4"
        } else {
            //Android Q及之后
            videoPath =
                AppManager.getTopActivity()
                    ?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + date +
                        ".mp4"

        }



        // One group task is created per start command and covers every url in videoList. The
        // returned id is only logged.
        val videoGroupID = Aria.download(this)
            .loadGroup(videoList)
            .setDirPath(videoPath)
            .unknownSize()
            .setExtendField(goodsIdVideo)
            .create()

        LogUtils.e("创建的下载任务ID" + videoGroupID)


        return super.onStartCommand(intent, flags, startId)

    }

    protected lateinit var instan: Context

    override fun onBind(intent: Intent?): IBinder? {
        Log.i(
            "xiao",
            "onBind - Thread ID = " + Thread.currentThread().id
        )
        // Returning null means the service cannot be bound and is used only through start
        // commands.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("视频下载Service销毁")
        Aria.download(this).unRegister()

    }

    /**
     * This method overrides nothing and only logs.
     */
    public fun onTaskComplete(task: DownloadTask) {
        LogUtils.e("单个下载完成")

    }


    /**
     * This and the other empty callbacks do nothing, so a group that fails, stops or is cancelled
     * neither shows a toast nor stops the service.
     */
    override fun onTaskStart(task: DownloadGroupTask?) {

    }

    override fun onWait(task: DownloadGroupTask?) {

    }

    override fun onTaskCancel(task: DownloadGroupTask?) {

    }

    override fun onTaskFail(task: DownloadGroupTask?, e: java.lang.Exception?) {

    }
    override fun onTaskComplete(task: DownloadGroupTask?) {
        LogUtils.e("任务组下载完成")


        //保存视频到本地
        if (task != null) {
            // If the task, its entity or its sub-entities are null, the files are skipped, but the
            // toast and the stop check below still run.
            val entity = task.entity
            if (entity != null) {
                val subEntities = entity.subEntities
               if (subEntities!=null) {
                   for (i in subEntities!!) {
                       LogUtils.e("视频路径" + i.filePath)
                       // Each sub-entity's file path is passed along with
                       // MainActivity.instance.content as the context.
                       VideoUtils.insertVideo(
                           MainActivity.instance.content,
                           i.filePath
                       )
                   }
               }
            }
        }

        ToastUtils.showShortToast("视频下载完成，您可在系统相册或<我的-素材管理>页面查看")

        // Stop only once every group task has completed
        val list = Aria.download(this).groupTaskList
        // The loop variable shadows the parameter. One group task whose state is not 1 ends the
        // method early and keeps the service running.
        for (task in list) {
            if (task.state != 1) {
                return
            }
        }
        // The stop Intent is built from instan, which onCreate assigns.
        stopService(Intent(instan, VideoDownloadServise::class.java))
    }

    override fun onNoSupportBreakPoint(task: DownloadGroupTask?) {

    }

    override fun onTaskPre(task: DownloadGroupTask?) {

    }


    override fun onTaskStop(task: DownloadGroupTask?) {

    }

    override fun onTaskRunning(task: DownloadGroupTask?) {

    }

    override fun onPre(task: DownloadGroupTask?) {

    }

    override fun onTaskResume(task: DownloadGroupTask?) {

    }
}
