/*
 * Loads a three-level hierarchy (top entries, their city lists, each city's area list) from
 * province.json via Gson and shows it in a picker dialog anchored to the bottom of the screen.
 * parseData fills three lists whose index i belongs to options1Items[i]. show must call it before
 * building the picker, because the selection callback indexes into those lists.
 */
package com.valtebex.aiyouxuan.common.utils

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.valtebex.aiyouxuan.R
import com.valtebex.library_base.util.GetJsonDataUtil
import com.valtebex.library_base.util.ScreenUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object CityUtils {
    private var options1Items: List<ShengBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = java.util.ArrayList<ArrayList<ArrayList<String>>>()

    private fun parseData() {
        val json = GetJsonDataUtil().getJson("province.json")
        val bean =
            Gson().fromJson<List<ShengBean>>(json, object : TypeToken<List<ShengBean>>() {}.type)
        // options1Items is replaced on each parse, while the two nested lists below are appended
        // to.
        options1Items = bean
        for (i in bean.indices) {
            val options2Items0 = ArrayList<String>()
            val options3Items0 = ArrayList<ArrayList<String>>()
            for (j in bean[i].city.indices) {
                val cityBean = bean[i].city[j]
                options2Items0.add(cityBean.name)
                val options3Items0_0 = ArrayList<String>()
                // Gson can leave the non-null area field null when the JSON lacks it, hence the
                // null check. An empty or missing area list still yields one empty-string row.
                if (cityBean.area == null || cityBean.area.size == 0) {
                    options3Items0_0.add("")
                } else {
                    options3Items0_0.addAll(cityBean.area)
                }
                options3Items0.add(options3Items0_0)
            }
            options2Items.add(options2Items0)
            options3Items.add(options3Items0)
        }
    }

    fun showAddress(context: Context, listener: (String) -> Unit) {
        parseData()
    }

    fun show(context: Context, listener: (String) -> Unit) {
        parseData()
        // The callback builds text from the first two indices. For example, options1 = 2 and
        // options2 = 0 gives options1Items[2].name + "," + options2Items[2][0].
        val pvOptions = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            listener(
                "${options1Items[options1].name}," +
                        "${options2Items[options1][options2]}")
        }
            .setSubmitColor(context.getColor(R.color.cl_red1))// 确定按钮文字颜色
            .setCancelColor(context.getColor(R.color.cl_white1))// 取消按钮文字颜色
            .setTitleBgColor(context.getColor(R.color.cl_black2))// 标题背景颜色
            .setBgColor(context.getColor(R.color.cl_black79))// 滚轮背景颜色
            .setTextColorCenter(context.getColor(R.color.cl_white1)) // 设置选中项文字颜色
            .setTextColorOut(context.getColor(R.color.cl_gray1)) // 设置没有被选中项文字的颜色
            .setDividerColor(context.getColor(R.color.cl_black4)) // 设置分割线的颜色
            .isDialog(true)
            .build<Any>()
        // Passing two lists gives two linked wheels. The second wheel shows options2Items[i] for
        // the selected first index i.
        pvOptions.setPicker(options1Items, options2Items)
        val dialog = pvOptions.dialog
        // The dialog container spans the full screen width, wraps its content height and sits at
        // the bottom with zero side margins.
        val dialogParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutParams = FrameLayout.LayoutParams(dialogParams.width, dialogParams.height, Gravity.BOTTOM)
        layoutParams.apply {
            leftMargin = 0
            rightMargin = 0
        }
        pvOptions.dialogContainerLayout.layoutParams = layoutParams
        dialog.window?.setWindowAnimations(R.style.picker_view_slide_anim)
        dialog.window?.setGravity(Gravity.BOTTOM)
        pvOptions.show()
    }

    /**
     * Target type for Gson. getPickerViewText supplies the label shown for each first-level entry.
     */
    data class ShengBean(var name: String, var city: List<Shi>) : IPickerViewData {
        data class Shi(
            var name: String,
            var area: List<String>
        )

        override fun getPickerViewText(): String {
            return name
        }
    }

}
