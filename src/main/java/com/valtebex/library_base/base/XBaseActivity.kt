/*
 * Base activity whose onCreate first calls getBindingRoot so the subclass can assign binding. When
 * BaseApplication.APP_STATUS is 0 it takes abnormalStart, which by default only sets the status to
 * 1, leaving content, mViewModel and mContext unset. Otherwise normalStart sets the content view,
 * locks portrait, registers with AppManager, creates the ViewModel and runs the init hooks before
 * event bus and status bar setup. getResources pins the font scale to 1. ResultBack callbacks
 * receive activity results through their index in mBackArrayList.
 */
package com.valtebex.library_base.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.CommonUtil
import com.valtebex.library_base.util.StatusBarUtils
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.base.ResultBack
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class XBaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    /**
     * JvmName renames these generated accessors so they don't clash on the JVM with the explicit
     * getMContext, getBinding and setBinding below.
     */
    @get:JvmName("mContext")
    lateinit var mContext: Context
        protected set
    @get:JvmName("binding") @set:JvmName("binding")
    lateinit var binding: T
    private val mBackArrayList = ArrayList<ResultBack?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBindingRoot()
        if (BaseApplication.APP_STATUS == 0) {
            abnormalStart(savedInstanceState)
        } else {
            normalStart(savedInstanceState)
        }
    }

    abstract fun getBindingRoot()

    fun getMContext(): Context = mContext

    fun getBinding(): T = binding

    fun setBinding(binding: T) {
        this.binding = binding
    }

    override fun getResources(): Resources {
        // Builds a fresh configuration context on every call; with fontScale forced to 1.0, a
        // density of 3.0 gives a scaledDensity of 3.0 whatever the system font size.
        val resources = createConfigurationContext(super.getResources().configuration).resources
        resources.configuration.fontScale = 1.0f //禁止app字体大小跟随系统字体大小调节
        resources.displayMetrics.scaledDensity = resources.displayMetrics.density * resources.configuration.fontScale
        return resources
    }

    open fun abnormalStart(savedInstanceState: Bundle?) {
        BaseApplication.APP_STATUS = 1
    }

    open fun normalStart(savedInstanceState: Bundle?) {
        if (::binding.isInitialized)
            setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        AppManager.addActivity(this)
        // Activity-scoped, so the same ViewModel instance survives configuration changes.
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
        mContext = this
        initView()
        initData()
        initListener()
        if (isRegisteredEventBus()) EventBusUtils.register(this)
        StatusBarUtils.setAutoTextDark(this)
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun onReceive(action: String?) {}

    open fun isRegisteredEventBus() = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>) {}

    open override fun onDestroy() {
        if (isRegisteredEventBus()) EventBusUtils.unregister(this)
        AppManager.removeActivity(this)
        super.onDestroy()
    }

    // The callback's index in the list serves as the request code
    @Synchronized
    open fun startActivityForResult(intent: Intent, resultBack: ResultBack) {
        // A callback already in the list is ignored and nothing is launched; the first new
        // callback gets code 0 and the next gets 1. A callback whose slot was nulled is added
        // again at a new index.
        if (!mBackArrayList.contains(resultBack)) {
            mBackArrayList.add(resultBack)
            startActivityForResult(intent, mBackArrayList.size - 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes outside the list, such as those from other callers, pass through
        // untouched.
        if (mBackArrayList.size > requestCode) {
            // result is called on every delivery, then resultOk for RESULT_OK or resultElse for
            // any other code.
            mBackArrayList[requestCode]?.result(data)
            if (resultCode == Activity.RESULT_OK) {
                mBackArrayList[requestCode]?.resultOk(data)
            } else {
                mBackArrayList[requestCode]?.resultElse(resultCode, data)
            }
            // The slot is nulled rather than removed, so pending callbacks keep their indexes and
            // the list only grows.
            mBackArrayList[requestCode] = null
        }
    }
}
