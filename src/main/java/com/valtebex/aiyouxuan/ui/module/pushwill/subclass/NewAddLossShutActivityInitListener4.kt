/*
 * On a view click, opens PushWillAuthorizationTikTokActivity with an empty string only when
 * Constant.login() returns true; otherwise nothing happens.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.view.View

import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.PushWillAuthorizationTikTokActivity

object NewAddLossShutActivityInitListener4 : (View) -> Unit {
    override fun invoke(it: View) {
        if (Constant.login()) {
            PushWillAuthorizationTikTokActivity.start("")
        }
    }
}
