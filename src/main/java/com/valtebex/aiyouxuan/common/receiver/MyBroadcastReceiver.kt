/*
 * Routes broadcasts by action string. Two of the actions are passed to MainActivity's onReceive,
 * but only when MainActivity is the activity on top. The third action carries a notificationExtras
 * string, which is handled in one of two ways depending on whether AppManager is tracking any
 * activities.
 */
package com.valtebex.aiyouxuan.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.main.launch.LaunchActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.XBaseActivity

class MyBroadcastReceiver(
    var activity: XBaseActivity<*, *>? = null,
    var fragment: BaseFragment<*, *>? = null
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Safe calls on intent mean a null intent or action matches no branch, and the broadcast
        // is ignored.
        if (intent?.action == "com.xuexiang.xupdate.widget.main") {
            (AppManager.topActivity as? MainActivity)?.onReceive(intent?.action)
        } else if (intent?.action == "BROADCAST_ACTION_DISC") {
            val notificationExtras = intent?.getStringExtra("notificationExtras")
            // Nothing happens when the extra is missing.
            notificationExtras?.let {
                // When AppManager holds zero activities, the extras start the app through
                // LaunchActivity. Otherwise the already running application receives them through
                // pushSkip.
                if (AppManager.size() == 0) {
                    LaunchActivity.start(notificationExtras)
                } else {
                    AppApplication.instance.pushSkip(notificationExtras)
                }
            }
        } else if (intent?.action == "com.exip") {
            (AppManager.topActivity as? MainActivity)?.onReceive(intent?.action)
        }
    }
}
