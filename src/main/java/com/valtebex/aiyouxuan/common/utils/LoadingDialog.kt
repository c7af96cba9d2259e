/*
 * A single full-screen, transparent PopupWindow that shows the popu_loading layout centred over an
 * activity's content view. The layout is inflated once, with the application context, when the
 * companion instance is created. show anchors the popup to the given Activity, or to AppManager's
 * top activity when no context is passed.
 */
package com.valtebex.aiyouxuan.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.valtebex.aiyouxuan.R
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.util.AppUtils

class LoadingDialog private constructor() : PopupWindow(){

    companion object {

        val instance: LoadingDialog = LoadingDialog()

        /**
         * The instance property already generates a JVM getInstance() getter, so this function is
         * exposed to Java as obtain() to avoid a signature clash.
         */
        @JvmName("obtain")
        fun getInstance(): LoadingDialog = instance
    }

    init {
        contentView = LayoutInflater.from(AppUtils.getApplication()).inflate(R.layout.popu_loading, null)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the popup is focusable with a background set, it receives key events, and
        // touches outside it dismiss it.
        isFocusable = true
        isOutsideTouchable = true

        setOnDismissListener { dismiss() }
    }

    fun show(context: Context? = null) {
        var view:View? = null
        // A non-null context must be an Activity; anything else makes the cast throw.
        if (context != null)
            view = (context as Activity).window.decorView.findViewById(android.R.id.content)
        else
            view = AppManager.topActivity?.window?.decorView?.findViewById(android.R.id.content)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    override fun dismiss() {
        super.dismiss()
    }
}
