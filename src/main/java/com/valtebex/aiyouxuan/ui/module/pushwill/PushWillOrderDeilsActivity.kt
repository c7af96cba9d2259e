/*
 * Shows the details of one order whose id comes in through the launch intent. start() packs the id
 * into a bundle under "id", initView reads it back and asks HomePushWillViewModel for the detail,
 * and initData observes the result and hands a non-null model to setDeilsData, which fills every
 * view. The loading dialog is dismissed on both the success and the failure callback. A
 * collapsible bottom panel is opened and closed by tvOrderExpend, whose selected state follows the
 * panel.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityPushWillOrderDeilsBinding
import com.valtebex.aiyouxuan.model.PushWillOrderDeilsModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.clickDelay

class PushWillOrderDeilsActivity :
    BaseActivity<HomePushWillViewModel, ActivityPushWillOrderDeilsBinding>() {
    companion object {
        lateinit var instance: PushWillOrderDeilsActivity
        /**
         * The key "id" must match the one initView reads back with getStringExtra.
         */
        fun start(text: String) {
            var bundle = bundleOf("id" to text)
            AppManager.startActivity(PushWillOrderDeilsActivity::class.java, bundle)
        }
    }

    var isExpand = false
    lateinit var detailId: String
    /**
     * Every other method reads binding, so it must be assigned here before any of them run.
     */
    override fun getBindingRoot() {
        binding = ActivityPushWillOrderDeilsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the extra is absent, toString() on the null result gives the text "null", and that
        // text is what gets sent as the id.
        detailId = intent?.getStringExtra("id").toString()
        binding.ivSettingBack.clickDelay {
            finish()
        }
        StatusBarUtils.setTranslucentStatus(this)
        binding.llBottom.initExpand(false, 1)
        binding.llBottom.setAnimationDuration(430)
        // The response arrives through appUserDyOrderDetailData, which initData observes.
        mViewModel.appUserDyOrderDetail(detailId)
    }

    override fun initData() {
        // The first lambda handles a delivered response and the second a failure. Both dismiss the
        // dialog so it cannot stay on screen, and a response with null data leaves the views
        // unchanged.
        mViewModel.appUserDyOrderDetailData.observe(this, {
            LoadingDialog.instance.dismiss()
            if (it.data != null) {
                setDeilsData(it.data!!)
            }
        }, {
            LoadingDialog.instance.dismiss()
        })


    }

    fun setDeilsData(data: PushWillOrderDeilsModel) {
        GlideUtils.setImaRoundedCorners(
            binding.ivVideo,
            R.drawable.ic_no_square,
            data.video_img_path, 6
        )
        // The clip radius of 6dp matches the radius of 6 passed to Glide, so the view edge and the
        // image corners line up.
        CornerUtil.clipViewCornerByDp(binding.ivVideo, DensityUtils.dp2px(6f))
        binding.tvVideoTitel.text = (data.video_title)
        binding.tvVideoName.text = (data.dy_nick_name)
        binding.tvStateName.text = (data.state_name)
        GlideUtils.setImaRoundedCorners(
            binding.ivGoodsVideo,
            R.drawable.ic_no_square,
            data.goods_img_path, 6
        )
        CornerUtil.clipViewCornerByDp(binding.ivGoodsVideo, DensityUtils.dp2px(6f))
        binding.tvGoodsTitel.text = (data.goods_name)
        binding.tvGoodsPrice.text = (data.goods_price)

        if (data.create_time != null) {
            // This splits on either "T" or two spaces, so "<day>T<time>" is shown as "<day>
            // <time>". It needs at least one separator so that a second part exists.
            val rsplit = data.create_time!!.split("T", "  ")
            binding.inTopDeils.tvTopOrderTime.text = ("${rsplit[0]}" +"  "+ "${rsplit[1]}")
        }

        binding.inTopDeils.tvTopTarget.text = (data.pricing_target_desc)
        // The seconds are turned into hours by dividing by 3600, so 7200 seconds shows as 2
        // followed by 小时.
        binding.inTopDeils.tvTopExpected.text =
            (SpannableStringUtils.getBuilder().appendStr(((data.delivery_seconds / 60 / 60) .toString())).appendStr("小时").create())
        binding.inTopDeils.tvTopMaximum.text =
            ("${(data.max_delivery_seconds / 60 / 60).toString()}小时")
        binding.inTopDeils.tvTopOptimization.text = (data.optimized_type_desc)
        binding.inTopDeils.tvTopOrientationDetail.text = (data.delivery_type_desc)
        // Amounts are divided by 1000 before formatting, so 12340 becomes 12.34. Values of zero or
        // less skip formatting and show "0".
        binding.inTopDeils.tvTopinvestmentPaid.text =
            (if (data.total_amount > 0) StringUtils.Keep2Add0DecimalPlaces3(
                data.total_amount / 1000
            ).toString() else "0")
        binding.inTopDeils.tvTopAmountPaid.text =
            (if (data.pay_amount > 0) StringUtils.Keep2Add0DecimalPlaces3(
                data.pay_amount / 1000
            ).toString() else "0")
        binding.tvOrderConsumption.text = (
                "${
                    if (data.consume_amount > 0) StringUtils.Keep2Add0DecimalPlaces3(
                        data.consume_amount / 1000
                    ).toString() else "0"
                }"
                )
        // Counts are turned into strings before NumberFormatUtils.formatNum formats them for
        // display.
        binding.tvOrderNumber.text = ((
            SpannableStringUtils.getBuilder().appendStr(
                (
                    NumberFormatUtils.formatNum(
                        data.transaction_cnt.toString()
                    )
                )
            ).create()
        ))
        // transaction_amount is converted to Double before the comparison and the division by
        // 1000.
        binding.tvOrderAmount.text = ((if(data.transaction_amount.toDouble() >0) StringUtils.Keep2Add0DecimalPlaces3(data.transaction_amount.toDouble()/1000 ).toString() else "0"))
        // Unlike the amounts above, roi is formatted as it stands, with no division by 1000.
        binding.tvOrderROI.text = ((if(data.roi>0) StringUtils.Keep2Add0DecimalPlaces3(data.roi).toString()  else "0"))
        binding.tvOrderDisplay.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.show_times.toString())))
            .create()))
        binding.tvOrderclick.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.click_times.toString())))
            .create()))
        binding.tvOrderTransformation.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.convert_cnt.toString())))
            .create()))
        // The conversion cost is shown as raw text and does not pass through formatNum.
        binding.tvOrderConversionCost.text = ((SpannableStringUtils.getBuilder()
            .appendStr((data.convert_cost.toString()))
            .create()))
        binding.tvVisitor.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.visit_cnt.toString())))
            .create()))
        binding.tvSwelling.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.new_follower_cnt.toString())))
            .create()))

        binding.tvGiveLike.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.favoriting_cnt.toString())))
            .create()))

        binding.tvShare.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.share_cnt.toString())))
            .create()))
        binding.tvComment.text = ((SpannableStringUtils.getBuilder()
            .appendStr((NumberFormatUtils.formatNum(data.comment_cnt.toString())))
            .create()))
    }

    override fun initListener() {
        binding.tvOrderExpend.clickDelay {
            binding.llBottom.toggleExpand()
        }
        // Each toggle reports the new state, and the button's selected flag is set to match it, so
        // the two stay in step.
        binding.llBottom.setOnToggleExpandListener { expand ->
            if (expand) {
                binding.tvOrderExpend.isSelected = true
            } else {
                binding.tvOrderExpend.isSelected = false
            }
        }
    }

    /**
     * Tells BaseActivity that this screen takes part in event bus registration.
     */
    override fun isRegisteredEventBus() = true

}
