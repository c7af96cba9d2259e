package com.valtebex.aiyouxuan.ui.module.pushwill.authorization

import android.view.View
import android.widget.PopupWindow

/**
 * Full-screen "add a phone number to this Douyin account" popup. dismissFinish() closes it before
 * the caller leaves for another tab or screen.
 */
class CustomPopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    fun dismissFinish() = super.dismiss()
}
