/*
 * Holds process-wide debug state: the recorded requests, a server type persisted in SPUtils, a
 * token and a logout listener. init registers activity lifecycle callbacks, and start sets started
 * and shows the floating button. After that, every resumed activity gets one tagged button added
 * to its decor view. Drag moves that button, and the click listener set by InvokeView opens
 * DebugActivity.
 */
package com.valtebex.library_debug

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valtebex.library_debug.databinding.ViewDebugBinding
import com.quatetia.DebugBean
import com.lzf.easyfloat.interfaces.OnInvokeView

object DebugManage {

    const val Front = 1
    const val Test = 2

    private const val SERVER_TYPE_KEY = "SERVER_TYPE_KEY"

    // Persisted in SPUtils; defaults to Front when nothing is stored
    @get:JvmName("serverType") @set:JvmName("serverType")
    var serverType: Int = Front
        get() {
            // -1 marks that nothing is stored yet.
            val type = SPUtils.getInt(SERVER_TYPE_KEY, -1)
            return if (type == -1) Front else type
        }
        set(value) {
            field = value
            SPUtils.put(SERVER_TYPE_KEY, value)
        }

    /**
     * DebugActivity shows a copy of this list, taken when it opens.
     */
    var debugBeanList: MutableList<DebugBean> = mutableListOf()

    /**
     * The property getter is renamed serverType on the JVM, so this explicit getter does not clash
     * with its getServerType signature.
     */
    fun getServerType(): Int = serverType

    fun addDebugBean(debugBean: DebugBean) {
        // Requests finish on OkHttp threads while DebugActivity reads the list on the main thread.
        mainHandler.post { debugBeanList.add(debugBean) }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Renaming the setter keeps it from clashing with setToken below.
     */
    @set:JvmName("token")
    var token: String = ""

    fun setToken(token: String) {
        this.token = token
    }
    /**
     * Null until setOnLogoutListener runs, and each later call replaces the earlier block.
     */
    var logoutListener: (() -> Unit)? = null

    fun clear(){
        debugBeanList.clear()
    }

    fun setOnLogoutListener(block: () -> Unit) {
        logoutListener = block
    }

    /**
     * While this is false, resumed activities get no button, even after init.
     */
    private var started = false

    /**
     * After start, every resumed activity gets the floating debug button.
     */
    fun init(context: Application){
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                if (started) show(activity)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Shows the floating debug button (R.layout.view_debug); a tap opens DebugActivity.
     */
    fun start(context: Context) {
        started = true
        // A non-Activity context only sets the flag, and the button first appears at the next
        // resumed activity if init was called.
        if (context is Activity) show(context)
    }

    private fun show(activity: Activity) {
        val decor = activity.window.decorView as ViewGroup
        // onActivityResumed fires on every return to an activity, so this tag check keeps each
        // window to one button.
        if (decor.findViewWithTag<View>(TAG) != null) return
        val view = ViewDebugBinding.inflate(activity.layoutInflater).root
        view.tag = TAG
        InvokeView().invoke(view)
        // Once a drag has started, the touch listener consumes the events, so lifting the finger
        // does not fire the click set just above.
        view.setOnTouchListener(Drag())
        // The button is placed at the right edge, centred vertically.
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    private const val TAG = "debug_float"

    /** The finger moves the entry aside, as a floating window is dragged; a tap without a move still opens DebugActivity. */
    private class Drag : View.OnTouchListener {
        /**
         * These hold the finger's raw position minus the view's translation at ACTION_DOWN. With a
         * down at rawX 500 and translationX -100, x is 600, and a move to 450 sets translationX to
         * -150.
         */
        private var x = 0f
        private var y = 0f
        private var moved = false

        override fun onTouch(v: View, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> { x = e.rawX - v.translationX; y = e.rawY - v.translationY; moved = false }
                // Distance is measured from the down point. Moves inside the touch slop are
                // ignored until one exceeds it, and after that every move follows the finger.
                MotionEvent.ACTION_MOVE -> if (moved || Math.hypot((e.rawX - x - v.translationX).toDouble(), (e.rawY - y - v.translationY).toDouble()) > ViewConfiguration.get(v.context).scaledTouchSlop) {
                    moved = true
                    v.isPressed = false
                    v.translationX = e.rawX - x
                    v.translationY = e.rawY - y
                }
            }
            // Returning false before any drag lets the view's own handling run, so a plain tap
            // still clicks.
            return moved
        }
    }

    class InvokeView : OnInvokeView {
        override fun invoke(view: View) {
            view.setOnClickListener {
                val intent = Intent(view.context, DebugActivity::class.java)
                // NEW_TASK lets startActivity work when the view's context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context.startActivity(intent)
            }
        }
    }

}
