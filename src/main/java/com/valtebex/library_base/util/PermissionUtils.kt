/*
 * Requests runtime permissions through PermissionX on the main thread, using the activity AppUtils
 * reports as current, and runs the caller's block only when every requested permission is granted;
 * any denial leads to no callback.
 */
package com.valtebex.library_base.util

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PermissionUtils {
    private var listener: (() -> Unit)? = null
    fun permissionRequest(permissions: Array<String>, block: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // The cast throws unless the current activity is a FragmentActivity.
            val activity = AppUtils.getGlobleActivity() as FragmentActivity

            PermissionX.init(activity)
                .permissions(*permissions)
                .onExplainRequestReason { _, _ ->
                    // no explanation dialog is shown
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        block()
                    }
                }
        }
    }
}
