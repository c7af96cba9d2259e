package com.valtebex.library_debug

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.quatetia.DebugBean
import com.lzf.easyfloat.interfaces.OnInvokeView

object DebugManage {

    const val Front = 1
    const val Test = 2

    private const val SERVER_TYPE_KEY = "SERVER_TYPE_KEY"

    // Persisted in SPUtils; defaults to Front when nothing is stored
    var serverType: Int = Front
        get() {
            // Reads storage on every access, and the backing field is never read. -1 marks
            // "nothing stored".
            val type = SPUtils.getInt(SERVER_TYPE_KEY, -1)
            return if (type == -1) Front else type
        }
        set(value) {
            field = value
            SPUtils.put(SERVER_TYPE_KEY, value)
        }

    /**
     * DebugActivity shows this exact list, so changes here appear there.
     */
    var debugBeanList: MutableList<DebugBean> = mutableListOf()

    fun addDebugBean(debugBean: DebugBean) {
    }

    /**
     * Served to web pages through DetailsJsMethod.getAppToken.
     */
    var token: String = ""
    var logoutListener: (() -> Unit)? = null

    fun clear(){
        debugBeanList.clear()
    }

    fun setOnLogoutListener(block: () -> Unit) {
        logoutListener = block
    }

    fun init(context: Application){
    }

    fun start(context: Context) {
    }

    class InvokeView : OnInvokeView {
        override fun invoke(view: View) {
            view.setOnClickListener {
                val intent = Intent(view.context, DebugActivity::class.java)
                // view.context may not be an Activity, and starting an activity from such a
                // context needs a new task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context.startActivity(intent)
            }
        }
    }

}
