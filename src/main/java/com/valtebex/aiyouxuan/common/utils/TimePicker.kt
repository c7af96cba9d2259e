/*
 * Builds a date picker dialog, shows it at once at the bottom of the screen and passes the chosen
 * Date to the listener. The selection starts at selectedDate and is limited to the range from
 * startDate to endDate.
 */
package com.valtebex.aiyouxuan.common.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.valtebex.aiyouxuan.R
import com.valtebex.library_base.util.ScreenUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder

import java.util.Calendar
import java.util.Date

object TimePicker {

    fun initTimePicker(context: Context, selectedDate: Calendar, startDate: Calendar, endDate: Calendar, listener: (Date)-> Unit) {
        // The six flags enable the wheels in the order year, month, day, hour, minute, second, so
        // only year, month and day are shown.
        val pvTime = TimePickerBuilder(context, { date, v -> listener(date) })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .setDate(selectedDate)
            .setSubmitColor(context.getColor(R.color.cl_red1))// 确定按钮文字颜色
            .setCancelColor(context.getColor(R.color.cl_white))// 取消按钮文字颜色
            .setTitleBgColor(context.getColor(R.color.cl_black2))// 标题背景颜色
            .setBgColor(context.getColor(R.color.cl_black79))// 滚轮背景颜色
            .setTextColorCenter(context.getColor(R.color.cl_white)) // 设置选中项文字颜色
            .setTextColorOut(context.getColor(R.color.cl_gray1)) // 设置没有被选中项文字的颜色
            .setDividerColor(context.getColor(R.color.cl_black4)) // 设置分割线的颜色
            .setTextXOffset(0, 0, 0, 0, 0, 0) // 设置选项上下左右偏移量
            .setRangDate(startDate, endDate)
            .isDialog(true)
            .build()
        // The picker has a dialog to return because isDialog(true) was set before build.
        val dialog = pvTime.getDialog()
        // This is the same bottom layout CityUtils uses: screen width, content height and zero
        // side margins.
        val dialogParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutParams = FrameLayout.LayoutParams(dialogParams.width, dialogParams.height, Gravity.BOTTOM)
        layoutParams.apply {
            leftMargin = 0
            rightMargin = 0
        }
        pvTime.dialogContainerLayout.layoutParams = layoutParams
        // The window is null-checked because getWindow can return null. The slide animation and
        // bottom gravity apply only when a window exists.
        dialog.window?.setWindowAnimations(R.style.picker_view_slide_anim)
        dialog.window?.setGravity(Gravity.BOTTOM)
        pvTime.show()
    }
}
