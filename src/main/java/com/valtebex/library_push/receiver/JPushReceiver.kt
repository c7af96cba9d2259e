/*
 * Receives JPush callbacks and turns custom messages into something the user sees. onMessage
 * passes the message's extra JSON to notification(), which parses it into PushModel. A title of
 * "batchTask" leads, after ten seconds, to a toast or a dialog on the main thread. Any other title
 * builds a system notification whose tap sends a broadcast carrying the same JSON. The dialog
 * button calls the companion listener, so batchCopyExtractorTaskListener must already have been
 * called by then. The other callbacks only log, except that opening a notification calls
 * JPush.listener.
 */
package com.valtebex.library_push.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_push.JPush
import com.valtebex.library_push.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JPushReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.e("[onMessage] $customMessage")
        // The raw extra JSON is passed on unchanged. notification() drops an empty or malformed one.
        val extra: String = customMessage.extra
        notification(extra)
    }

    /**
     * Runs when the user opens a notification; it calls JPush.listener, not this class's companion
     * listener.
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageOpened] $message")
        JPush.listener.invoke()
    }

    private class PushBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reads the key that notification() puts on the broadcast intent behind each custom
            // notification.
            val infoId: String? = intent?.getStringExtra("notificationExtras")
            if (infoId !=null) {
                when(AppManager.size()){

                }
            }
        }
    }


    companion object {
        const val PACKAGE = "com.valtebex.aiyouxuan"
        /**
         * Used together with PACKAGE to address the broadcast sent when a custom notification is
         * tapped.
         */
        const val BROADCAST_ACTION_DISC = "BROADCAST_ACTION_DISC"

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var listener: () -> Unit
        /**
         * 设置批量提取完成后的回调
         */
        fun batchCopyExtractorTaskListener(listener: () -> Unit) {
            Companion.listener = listener
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        LogUtils.e("[onMultiActionClicked] 用户点击了通知栏按钮")
        // The action extra is null when the intent has no extras, which falls into the null branch
        // below.
        val nActionExtra: String? = intent.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        when (nActionExtra) {
            null -> LogUtils.e("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            "my_extra1" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context?, registrationId: String) {
        LogUtils.e("[onRegister] $registrationId")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LogUtils.e("[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        LogUtils.e("[onCommandResult] $cmdMessage")
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        LogUtils.e("[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    private fun notification(extra: String) {
        // Gson does not enforce Kotlin nullability, so a field missing from the JSON can still be
        // null here despite its String type.
        val model = runCatching { Gson().fromJson(extra, PushModel::class.java) }.getOrNull() ?: return
        // A "batchTask" title marks a completion signal, not content, so no system notification is
        // posted for it.
        if(model.title=="batchTask"){
           GlobalScope.launch (Dispatchers.IO){
               // Waits ten seconds on an IO thread before telling the user the batch is finished.
               delay(10000)
               // Toasts and dialogs must be created on the main thread.
               GlobalScope.launch (Dispatchers.Main){
                   LogUtils.e("页面状态"+AppManager.isToolActivity())
                   // The toast is shown if the tool screen is in front; otherwise a dialog opens
                   // over the top activity.
                   if(AppManager.isToolActivity()){
                       ToastUtils.showShortToast("您提取的视频链接已全部提取完毕，您可去提取历史页面进行查看")
                   }else if(!AppManager.isToolActivity()){
                      // With no screen open there is nothing to show the dialog on.
                      CommonDialog.Builder(AppManager.topActivity ?: return@launch)
                           .setMessage("您提取的视频链接已全部提取完毕，您可去提取历史页面进行查看").setMessageColor(Color.WHITE)
                           .setPositiveButton("直接打开") { dialog, _ ->
                               listener.invoke()
                               dialog.dismiss()
                           }.setWith(0.8f)
                          .create()
                          .show()
                   }
               }
           }
        }else{
            // Launched without a dispatcher, so it runs on Dispatchers.Default and loading the
            // large icon bitmap stays off the main thread.
            GlobalScope.launch {
                //自定义通知栏布局
                val remoteViews = RemoteViews(
                    AppUtils.getApplicationId(),
                    R.layout.layout_push_notification
                )
                //标题赋值
                remoteViews.setTextViewText(R.id.tv_push_title, model.title)
                val intent = Intent().apply {
                    putExtras(bundleOf("notificationExtras" to extra))//传递数据，接收到的时候能够拿到
                    action = JPushReceiver.BROADCAST_ACTION_DISC
                    addCategory(JPushReceiver.PACKAGE)
                    // Setting the package limits delivery of the broadcast to receivers in that
                    // application package.
                    `package` = JPushReceiver.PACKAGE
                }

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its extras, so any earlier notification still showing sends the newest JSON when
                // tapped.
                val pi = PendingIntent.getBroadcast(
                    AppUtils.getApplication(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                val builder =
                    NotificationCompat.Builder(
                        AppUtils.getApplication(),
                        createNotificationChannel()
                    )
                        .setContentTitle(model.title)
                        .setContentText(model.content)
                        .setLargeIcon(GlideUtils.getBitmapGlide(model.image))
                        .setContentIntent(pi)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setAutoCancel(true)

                val notifyMgr = NotificationManagerCompat.from(AppUtils.getApplication())
                // A fixed id of 100 means each new notification replaces the one shown before.
                notifyMgr.notify(100, builder.build())
            }
        }

    }

    /**
     * Returns the channel id for the builder, creating the channel on Android O and later;
     * creating a channel whose id already exists is allowed by NotificationManager.
     */
    fun createNotificationChannel(): String {
        val channelId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "my_channel_ID"
            val channelName = "my_channel_NAME"
            val notificationManager =
                AppUtils.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        } else {
            // Before Android O notifications have no channels, so the builder does not use this
            // id.
            channelId = ""
        }
        return channelId
    }
}
