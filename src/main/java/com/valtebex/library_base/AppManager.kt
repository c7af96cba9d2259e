/*
 * Keeps a process-wide stack of activities that callers register and unregister, and starts
 * activities by class with optional extras. The stack backs the top-activity lookup, the count and
 * exitApp, which finishes every registered activity, empties the stack and then ends the process.
 * Most launch helpers start from the application context, so they must add FLAG_ACTIVITY_NEW_TASK
 * because there is no calling activity's task to join. Each addActivity needs a matching
 * removeActivity, or a finished activity stays referenced here.
 */
package com.valtebex.library_base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.valtebex.library_base.base.XBaseActivity
import com.valtebex.library_base.util.AppUtils
import com.ralvatec.recoups.common.base.ResultBack
import java.util.Stack
import kotlin.system.exitProcess

object AppManager {

    /**
     * The newest push is the top; the same activity can be added twice, and remove drops only its
     * first entry.
     */
    private val activityStack: Stack<Activity> = Stack()

    var toolActivity = false

    fun isToolActivity() = toolActivity

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun size(): Int {
        return activityStack.size
    }

    /**
     * Null when no activity is registered.
     */
    val topActivity: Activity?
        @JvmName("topActivity") get() = activityStack.lastOrNull()

    /**
     * The property getter is renamed for the JVM to topActivity(), so this function can keep the
     * getTopActivity() signature without a declaration clash.
     */
    fun getTopActivity(): Activity? = topActivity

    /**
     * This is the live stack, not a copy, so a caller's changes alter what exitApp finishes.
     */
    fun getActivityList(): Stack<Activity> {
        return activityStack
    }

    fun exitApp() {
        finishAllActivity()
        // exitProcess runs only if killProcess returns.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    private fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    /**
     * CLEAR_TASK works only together with NEW_TASK, and it clears the target task so cls starts as
     * its root.
     */
    fun reInitApp(cls: Class<*>?) {
        val context: Context = AppUtils.getApplication()
        //开启Activity
        val mStartActivity = Intent(context, cls)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mStartActivity)
    }

    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }

    /**
     * The intent still carries NEW_TASK even though the activity launches it, because a scene
     * transition needs an activity.
     */
    fun startActivityAnim(cls: Class<*>?, activity: Activity, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        bundle?.let {
            intent.putExtras(it)
        }

        // The transition is taken from the given activity, and the launch goes through that
        // activity as well.
        val activityOptions =
            ActivityOptions.makeSceneTransitionAnimation(activity)
        activity.startActivity(intent, activityOptions.toBundle())
    }

    /**
     * If cls is already in the task, the activities above it are finished and, with SINGLE_TOP,
     * the existing instance gets the intent instead of being recreated.
     */
    fun backActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        bundle?.let {
            intent.putExtras(it)
        }
        context.startActivity(intent)
    }

    fun startActivityForResult(
        activity: XBaseActivity<*, *>,
        cls: Class<*>,
        bundle: Bundle? = null,
        resultBack: ResultBack,
    ) {
        // The intent is built from the activity, so no NEW_TASK flag is needed.
        val intent = Intent(activity, cls)//要跳转的Activity
        bundle?.let {
            intent.putExtras(it)
        }
        //1.发起启动
        activity.startActivityForResult(intent, resultBack)
    }

}
