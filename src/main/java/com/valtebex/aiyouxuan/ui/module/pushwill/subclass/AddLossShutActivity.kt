/*
 * Shows an existing loss-monitoring rule with most inputs disabled, so that the monitoring switch
 * is the main control left working. start puts the rule in the intent, initView reads it back, and
 * setData fills the form from it. For range types 2 and 3, setData also asks the view model for
 * the selected items, and the shared type field routes that reply to one of two image adapters.
 * Toggling the switch posts an event bus code and sends the new state to the view model.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.view.View
import androidx.core.os.bundleOf
import android.widget.ImageView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivityAddLossShutBinding
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 添加亏损监控
 * 
 */
class AddLossShutActivity : BaseActivity<HomePushWillViewModel, ActivityAddLossShutBinding>() {
    /**
     * Assigned in initView from the intent extra; setData and the monitoring switch listener read
     * it, so they must not run before initView.
     */
    lateinit var data: WarningRuleListModel
    /**
     * Holds the rule's range_type only when it is 2 or 3 and stays 0 otherwise, in which case no
     * range request is made.
     */
    var type = 0
    private val tiktokAdapter: TiktokAdapter by lazy {
        TiktokAdapter()
    }
    private val videoAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }

    companion object {
        lateinit var instance: AddLossShutActivity
        /**
         * Packs the rule into a bundle under the key "data", which is the key initView reads back.
         */
        fun start(data: WarningRuleListModel) {
            val bundle = bundleOf(
                Pair("data", data)
            )
            AppManager.startActivity(AddLossShutActivity::class.java, bundle)
        }
    }

    override fun isRegisteredEventBus(): Boolean = true
    override fun getBindingRoot() {
        binding = ActivityAddLossShutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast throws if the extra is missing or has another type, because a null result
        // cannot be cast to the non-null model type.
        data = intent?.getSerializableExtra("data") as WarningRuleListModel
        binding.rvSelectTiktokRecycler.adapter = tiktokAdapter
        binding.rvSelectVideoRecycler.adapter = videoAdapter
        StatusBarUtils.setTranslucentStatus(this)
        binding.ivSettingBack.clickDelay {
            finish()
        }

        // Sets the default tab state; setData overrides it when the rule's range_type is 2 or 3.
        binding.tvAllTiktok.isSelected = true
        binding.tvSelectTiktok.isSelected = false
        binding.tvVideo.isSelected = false
    }

    override fun initData() {
        if (data != null) {
            setData()
        }
        // Only a reply whose msg is exactly "success" gets the confirmation toast; the second
        // lambda shows the error message instead.
        mViewModel.warningRuleChangeStateData.observe(this, {
            if (it.msg == "success") {
                ToastUtils.showShortToast("状态已更新")
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })
        // Replies with null data are ignored; for example, a rule with range_type 3 sets type to
        // 3, so its list goes to videoAdapter and tiktokAdapter stays empty.
        mViewModel.warningRuleRangeSelectData.observe(this, {
            if (it.data != null) {
                LogUtils.e("type类型$type")
                if (type == 2) {
                    tiktokAdapter.setList(it.data)
                } else if (type == 3) {
                    videoAdapter.setList(it.data)
                }
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })
    }

    fun setData() {
        // Disables all range tabs, the name field and the notice and WeChat switches, leaving the
        // monitoring switch among the controls that still respond.
        binding.tvAllTiktok.isEnabled = false
        binding.tvSelectTiktok.isEnabled = false
        binding.tvVideo.isEnabled = false
        binding.etMyLiveBroadcastListSearchEdit.isEnabled = false
        binding.swOpenNotice.isEnabled = false
        binding.swOpenWechat.isEnabled = false
        binding.etMyLiveBroadcastListSearchEdit.setText(data.name)
        // range_type 1 shows reAllTiktok; values outside 1 to 3 leave the tabs as initView set
        // them.
        if (data.range_type == 1) {
            binding.tvAllTiktok.isSelected = true
            binding.reAllTiktok.visibility = View.VISIBLE
        } else if (data.range_type == 2) {
            type = data.range_type
            binding.tvAllTiktok.isSelected = false
            binding.reAllTiktok.visibility = View.GONE
            binding.ivSelectTiktok.visibility = View.GONE
            binding.tvSelectTiktok.isSelected = true
            binding.reSelectTiktok.visibility = View.VISIBLE
        } else if (data.range_type == 3) {
            type = data.range_type
            binding.tvAllTiktok.isSelected = false
            binding.reAllTiktok.visibility = View.GONE
            binding.ivSelectVideo.visibility = View.GONE
            binding.tvVideo.isSelected = true
            binding.reSelectVideo.visibility = View.VISIBLE
        }
        // Passes an empty string as the third argument; the list comes back through
        // warningRuleRangeSelectData.
        if (type == 2 || type == 3) {
            mViewModel.warningRuleRangeSelect(data.id, type.toString(), "")
        }
        binding.amountView.setnum(StringUtils.Keep2Add0DecimalPlaces3(data.max_roi).toDouble())
        // min_consume_amount is divided by 1000 before formatting, so a stored 25000 is shown as
        // 25.
        binding.amountOverconsumption.setnum(
            StringUtils.Keep2Add0DecimalPlaces3(
                (data.min_consume_amount / 1000)
            ).toDouble()
        )
        // Flags other than 0 or 1 leave each switch in its current checked state.
        if (data.state == 0) {
            binding.swOpenMonitoring.isChecked = false
        } else if (data.state == 1) {
            binding.swOpenMonitoring.isChecked = true
        }
        if (data.auto_shutdown_order == 0) {
            binding.swOpenNotice.isChecked = false
        } else if (data.auto_shutdown_order == 1) {
            binding.swOpenNotice.isChecked = true
        }
        if (data.msg_notify == 0) {
            binding.swOpenWechat.isChecked = false
        } else if (data.msg_notify == 1) {
            binding.swOpenWechat.isChecked = true
        }
    }

    override fun initListener() {
        // Tab clicks only change which panel is visible through liveNormal; they neither change
        // type nor request a new range list.
        binding.tvAllTiktok.clickDelay {
            liveNormal()
            binding.tvAllTiktok.isSelected = true
            binding.reAllTiktok.visibility = View.VISIBLE
        }
        binding.tvSelectTiktok.clickDelay {
            liveNormal()
            binding.tvSelectTiktok.isSelected = true
            binding.reSelectTiktok.visibility = View.VISIBLE
        }
        binding.tvVideo.clickDelay {
            liveNormal()
            binding.tvVideo.isSelected = true
            binding.reSelectVideo.visibility = View.VISIBLE
        }
        // Every toggle posts SWITCH_OPEN_STATE and sends 1 for on or 0 for off for this rule id,
        // whatever caused the change.
        binding.swOpenMonitoring.setOnCheckedChangeListener { _, isChecked ->
            EventBusUtils.post(EventCode.SWITCH_OPEN_STATE)
            if (isChecked) {
                mViewModel.warningRuleChangeState(data.id, 1)
            } else {
                mViewModel.warningRuleChangeState(data.id, 0)
            }
        }
    }

    /**
     * Clears the selection and hides the panels of all three tabs, so the caller can then select
     * exactly one.
     */
    private fun liveNormal() {
        binding.tvAllTiktok.isSelected = false
        binding.tvSelectTiktok.isSelected = false
        binding.tvVideo.isSelected = false
        binding.reAllTiktok.visibility = View.GONE
        binding.reSelectTiktok.visibility = View.GONE
        binding.reSelectVideo.visibility = View.GONE
    }

    /**
     * 抖音号选择
     */

    inner class TiktokAdapter :
        BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(R.layout.item_select_tiktok_image) {
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        /**
         * Draws the item's image as a circle crop with ic_no_head as the fallback drawable, then
         * logs its path.
         */
        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            GlideUtils.setImgCircleCrop(
                holder.getView<ImageView>(R.id.ivHead),
                R.drawable.ic_no_head,
                item.img_path
            )
            LogUtils.e("头像地址" + item.img_path)
        }

    }

    /**
     * 视频号选择
     */

    inner class VideoAdapter :
        BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(R.layout.item_select_video_image) {
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            GlideUtils.setImgCircleCrop(
                holder.getView<ImageView>(R.id.ivHead),
                R.drawable.ic_no_square,
                item.img_path
            )
            // This second request targets the same ImageView, and Glide cancels a view's earlier
            // request when a new one starts, so this uncropped load with ic_no_square is the one
            // that ends up displayed.
            Glide.with(context).load(item.img_path)
                .placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(R.id.ivHead))
        }
    }
}
