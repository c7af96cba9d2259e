/*
 * Base fragment that inflates its ViewBinding once and hands the cached root back whenever the
 * view is recreated, so setup runs only the first time. On that first onViewCreated it gets a
 * fragment-scoped ViewModel of the class returned by CommonUtil.getClass(this), then runs
 * initView, initData and initListener in that order. It then passes the ROUTE argument to route
 * and registers with the event bus if the subclass opts in. initLazy runs once, on the first
 * onResume, and event bus unregistration waits until onDestroy.
 */
package com.valtebex.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.CommonUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VM : BaseViewModel<*>, T : ViewBinding> : Fragment() {

    lateinit var mViewModel: VM
        protected set
    lateinit var mContext: Context
        protected set
    lateinit var binding: T
    /**
     * Set only when the view is first inflated and cleared in onViewCreated, so the setup steps
     * run once per fragment instance.
     */
    private var isInitialize = false
    /**
     * Cached root view, returned again on later onCreateView calls so the same hierarchy and
     * binding are reused.
     */
    private var rootView: View? = null
    private var isFirst = true

    val ROUTE = "ROUTE"

    //页面是否处于二级内页
    var isSecondPage = true

    /**
     * Reruns only initData; views, listeners and event bus registration are left as they are.
     */
    open fun reLoad() {
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            getBindingRoot(inflater, container)?.let {
                binding = it
            }
            // If binding was never assigned, rootView stays null and onCreateView returns null.
            if (::binding.isInitialized)
                rootView = binding.root
            isInitialize = true
        }
        return rootView
    }

    abstract fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A recreated view that reuses the cached root skips setup, so the ViewModel, listeners
        // and event bus registration are not applied twice.
        if (!isInitialize) {
            return
        }
        isInitialize = false
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
        mContext = requireContext()
        initView()
        initData()
        initListener()
        if(arguments != null) {
            // A missing ROUTE key reaches route as "".
            route(arguments!!.getString(ROUTE,""))
        }
        // Unregistered in onDestroy rather than onDestroyView, so registration lasts across view
        // recreations.
        if (isRegisteredEventBus()) EventBusUtils.register(this)
    }

    open fun route(route:String){
        if(route.isEmpty()){
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            initLazy()
            isFirst = false
        }
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initLazy() {}


    open fun onReceive(action: String) {}

    open fun isRegisteredEventBus() = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>) {}

    override fun onDestroy() {
        if (isRegisteredEventBus()) EventBusUtils.unregister(this)
        super.onDestroy()
    }
}
