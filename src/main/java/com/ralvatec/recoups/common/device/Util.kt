/*
 * Stateless helpers reached through the companion object. Those that touch the system get the
 * clipboard service and package manager from AppUtils.getApplication(), so the application must
 * already be available.
 */
package com.ralvatec.recoups.common.device

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import com.valtebex.library_base.util.AppUtils
import org.json.JSONObject

class Util {

    companion object {
        fun intToIp(i: Int): String {
            return (i and 0xFF).toString() + "." +
                    (i shr 8 and 0xFF) + "." +
                    (i shr 16 and 0xFF) + "." +
                    (i shr 24 and 0xFF)
        }

        fun copy2Clip(text: String) {
            // "Label" is only the clip's description, and setting the clip replaces the current
            // primary clip.
            val clip = ClipData.newPlainText("Label", text)
            val clipboard: ClipboardManager = AppUtils.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(clip)
        }

        /**
         * 判断是否有某项权限
         * @param p 权限
         * @return 是否已授予该权限
         */
        fun checkPermission(p: String): Boolean {
            // Checks this app's own package and is true only when the result equals
            // PERMISSION_GRANTED.
            val result: Boolean = AppUtils.getApplication().packageManager.checkPermission(
                p,
                AppUtils.getApplication().packageName
            ) == PackageManager.PERMISSION_GRANTED

            return result
        }

        fun jsonObject2HashMap(jsonObj: JSONObject): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            try {
                val keysIter = jsonObj.keys()
                //kv赋值
                while (keysIter.hasNext()) {
                    val key = keysIter.next().toString()
                    // Every value is stored as its toString text, so numbers and nested objects
                    // become strings and JSONObject.NULL becomes "null".
                    map[key] = jsonObj[key].toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return map
        }
    }

}
