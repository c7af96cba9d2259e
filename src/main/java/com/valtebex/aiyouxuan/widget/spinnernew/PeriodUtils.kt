/*
 * Supplies fixed option lists for sort and status spinners and for the live-room filter drawer.
 * Every member builds a new ArrayList on each call or property read. A caller can therefore change
 * its copy without affecting what the next caller gets. The spinner lists are SortModel rows. Each
 * row passes "column" first, a request value second and a display label third, and only the first
 * row of each list passes true as a fourth argument. The drawer data nests one group, its filter
 * items and their options.
 */
package com.valtebex.aiyouxuan.widget.spinnernew

import com.valtebex.aiyouxuan.model.NewSearchDrawerModel
import com.valtebex.aiyouxuan.model.NewSearchItemDrawerModel
import com.valtebex.aiyouxuan.model.NewSearchItemItemDrawerModel
import com.valtebex.aiyouxuan.model.SortModel

/**
 * Holds no fields, only getters and functions, so nothing is shared between callers.
 */
object PeriodUtils {


    /**
     * This is a getter, not a stored value. Each read creates four new rows, so two reads never
     * return the same list object.
     */
    val selectionValue: ArrayList<SortModel> get() {
        // The preset first row sends an empty value. The other three rows send a sort key such as
        // month_sales or price.
        val timeList = arrayListOf(
            SortModel("column", "", "综合排序", true),
            SortModel("column", "month_sales", "销量排序"),
            SortModel("column", "price", "到手价排序"),
            SortModel("column", "pub_ratio_condition", "佣金比例排序")
        )
        return timeList
    }

    /**
     *内页-领取素材文案排序
     */
    val collarMaterilaValue: ArrayList<SortModel> get() {
        // Same shape as selectionValue, but for sorting material text. Here the preset first row
        // already has a real key, updated_at.
        val timeList = arrayListOf(
            SortModel("column", "updated_at", "最新上传排序", true),
            SortModel("column", "price", "价格排序"),
            SortModel("column", "cos_fee", "佣金排序"),
            SortModel("column", "cos_radio", "佣金比例排序")
        )
        return timeList
    }

    /**
     * Function form of the same pattern: two calls give two independent lists.
     */
    fun getPushWillTimeValue(): ArrayList<SortModel> {
        // Apart from the first row, whose value is empty, each row sends a request value that is
        // the same string as its label.
        val timeList = arrayListOf(
            SortModel("column", "", "今天", true),
            SortModel("column", "昨天", "昨天"),
            SortModel("column", "近7天", "近7天"),
            SortModel("column", "近30天", "近30天")
        )
        return timeList
    }

    fun getAuthzationValue(): ArrayList<SortModel> {
        // Status values are the strings "1" and "2", and the preset first row sends an empty
        // value.
        val timeList = arrayListOf(
            SortModel("column", "", "全部状态", true),
            SortModel("column", "1", "授权中"),
            SortModel("column", "2", "授权失效")
        )
        return timeList
    }

    fun getPushWillMorningOrderValue(): ArrayList<SortModel> {
        // Seven rows: an empty-value first row, then the status codes 1 and 5 through 9, in that
        // order.
        val timeList = arrayListOf(
            SortModel("column", "", "全部订单", true),
            SortModel("column", "1", "未支付"),
            SortModel("column", "5", "审核中"),
            SortModel("column", "6", "审核不通过"),
            SortModel("column", "7", "投放中"),
            SortModel("column", "8", "投放终止"),
            SortModel("column", "9", "投放完成")
        )
        return timeList
    }

    fun getPushWillMorningConsumptionValue(): ArrayList<SortModel> {
        // Unlike the status lists, every row here carries a real key, including the preset first
        // row with consume_amount.
        val timeList = arrayListOf(
            SortModel("column", "consume_amount", "消耗", true),
            SortModel("column", "create_time", "创建时间"),
            SortModel("column", "transaction_cnt", "成交订单"),
            SortModel("column", "transaction_amount", "成交金额"),
            SortModel("column", "roi", "ROI")
        )
        return timeList
    }

    /**
     * 直播间
     */

    val leftNewSearchLiveDrawer: ArrayList<String> get() {
        // This single label matches the group title in newSearchLiveDrawer. Keep the two equal
        // when editing either one.
        val list = arrayListOf<String>(
            "筛选条件"
        )
        return list
    }

    /**
     * 直播间
     */
    val newSearchLiveDrawer: ArrayList<NewSearchDrawerModel> get() {

        // A single group, flagged true and with isShowSort set, holding four filter items of five
        // options each. Each option passes a label, a request field name such as ratio_condition
        // or price_condition, and a code. All options within one item share the same field name
        // and differ only by code. Every item also names a dataCodeName, and all four use the
        // dataCode W1.
        val list = arrayListOf<NewSearchDrawerModel>(
            NewSearchDrawerModel(
                "筛选条件", true,
                arrayListOf(
                    NewSearchItemDrawerModel(
                        "高佣比例", arrayListOf(
                            NewSearchItemItemDrawerModel("<10%", "ratio_condition", "C1"),
                            NewSearchItemItemDrawerModel("10%-20%", "ratio_condition", "C2"),
                            NewSearchItemItemDrawerModel("20%-30%", "ratio_condition", "C3"),
                            NewSearchItemItemDrawerModel("30%-40%", "ratio_condition", "C4"),
                            NewSearchItemItemDrawerModel("40%-50%", "ratio_condition", "C5"),
                        ),
                        dataCodeName = "user_see_count",
                        dataCode = "W1"
                    ),
                    NewSearchItemDrawerModel(
                        "佣金比例", arrayListOf(
                            NewSearchItemItemDrawerModel("<10%", "pub_ratio_condition", "C1"),
                            NewSearchItemItemDrawerModel("10%-20%", "pub_ratio_condition", "C2"),
                            NewSearchItemItemDrawerModel("20%-30%", "pub_ratio_condition", "C3"),
                            NewSearchItemItemDrawerModel("30%-40%", "pub_ratio_condition", "C4"),
                            NewSearchItemItemDrawerModel("40%-50%", "pub_ratio_condition", "C5"),
                        ),
                        dataCodeName = "user_see_count",
                        dataCode = "W1"
                    ),
                    NewSearchItemDrawerModel(
                        "销量", arrayListOf(
                            NewSearchItemItemDrawerModel(">=100", "sales_condition", "GTE_100"),
                            NewSearchItemItemDrawerModel(">=200", "sales_condition", "GTE_200"),
                            NewSearchItemItemDrawerModel(">=300", "sales_condition", "GTE_300"),
                            NewSearchItemItemDrawerModel(">=500", "sales_condition", "GTE_500"),
                            NewSearchItemItemDrawerModel(">=1000", "sales_condition", "GTE_1000"),
                        ),
                        dataCodeName = "platform_sales_price",
                        dataCode = "W1"
                    ),
                    NewSearchItemDrawerModel(
                        "价格", arrayListOf(
                            NewSearchItemItemDrawerModel("<10", "price_condition", "P0_10"),
                            NewSearchItemItemDrawerModel("10-50", "price_condition", "P10_50"),
                            NewSearchItemItemDrawerModel("50-100", "price_condition", "P50_100"),
                            NewSearchItemItemDrawerModel("100-200", "price_condition", "P100_200"),
                            NewSearchItemItemDrawerModel(">200", "price_condition", "P200_"),
                        ),
                        dataCodeName = "platform_sales_price",
                        dataCode = "W1"
                    )
                ),
                isShowSort = true
            )
        )
        // A new one-group list is returned on every read, so any change a caller makes to groups,
        // items or options stays in that caller's copy.
        return list
    }
}
