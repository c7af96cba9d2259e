/*
 * Classifies the device's SIM operator code by matching it against three fixed lists and returns a
 * small integer category.
 */
package com.valtebex.douchacha.common.onekey

import android.content.Context
import android.telephony.TelephonyManager
import com.valtebex.library_base.util.AppUtils

object OperatorUtils {
    /**
     * SIM卡运营商: 1 中国移动, 2 中国联通, 3 中国电信, 0 未知
     */
    fun getCellularOperatorType(): Int {
        val tm = AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing TelephonyManager, a null code or any code not listed gives 0.
        return when (tm?.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
