/*
 * Subclasses PopupWindow only to add dismissFinish, which just calls dismiss; the content, size
 * and focus go unchanged to the base constructor.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.authorization

import android.view.View
import android.widget.PopupWindow

/**
 * 全屏填写手机号弹窗；dismissFinish 供切换底部标签时关闭
 */
class CustomPopupWindow(contentView: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    fun dismissFinish() {
        dismiss()
    }
}
