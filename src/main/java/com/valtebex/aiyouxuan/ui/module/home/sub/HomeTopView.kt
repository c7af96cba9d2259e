/*
 * A home-screen header that shows the bound team leader, a rebind button and a notice about when
 * the cooperation ends. On construction it fills the leader name and the tip icon from the shared
 * Constant.teaMemberModel and attaches the click handlers. Callers later push updates through
 * setName and setStetaType. setStetaType rereads the same shared model, so the tip text and image
 * reflect the model as it is at the time of each call.
 */
package com.valtebex.aiyouxuan.ui.module.home.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.databinding.EmptyYesHomeBindTuanBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.PushWillAuthorizationTikTokActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.ralvatec.recoups.common.util.DateUtil

class HomeTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout and need no separate addView.
     */
    private val binding = EmptyYesHomeBindTuanBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces the label set in init; only the name part is made bold.
     */
    fun setName(name: String) {
        binding.tvClaimTuan.setText(
            SpannableStringUtils.getBuilder()
                .appendStr("绑定团长：")
                .appendStr(name)
                .setBold()
                .create(),
        )
    }

    /**
     * Type 0 and type 1 switch the button text and its selected state. Any other value leaves the
     * button as it is but still refreshes the tip.
     */
    fun setStetaType(type: Int) {
        when (type) {
            0 -> {
                binding.tvChangeTie.text = "换绑"
                binding.tvChangeTie.isSelected = true
            }
            1 -> {
                binding.tvChangeTie.text = "换绑中"
                binding.tvChangeTie.isSelected = false
            }
        }
        try {
            // A null or empty cooperation_end counts as having no end date, and the success image
            // is shown with the tip hidden.
            if (null == Constant.teaMemberModel?.cooperation_end || (Constant.teaMemberModel?.cooperation_end
                    ?: "").isEmpty()
            ) {
                binding.tvTips.text = SpannableStringUtils.getBuilder()
                    .appendStr("恭喜您，绑定成功")
                    .create()
                binding.tvTips.visibility = View.GONE
                binding.ivBindSucce.setImageResource(R.drawable.icon_home_top_bind_secces)

            } else {
                // The Pair's first value says whether the end date falls inside the window, and
                // the second gives the remaining day count. A value that cannot be parsed by
                // toLong throws, and the catch below then leaves the previous tip state unchanged.
                val daysWithinThirtyDays =
                    DateUtil.daysWithinThirtyDays(Constant.teaMemberModel?.cooperation_end!!.toLong())
                val daysWithin = daysWithinThirtyDays.first
                val days = daysWithinThirtyDays.second
                if (daysWithin) {
                    LogUtils.e("剩余天数$days")
                    // 距离当前不足30天
                    if (days > 0) {
                        binding.tvTips.text = SpannableStringUtils.getBuilder()
                            .appendStr("绑定合作还有")
                            .appendStr(days.toString())
                            .setForegroundColor(context.getColor(R.color.cl_FFAC13))
                            .appendStr("天到期， \n请及时联系团长处理")
                            .create()
                    } else {
                        binding.tvTips.text = SpannableStringUtils.getBuilder()
                            .appendStr("绑定合作时长不足1天，\n请及时联系团长处理")
                            .create()
                    }
                    binding.tvTips.visibility = View.VISIBLE
                    binding.ivBindSucce.setImageResource(R.drawable.icon_home_top)
                } else {
                    binding.tvTips.text = SpannableStringUtils.getBuilder()
                        .appendStr("恭喜您，绑定成功")
                        .create()
                    binding.tvTips.visibility = View.GONE
                    binding.ivBindSucce.setImageResource(R.drawable.icon_home_top_bind_secces)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        binding.tvClaimTuan.setText(
            SpannableStringUtils.getBuilder()
                .appendStr("绑定团长：")
                .appendStr(if (Constant.teaMemberModel != null) Constant.teaMemberModel!!.group_master_name else "无")
                .setBold()
                .create(),
        )
        binding.llWarning.clickDelay {
            MainActivity.route("warningNotice")
        }

        binding.llAuthorization.clickDelay {
            PushWillAuthorizationTikTokActivity.start("")
        }

        binding.tvUseProcess.clickDelay {
            DialogManage.useProcessDialog(context) {

            }
        }
        binding.tvChangeTie.clickDelay {
            // Evaluates to false when the model is null, so the dialog opens only for an existing
            // model whose type is not 1.
            if (Constant.teaMemberModel?.let { it.type != 1 } == true) {
                MainActivity.instance.popSelectUseTypeDialog(true)
            }
        }
        binding.iconTips.clickDelay {
            ToastUtils.showLongToast("自用用户将自动分配系统管理员团长,无障碍享受完整服务")
        }
        try {
            // When the user is not logged in, iconTips keeps the visibility set in the layout.
            if (Constant.isLogin()) {
                // Any !! on a null model throws inside this try and is caught, leaving iconTips
                // unchanged. If either cooperation date is missing, the tip icon is shown.
                if (Constant.teaMemberModel!!.cooperation_start != null && Constant.teaMemberModel!!.cooperation_end != null) {
                    if (DateUtil.isMoreThanTwoYears(Constant.teaMemberModel!!.cooperation_end!!.toLong())) {
                        binding.iconTips.visibility = View.VISIBLE
                    } else {
                        binding.iconTips.visibility = View.GONE
                    }
                } else {
                    binding.iconTips.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
