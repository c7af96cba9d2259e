/*
 * Shows and edits one order-reminder rule: a window in minutes, a minimum new-order count, a
 * notice flag and a follow-leader flag. On each resume, when logged in, it asks the view model for
 * the saved rule, and the observer copies it into the fields and widgets and redraws the summary
 * text. Switch and amount listeners update the fields, and getParamsData packs them for
 * orderRemindRuleUpdate. A successful update fetches the rule again, so the form ends up showing
 * what was stored. The follow-leader switch links both paths: turning it on locks the inputs and
 * saves at once, while isFrist stops a restore from the fetched rule from causing a save.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentSingleWarningBinding
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_base.util.TypefaceUtils

/**
 * 单独告警
 */
class SingleWarningFragment : BaseFragment<HomePushWillViewModel, FragmentSingleWarningBinding>() {

    /**
     * These are the form values that getParamsData sends. They start at 0 and change through the
     * listeners below or the fetched rule.
     */
    var frequency = 0
    var orderCnt = 0
    var open = 0
    private val latoMedium = CustomTypefaceSpan("", AppApplication.instance.latoBold)
    /**
     * True only between a restore that flips the follow-leader switch and the single listener call
     * that the flip causes.
     */
    var isFrist = false
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSingleWarningBinding {
        return FragmentSingleWarningBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Placeholder summary with fixed values of 1 minute and 1 order, shown until a rule
        // arrives; the get observer rebuilds the same text with fetched numbers, with connecting
        // words in gray and key terms in dark bold.
        binding.tvSummary.text = SpannableStringUtils.getBuilder().appendStr("所有")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr("已经授权的抖音号")
            .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .appendStr(" 在 ")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr("1分钟")
            .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .appendStr(" 内，")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr("订单量≥1")
            .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .appendStr(" 时\n")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr("将会通过")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr(" 抖查查微信公众号 ")
            .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .appendStr("进行")
            .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
            .appendStr(" 通知")
            .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .create()

    }

    override fun onResume() {
        super.onResume()
        // The rule is fetched on every resume, not once, so the form is reloaded each time the
        // fragment comes back to the foreground.
        if (Constant.isLogin()) {
            mViewModel.orderRemindRuleGet()
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    override fun initData() {
        // On success the rule is fetched again, so the form is rebuilt from the server's values
        // rather than the local fields; on error only the message is shown and the edited fields
        // are kept.
        mViewModel.orderRemindRuleUpdateData.observe(this, {
            ToastUtils.showShortToast("更新成功")
            mViewModel.orderRemindRuleGet()
        }, {
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.orderRemindRuleGetData.observe(this, {
            // A response with null data leaves the form and fields exactly as they were.
            it.data?.let { result ->
                if (result.msg_notify == 1) {
                    binding.swOpenNotice.isChecked = true
                    open = 1
                } else {
                    binding.swOpenNotice.isChecked = false
                    open = 0
                }
                // The fields are set here so that a save right after loading sends the fetched
                // values even if the user edits nothing.
                frequency = result.frequency
                orderCnt = result.new_order_cnt
                // Changing isChecked here fires the follow-leader listener only when the state
                // differs; isFrist makes that listener skip this restore without sending an update.
                isFrist = binding.swOpenFollowLeader.isChecked != result.show_master
                binding.swOpenFollowLeader.isChecked = result.show_master
                // Following the leader locks the amount inputs and the notice switch and hides the
                // save button; otherwise they are unlocked and the save button is shown.
                if (result.show_master) {
                    binding.amountView.setIsEnbleb(false)
                    binding.amountMagnitude.setIsEnbleb(false)
                    binding.swOpenNotice.isEnabled = false
                    binding.tvUpdateSetting.visibility = View.GONE
                } else {
                    binding.amountView.setIsEnbleb(true)
                    binding.amountMagnitude.setIsEnbleb(true)
                    binding.swOpenNotice.isEnabled = true
                    binding.tvUpdateSetting.visibility = View.VISIBLE
                }
                // Example: frequency 5 and new_order_cnt 3 set both amount widgets and make the
                // summary read 5 minutes and an order count of at least 3.
                binding.amountMagnitude.setnum(result.new_order_cnt)
                binding.amountView.setnum(result.frequency)
                binding.tvSummary.text = SpannableStringUtils.getBuilder()
                    .appendStr("所有")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr("已经授权的抖音号")
                    .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                    .appendStr(" 在 ")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr("${result.frequency}分钟")
                    .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                    .appendStr(" 内，")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr("订单量≥${result.new_order_cnt}")
                    .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                    .appendStr(" 时\n")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr("将会通过")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr(" 抖查查微信公众号 ")
                    .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                    .appendStr("进行")
                    .setForegroundColor(mContext.getColor(R.color.cl_black5_cccccc))
                    .appendStr(" 通知")
                    .setForegroundColor(mContext.getColor(R.color.cl_black_3C3C3C))
                    .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
                    .create()
            }
        }, {
            // A failed fetch only dismisses the loading dialog; the form keeps whatever it showed
            // before.
            LoadingDialog.instance.dismiss()
        })
    }

    override fun initListener() {

        // Mirrors the notice switch as 1 or 0, which getParamsData sends as msg_notify.
        binding.swOpenNotice.setOnCheckedChangeListener { buttonView, isChecked ->
            open = if (isChecked) 1 else 0
        }
        binding.swOpenFollowLeader.setOnCheckedChangeListener { buttonView, isChecked ->
            // A change that comes from restoring the saved state is ignored
            if (isFrist) {
                isFrist = false
            }else if (isChecked) {
                binding.amountView.setIsEnbleb(false)
                binding.amountMagnitude.setIsEnbleb(false)
                binding.swOpenNotice.isEnabled = false
                binding.tvUpdateSetting.visibility = View.GONE
                // getParamsData reads the switch, which is already checked at this point, so
                // show_master goes out as true together with the current frequency, count and
                // notice values.
                if (Constant.login()) mViewModel.orderRemindRuleUpdate(getParamsData())
            } else {
                binding.amountView.setIsEnbleb(true)
                binding.amountMagnitude.setIsEnbleb(true)
                binding.swOpenNotice.isEnabled = true
                binding.tvUpdateSetting.visibility = View.VISIBLE
            }

        }
        // Each amount widget reports its value straight into the field that getParamsData sends.
        binding.amountView.setOnAmountChangeListener { view, amount ->
            frequency = amount
        }
        binding.amountMagnitude.setOnAmountChangeListener { view, amount ->
            orderCnt = amount
        }

        // Sends the current fields as they are; the update observer then fetches the rule again to
        // refresh the form.
        binding.tvUpdateSetting.clickDelay {
            if (Constant.login()) mViewModel.orderRemindRuleUpdate(getParamsData())
        }

    }

    /**
     * 获取下单提醒参数
     */
    private fun getParamsData(): Map<String, Any> {
        // Keys match the names read from the fetched rule. For example, frequency 5, orderCnt 3,
        // open 1 and a checked switch give frequency=5, new_order_cnt=3, msg_notify=1 and
        // show_master=true.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["frequency"] = frequency
        paramsMap["new_order_cnt"] = orderCnt
        paramsMap["msg_notify"] = open
        paramsMap["show_master"] = binding.swOpenFollowLeader.isChecked
        return paramsMap
    }


}
