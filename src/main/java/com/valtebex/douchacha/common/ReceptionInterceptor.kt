/*
 * Inspects each HTTP response passing through the OkHttp chain, reads its JSON body as a
 * BaseResult and, depending on its code field, either shows a dialog on the top activity or clears
 * stored user data, then hands back the unchanged response. Dialog work goes through GlobalScope:
 * a coroutine on the IO dispatcher waits 500 ms, then starts one on the Main dispatcher that calls
 * DialogManage, so the UI work does not run on the network thread. The top activity comes from
 * AppManager, and every dialog branch skips the dialog while LaunchActivity is on top. Dialog
 * callbacks act through EventBusUtils posts, finishing the activity, AppManager.backActivity or
 * AppApplication.unlock.
 */
package com.valtebex.douchacha.common

import android.app.Activity
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.main.launch.LaunchActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.event.EventBusUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class ReceptionInterceptor : Interceptor {

    /**
     * The same response object is returned for every outcome, including a parse failure, so
     * callers always get the server's reply and the status handling is only a side effect.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody copies up to 1024 * 1024 = 1,048,576 bytes without consuming the real body, so
        // downstream code can still read it; a longer body is cut at that size, which can make the
        // JSON invalid and lead to the catch below.
        val body = response.peekBody(1024 * 1024)
        val result = body.string()

        val resultBase: BaseResult<*>
        try {
            // Parsing into the raw BaseResult class is enough because only the code field is read;
            // any exception, such as for a non-JSON body, returns the response untouched and skips
            // all handling.
            resultBase = Gson().fromJson(result, BaseResult::class.java)
        } catch (e: Exception) {
            return response
        }
        //登录人数超过限制了
        if (resultBase.code == 803) {
            // Logout runs at once on the calling thread, before any dialog is scheduled, so it
            // happens even when the guards below stop the dialog.
            Constant.logout()
            // This guard repeats in every dialog branch: at least one tracked activity and a
            // non-null top one are needed, and the top activity, read again, must not be
            // LaunchActivity, compared by simple class name.
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName)
                    // The 500 ms wait runs on the IO dispatcher; the nested launch switches to
                    // Main because dialogs must be shown on the UI thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            // This call passes false where every other logoutNotification call
                            // passes true; the first callback sends the user home and the second
                            // calls Constant.login(), each after dismissing the loading dialog.
                            DialogManage.logoutNotification(activity, "您当前账号登录人数超过限制， 已被迫下线,试试重新登录吧", "去登录", false, {
                                LoadingDialog.getInstance().dismiss()
                                if (activity.javaClass.simpleName == MainActivity::class.java.simpleName) {
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                } else {
                                    // This returns to MainActivity first, so BACK_TO_HOME is
                                    // posted with MainActivity on top, as in the branch above.
                                    AppManager.backActivity(MainActivity::class.java)
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                }
                            }, {
                                LoadingDialog.getInstance().dismiss()
                                Constant.login()
                            })
                        }
                    }
            }
        }
        //如果服务器报错
        else if (resultBase.code == 500) {
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName)
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            // The first callback is empty, so only the second one acts: it
                            // dismisses the loading dialog, then posts BACK_TO_HOME when
                            // MainActivity is on top or finishes any other activity.
                            DialogManage.logoutNotification(activity, "好像哪里出错了，稍后试试吧", "返回", true, {
                            }, {
                                LoadingDialog.getInstance().dismiss()
                                if (activity.javaClass.simpleName == MainActivity::class.java.simpleName)
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                else
                                    activity.finish()
                            })
                        }
                    }
            }
        }
        //信息走失了
        else if (resultBase.code == 652) {
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName)
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            DialogManage.logoutNotification(activity, "信息走失啦，刷新试试吧", "刷新", true, {
                            }, {
                                if (activity.javaClass.simpleName == MainActivity::class.java.simpleName)
                                    EventBusUtils.post(EventCode.BACK_TO_HOME)
                                else
                                    activity.finish()
                                // EVENT_LOGIN is posted in both cases, after either the BACK_TO_HOME post
                                // or finish().
                                EventBusUtils.post(EventCode.EVENT_LOGIN)
                                // Unlike the other branches, the loading dialog is dismissed last,
                                // after both events are posted.
                                LoadingDialog.getInstance().dismiss()
                            })
                        }
                    }
            }
        }
        //访问过于频繁
        else if (resultBase.code == 650) {
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName) {
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            // For this code and for the one in the next branch, only the second
                            // callback does anything, and it just dismisses the loading dialog.
                            DialogManage.logoutNotification(activity, "访问过于频繁，稍后再试吧", "稍后再试", true, {
                            }, {
                                LoadingDialog.getInstance().dismiss()
                            })
                        }
                    }
                }
            }
        }
        //暂无数据
        else if (resultBase.code == 609) {
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName) {
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            DialogManage.logoutNotification(activity, "暂无数据，稍后再试吧", "稍后再试", true, {
                            }, {
                                LoadingDialog.getInstance().dismiss()
                            })
                        }
                    }
                }
            }
        }
        //访问受限  解锁弹框
        else if (resultBase.code == 660 || resultBase.code == 661) {
            if (AppManager.size() > 0 && AppManager.getTopActivity() != null) {
                val activity: Activity? = AppManager.getTopActivity()
                if (activity != null && activity.javaClass.simpleName != LaunchActivity::class.java.simpleName) {
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(500)
                        GlobalScope.launch(Dispatchers.Main) {
                            // Both codes share a separate unlock dialog; its result is acted on
                            // only when ret is 0, which dismisses the loading dialog and passes
                            // the result to AppApplication.unlock, while any other ret leaves the
                            // loading dialog showing.
                            DialogManage.restrictUnlockDialog(activity, {
                                if (it.ret==0){
                                    LoadingDialog.getInstance().dismiss()
                                    AppApplication.getInstance().unlock(it)
                                }
                            })
                        }
                    }
                }
            }
        }
        else if (resultBase.code == 800) {
            // Codes 800 and 801 are handled the same way: user data is cleared at once, with no
            // dialog and no activity check.
            Constant.clearUserData()
        }
        else if (resultBase.code == 801) {
            Constant.clearUserData()
        }

        // Codes with no matching branch reach here with no side effect.
        return response
    }
}
