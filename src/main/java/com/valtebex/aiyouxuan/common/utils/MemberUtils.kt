/*
 * Turns membership grade codes (FREE, VIP, SVIP, CVIP, EVIP, GVIP) into labels, icons, taglines
 * and per-grade permission values, works out the membership time left, orders grade packages for
 * purchase lists, and builds the footer at the end of paged lists. Permission lookups go through
 * Constant.vipPermission or Constant.permission by alias, then read one column per grade: grade0
 * for FREE, grade1 for VIP, grade2 for SVIP, grade3 for CVIP and grade6 for EVIP. The footer
 * helpers are meant to run after each page of results arrives. They stop the refresh and load-more
 * animations, replace the adapter footer, and then either mark that no more data exists or install
 * a load-more listener that calls Constant.login() or StatisticsUtils.request. The object holds no
 * state of its own and reads the current user from Constant.userInfo.
 */
package com.valtebex.aiyouxuan.common.utils

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.statistics.StatisticsUtils
import com.valtebex.aiyouxuan.model.GradeInfo
import com.valtebex.aiyouxuan.model.ListModel
import com.valtebex.aiyouxuan.model.ListModelStr2
import com.valtebex.aiyouxuan.model.UserGradePackage
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

object MemberUtils {

    /**
     * Codes and labels don't line up one to one: CVIP is shown as "SVIP" and SVIP gets its own
     * label. Any unknown code returns an empty string, so the nullable return type never yields
     * null here.
     */
    fun gradeToString(grade: String): String? {
        return when (grade) {
            "VIP" -> "VIP"
            "SVIP" -> "专业版"
            "CVIP" -> "SVIP"
            "EVIP" -> "旗舰版"
            "GVIP" -> "金牌服务商"
            "FREE" -> "免费版"
            else -> ""
        }
    }

    /**
     * Uses current_day when it is positive. Otherwise it falls back to the gap between expiry and
     * server time in milliseconds. For example, 5,400,000 ms gives "1 小时" and 1,800,000 ms gives
     * "30 分钟". An empty expiry gives a gap of 0 and so "0天". A non-numeric time string makes
     * toLong throw NumberFormatException.
     */
    fun gradeSurplusDays(gradeInfo: GradeInfo): String {
        val difference =
            if (gradeInfo.current_grade_expire_time.isNullOrEmpty()) 0L else gradeInfo.current_grade_expire_time.toLong() - gradeInfo.service_time.toLong()
        // Both values are whole counts of the full gap, not hours plus leftover minutes. For
        // example, 90 minutes gives hours 1 and minute 90.
        val hours = difference / 3600000
        val minute = difference / 60000

        return if (gradeInfo.current_day > 0) {
            "${gradeInfo.current_day}天"
        } else if (hours > 0) {
            "$hours 小时"
        } else if (minute > 0) {
            "$minute 分钟"
        } else {
            "0天"
        }
    }

    /**
     * Returns current_day as text whatever its sign, so -1 comes back as "-1". The time strings
     * are still parsed, so a non-numeric value throws before the return.
     */
    fun gradeSurplusDay(gradeInfo: GradeInfo): String {
        val difference =
            if (gradeInfo.current_grade_expire_time.isNullOrEmpty()) 0L else gradeInfo.current_grade_expire_time.toLong() - gradeInfo.service_time.toLong()
        val hours = difference / 3600000
        val minute = difference / 60000

        return if (gradeInfo.current_day >= 0) {
            "${gradeInfo.current_day}"
        } else {
            "${gradeInfo.current_day}"
        }
    }


    /**
     * Whole hours between service_time and expiry, cut down rather than rounded: 7,199,999 ms
     * gives "1". The result is negative when the expiry is earlier, and "0" when the expiry is
     * empty.
     */
    fun gradeSurplusHours(gradeInfo: GradeInfo): String {
        val difference =
            if (gradeInfo.current_grade_expire_time.isNullOrEmpty()) 0L else gradeInfo.current_grade_expire_time.toLong() - gradeInfo.service_time.toLong()
        val hours = difference / 3600000
        val minute = difference / 60000
        return "$hours"
    }


    /**
     * Total minutes, not the remainder after hours. A gap of 2 h 30 min gives "150".
     */
    fun gradeSurplusMinute(gradeInfo: GradeInfo): String {
        val difference =
            if (gradeInfo.current_grade_expire_time.isNullOrEmpty()) 0L else gradeInfo.current_grade_expire_time.toLong() - gradeInfo.service_time.toLong()
        val hours = difference / 3600000
        val minute = difference / 60000
        return "$minute"
    }


    /**
     * Returns 0 for unknown codes, which is not a valid drawable id.
     */
    fun gradeToIcon(grade: String): Int {
        return when (grade) {
            "VIP" -> R.drawable.ic_vip_big_vip
            "SVIP" -> R.drawable.ic_vip_big_svip
            "CVIP" -> R.drawable.ic_vip_big_cvip
            "EVIP" -> R.drawable.ic_vip_big_evip
            "GVIP" -> R.drawable.ic_vip_gvip
            "FREE" -> R.drawable.ic_vip_free
            else -> 0
        }
    }

    /**
     * FREE and unknown codes both get an empty tagline.
     */
    fun gradeToDesc(grade: String): String {
        return when (grade) {
            "VIP" -> {
                "适合内容创作和账号运营者"
            }
            "SVIP" -> {
                "适用于资源对接、电商使用"
            }
            "CVIP" -> {
                "视频&直播电商变现，提高转化"
            }
            "EVIP" -> {
                "企业多账号管理，推动团队直播电商变现"
            }
            "FREE" -> {
                ""
            }
            "GVIP" -> {
                "专享豪华商业会员特权和更多增值服务"
            }
            else -> ""
        }
    }


    /**
     * Has three outcomes. It returns "无" when the alias has no permission entry, and null when the
     * entry exists but show_status isn't "SHOW". Otherwise it returns the column for the grade.
     * GVIP isn't matched, so it gets "无".
     */
    fun gradeNum(alias: String, grade: String): String? {
        val permission = Constant.vipPermission(alias) ?: return "无"
        // Calling equals on the literal means a null show_status counts as hidden instead of
        // throwing.
        if (!"SHOW".equals(permission.show_status)) return null
        return when (grade) {
            "VIP" -> permission.grade1_value
            "SVIP" -> permission.grade2_value
            "CVIP" -> permission.grade3_value
            "EVIP" -> permission.grade6_value
            "FREE" -> permission.grade0_value
            else -> "无"
        }
    }

    /**
     * Reads Constant.permission rather than vipPermission and ignores show_status. Each column
     * goes through toInt, so a value that isn't integer text throws NumberFormatException. A
     * missing entry gives 0.
     */
    fun gradeNumInt(alias: String, grade: String): Int {
        val permission = Constant.permission(alias) ?: return 0
        return when (grade) {
            "VIP" -> permission.grade1_value.toInt()
            "SVIP" -> permission.grade2_value.toInt()
            "CVIP" -> permission.grade3_value.toInt()
            "EVIP" -> permission.grade6_value.toInt()
            "FREE" -> permission.grade0_value.toInt()
            else -> 0
        }
    }

    /**
     * Turns a value with a unit prefix into a "recent" window label. For example, "D30" becomes
     * "近30天" and "H24" becomes "近24小时". Any other value, including the "无" fallback, gives "无".
     */
    fun gradeNum2(alias: String, grade: String): String {
        val permission = Constant.vipPermission(alias) ?: return "无"
        val data = when (grade) {
            "VIP" -> permission.grade1_value
            "SVIP" -> permission.grade2_value
            "CVIP" -> permission.grade3_value
            "EVIP" -> permission.grade6_value
            "FREE" -> permission.grade0_value
            else -> "无"
        }
        return if (data.startsWith("M")) {
            data.replace("M", "近") + "分钟"
        } else if (data.startsWith("H")) {
            data.replace("H", "近") + "小时"
        } else if (data.startsWith("D")) {
            data.replace("D", "近") + "天"
        } else {
            "无"
        }
    }

    /**
     * toBoolean is true only for "true", ignoring case. A missing entry gives false and a hidden
     * entry gives null.
     */
    fun gradeIsLook(alias: String, grade: String): Boolean? {
        val permission = Constant.vipPermission(alias) ?: return false
        if (!"SHOW".equals(permission.show_status)) return null
        return when (grade) {
            "VIP" -> permission.grade1_value.toBoolean()
            "SVIP" -> permission.grade2_value.toBoolean()
            "CVIP" -> permission.grade3_value.toBoolean()
            "EVIP" -> permission.grade6_value.toBoolean()
            "FREE" -> permission.grade0_value.toBoolean()
            else -> false
        }
    }

    /**
     * Steps num places up the ladder FREE, VIP, CVIP, SVIP, EVIP, GVIP from the user's grade. For
     * example, VIP (index 1) with num 1 passes 1 < 5 and returns "CVIP". GVIP (index 5) fails the
     * test and returns the message. An unknown grade has index -1, so num 1 returns "FREE".
     * Constant.userInfo must be non-null or the !! throws.
     */
    fun vipUpgrade(num: Int = 1): String {
        val grade = Constant.userInfo!!.grade
        val vipsA = arrayOf("FREE", "VIP", "CVIP", "SVIP", "EVIP", "GVIP")
        val index = vipsA.indexOf(grade)
        return if (index < 6 - num) {
            vipsA[index + num]
        } else {
            "暂无此功能的权限"
        }
    }

    /**
     * Returns the first package on the ladder that is at or above the user's grade, and FREE is
     * treated as VIP. Trace for grade VIP with only CVIP and SVIP offered: VIP is missing, so
     * state moves to CVIP. At index 1, CVIP is present and matches state, so "CVIP" is returned.
     * If nothing matches, the starting grade comes back.
     */
    fun getVipTypeGrade(list: ArrayList<UserGradePackage>, grade: String): String? {
        // Removes GVIP from the caller's list itself, not from a copy.
        list.removeIf { it.alias == "GVIP" }
        val map = HashMap<String, UserGradePackage>()
        list.forEach {
            map[it.alias] = it
        }
        val gradeS = if (grade == "FREE") "VIP" else grade
        val vipsA = arrayOf("VIP", "CVIP", "SVIP", "EVIP", "GVIP")
        var index = vipsA.indexOf(gradeS)
        // A grade outside the ladder is returned unchanged, without a search.
        if (index == -1) return gradeS
        var state = gradeS
        // state only advances when the alias is missing, and index advances in step, so state
        // always equals the alias being checked.
        while (index < vipsA.size) {
            val index2 = index + 1
            val alias = vipsA[index]
            if (map[alias] != null) {
                if (state == alias) {
                    return alias
                }
            } else if (index2 < vipsA.size) {
                state = vipsA[index2]
            }
            index += 1
        }
        return gradeS
    }

    /**
     * Changes the caller's list: GVIP entries are removed, and each item gets its icon and
     * isSelect flag set in place. It then returns a new list ordered VIP, CVIP, SVIP, EVIP.
     * Aliases outside that order are left out, and if an alias appears twice only the last one is
     * kept.
     */
    fun structureData(
        list: ArrayList<UserGradePackage>,
        select: String
    ): ArrayList<UserGradePackage> {
        list.removeIf { it.alias == "GVIP" }

        val map = HashMap<String, UserGradePackage>()
        list.forEach {
            it.icon = gradeToIcon(it.alias)
            it.isSelect = it.alias == select
            map[it.alias] = it
        }

        // GVIP is in the order but can never match, since it was removed above.
        val vipsA = arrayOf("VIP", "CVIP", "SVIP", "EVIP", "GVIP")
        val ll = ArrayList<UserGradePackage>()
        for (i in 0 until vipsA.size) {
            map[vipsA[i]]?.let {
                ll.add(it)
            }
        }
        return ll
    }

    //移除GVIP，isRemoveVip时再移除低于所选等级的会员，按EVIP、SVIP、CVIP顺序返回
    fun structureRemoveData(
        list: ArrayList<UserGradePackage>,
        select: String,
        isRemoveVip: Boolean = true
    ): ArrayList<UserGradePackage> {
        list.removeIf { it.alias == "GVIP" }
        if (isRemoveVip) {
            if (select == "EVIP") {
                list.removeIf { it.alias == "SVIP" }
                list.removeIf { it.alias == "CVIP" }
            } else if (select == "SVIP") {
                list.removeIf { it.alias == "CVIP" }
            }
        }


        // If an alias appears twice, the later item replaces the earlier one in the map and only
        // it is returned.
        val map = HashMap<String, UserGradePackage>()
        list.forEach {
            it.icon = gradeToIcon(it.alias)
            it.isSelect = it.alias == select
            map[it.alias] = it
        }

        // VIP isn't in this order, so VIP packages are never returned, even when isRemoveVip is
        // false. For example, select "SVIP" with VIP, CVIP, SVIP and EVIP returns EVIP then SVIP,
        // with SVIP selected.
        val vipsA = arrayOf("EVIP", "SVIP", "CVIP")
        val ll = ArrayList<UserGradePackage>()
        for (i in 0 until vipsA.size) {
            map[vipsA[i]]?.let {
                ll.add(it)
            }
        }
        return ll
    }


    fun loadButton(
        sm: SmartRefreshLayout,
        adapter: BaseQuickAdapter<*, *>,
        it: BaseResult<ListModel<*>>,
        pe: String, ce: String
    ) {
        // Both animations are stopped first, so the spinner ends even when no footer is added.
        sm.finishRefresh()
        sm.finishLoadMore()

        // Clearing the footers first stops repeated calls from stacking them.
        adapter.removeAllFooterView()

        // The footer appears only on the last page the user may reach. For example, page 3 of size
        // 20 with data_max 50 gives 60 ≥ 50. If neither test holds, the list keeps no footer and
        // the listeners are left as they are.
        if (it.data.page_no * it.data.page_size >= it.data.data_max || it.data.page_no * it.data.page_size > it.data.total_record) {
            val footer =
                View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
            val tvFooterPermissionContent: TextView =
                footer.findViewById(R.id.tv_footer_permission_content)
            // Without LinkMovementMethod, the click spans set below would not receive taps.
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            adapter.addFooterView(footer)

            // A logged-out user, or one whose user_grade is null, goes to the login-prompt branch.
            if (Constant.isLogin() && it.data.user_grade != null) {
                LogUtils.e("权限" + it.data.user_grade)
                // Only FREE, VIP, SVIP and CVIP go on. Any other grade shows the finished text,
                // marks no more data and returns.
                when (it.data.user_grade) {
                    "FREE", "VIP", "SVIP", "CVIP" -> {}
                    else -> {
                        tvFooterPermissionContent.text = "- 加载完毕 -"
                        sm.finishLoadMoreWithNoMoreData()
                        return
                    }
                }


                // The upgrade prompt appears only when the grade cap is below the total. For
                // example, data_max 50 with 200 records shows the prompt, while data_max 200 with
                // 150 records shows the finished text.
                if (it.data.data_max < it.data.total_record) {
                    tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                        .appendStr("您当前为${gradeToString(it.data.user_grade)}会员，仅可查看${it.data.data_max}条数据，")
                        .appendStr("升级会员")
                        .setUnderline()
                        .setClickSpan {
                            // Throws if userInfo or sub_account is null. Sub accounts get a toast
                            // instead of the StatisticsUtils request.
                            if (Constant.userInfo?.sub_account!!) {
                                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                            } else {
                                StatisticsUtils.request(pe, ce)
                            }
                        }
                        .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                        .appendStr("查看更多")
                        .create()

                    // Replaces the load-more listener. Pulling past the end calls
                    // StatisticsUtils.request and finishLoadMore only when Constant.login()
                    // returns true; when it returns false, finishLoadMore isn't called here.
                    sm.setOnLoadMoreListener {
                        if (Constant.login()) {
                            StatisticsUtils.request(pe, ce)
                            sm.finishLoadMore()
                        }
                    }
                } else {
                    tvFooterPermissionContent.text = "- 加载完毕 -"
                    sm.finishLoadMoreWithNoMoreData()
                }
            } else {
                // The result of Constant.login() is ignored here, and the load-more state is
                // always finished.
                sm.setOnLoadMoreListener {
                    Constant.login()
                    sm.finishLoadMore()
                }
                tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                    .appendStr("需要登录才能查看更多排名，")
                    .appendStr("马上登录")
                    .setUnderline()
                    .setClickSpan {
                        Constant.login()
                    }
                    .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                    .appendStr("查看更多")
                    .create()
            }
        }
    }

    /**
     * Same flow as loadButton, but for ListModelStr2, whose page fields and total_record are
     * strings parsed with toInt. Text that isn't numeric throws.
     */
    fun loadButton2(
        sm: SmartRefreshLayout,
        adapter: BaseQuickAdapter<*, *>,
        it: BaseResult<ListModelStr2<*>>,
        pe: String, ce: String
    ) {
        sm.finishRefresh()
        sm.finishLoadMore()

        adapter.removeAllFooterView()

        if (it.data.page_no.toInt() * it.data.page_size.toInt() >= it.data.data_max || it.data.page_no.toInt() * it.data.page_size.toInt() > it.data.total_record.toInt()) {
            val footer =
                View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
            val tvFooterPermissionContent: TextView =
                footer.findViewById(R.id.tv_footer_permission_content)
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            adapter.addFooterView(footer)

            // Unlike loadButton, a null user_grade doesn't send the user to the login prompt. It
            // falls to the else branch and shows the finished text with no more data.
            if (Constant.isLogin()) {
                when (it.data.user_grade) {
                    "FREE", "VIP", "SVIP", "CVIP" -> {}
                    else -> {
                        tvFooterPermissionContent.text = "- 加载完毕 -"
                        sm.finishLoadMoreWithNoMoreData()
                        return
                    }
                }


                if (it.data.data_max < it.data.total_record.toInt()) {
                    tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                        .appendStr("您当前为${gradeToString(it.data.user_grade)}会员，仅可查看${it.data.data_max}条数据，")
                        .appendStr("升级会员")
                        .setUnderline()
                        .setClickSpan {
                            if (Constant.userInfo?.sub_account!!) {
                                ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                            } else {
                                StatisticsUtils.request(pe, ce)
                            }
                        }
                        .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                        .appendStr("查看更多")
                        .create()

                    sm.setOnLoadMoreListener {
                        if (Constant.login()) {
                            StatisticsUtils.request(pe, ce)
                            sm.finishLoadMore()
                        }
                    }
                } else {
                    tvFooterPermissionContent.text = "- 加载完毕 -"
                    sm.finishLoadMoreWithNoMoreData()
                }
            } else {
                sm.setOnLoadMoreListener {
                    Constant.login()
                    sm.finishLoadMore()
                }
                tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                    .appendStr("需要登录才能查看更多排名，")
                    .appendStr("马上登录")
                    .setUnderline()
                    .setClickSpan {
                        Constant.login()
                    }
                    .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                    .appendStr("查看更多")
                    .create()
            }
        }
    }

    /**
     * Always adds the footer. A logged-in user gets only the finished text: no-more-data isn't
     * marked and the load-more listener is left unchanged.
     */
    fun loadButton3(
        sm: SmartRefreshLayout,
        adapter: BaseQuickAdapter<*, *>
    ) {
        sm.finishRefresh()
        sm.finishLoadMore()

        adapter.removeAllFooterView()

        val footer =
            View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
        val tvFooterPermissionContent: TextView =
            footer.findViewById(R.id.tv_footer_permission_content)
        tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
        adapter.addFooterView(footer)

        if (Constant.isLogin()) {
            tvFooterPermissionContent.text = "- 加载完毕 -"
        } else {
            sm.setOnLoadMoreListener {
                Constant.login()
                sm.finishLoadMore()
            }
            tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                .appendStr("需要登录才能查看更多排名，")
                .appendStr("马上登录")
                .setUnderline()
                .setClickSpan {
                    Constant.login()
                }
                .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                .appendStr("查看更多")
                .create()
        }
    }

    /**
     * Marks no more data before anything else. A logged-out user then gets no footer at all. A
     * missing permission entry adds the footer but leaves its text as the layout sets it.
     */
    fun loadNumButton(
        sm: SmartRefreshLayout, adapter: BaseQuickAdapter<*, *>, pe: String,
        ce: String,
        alias: String
    ) {
        sm.finishRefresh()
        sm.finishLoadMore()

        adapter.removeAllFooterView()
        sm.finishLoadMoreWithNoMoreData()

        if (Constant.isLogin()) {
            val footer =
                View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
            val tvFooterPermissionContent: TextView =
                footer.findViewById(R.id.tv_footer_permission_content)
            tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
            adapter.addFooterView(footer)

            // Requires Constant.userInfo to be non-null even though isLogin() is true; otherwise
            // the !! throws.
            val grade = Constant.userInfo!!.grade

            val permission = Constant.permission(alias)

            if (permission != null) {
                var str = ""
                val grade0Value = permission.grade0_value
                val grade1Value = permission.grade1_value
                val grade2Value = permission.grade2_value
                val grade3Value = permission.grade3_value
                val grade6Value = permission.grade6_value
                // GVIP or any unknown grade leaves str empty, so the message then shows a blank
                // count.
                when (grade) {
                    "FREE" -> str = grade0Value
                    "VIP" -> str = grade1Value
                    "SVIP" -> str = grade2Value
                    "CVIP" -> str = grade3Value
                    "EVIP" -> str = grade6Value
                }
                // EVIP returns here before the upgrade span is built, so it never sees the count.
                if (Constant.userInfo!!.grade == "EVIP") {
                    tvFooterPermissionContent.text = "没有更多了"
                    return
                }
                tvFooterPermissionContent.text = SpannableStringUtils.getBuilder()
                    .appendStr("您当前为${gradeToString(grade)}会员，仅可查看${str}次数据，")
                    .appendStr("升级会员")
                    .setUnderline()
                    .setClickSpan {
                        if (Constant.userInfo?.sub_account!!) {
                            ToastUtils.showShortToast("您当前为子帐号，享有父帐号同等权限，不可购买或续费，解绑帐号后可购买。")
                        } else {
                            StatisticsUtils.request(pe, ce)
                        }
                    }
                    .setForegroundColor(AppUtils.getApplication().getColor(R.color.cl_yellow3))
                    .appendStr("查看更多")
                    .create()
            }
        }
    }
}
