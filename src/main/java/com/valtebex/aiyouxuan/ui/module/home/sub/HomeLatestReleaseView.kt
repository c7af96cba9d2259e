/*
 * Shows a home-screen list of push orders and switches it between four display states: loading, no
 * content, a retry button and the filled list. The owner calls setData, setNotContent or setErr;
 * setData and setErr also store the HomeViewModel. The stored model is shared by the retry button
 * and the row buttons, so one of those two setters must run before any of them is tapped. Retry
 * asks the model to reload, and the stop action on a row asks it to stop that order.
 */
package com.valtebex.aiyouxuan.ui.module.home.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.HomeYesBindTuanLasteReleaseBinding
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.home.HomeViewModel
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWillOrderDeilsActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

class HomeLatestReleaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Not set in the constructor; reading it before setData or setErr has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child as soon as
     * the view is built.
     */
    private var binding: HomeYesBindTuanLasteReleaseBinding =
        HomeYesBindTuanLasteReleaseBinding.inflate(LayoutInflater.from(context), this, true)
    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }

    init {
        binding.rvRealLiveRecyclerView.adapter=historyAdapter
        // Starts in the loading state until the owner reports a result.
        showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE)
        binding.tvHotLiveMore.clickDelay {
            MainActivity.route("homeMonitoring")
        }
        binding.rvHomeHeaderStoreRankRetry.clickDelay {
            showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE)
            // Reloads the window from 30 days ago to today, both formatted yyyy-MM-dd and sorted
            // by consume_amount; a response reaches this view only through the owner calling one
            // of the setters.
            homeViewModel.appUserDyOrderList(true,DateUtil.somedayDate(-30).format("yyyy-MM-dd"),DateUtil.somedayDate(0).format("yyyy-MM-dd"),"","","consume_amount")
        }
    }

    fun setData(mViewModel: HomeViewModel,data:List<PushWillMontoringListModel>){
        homeViewModel=mViewModel
        historyAdapter.setList(data)
        // Sets the list before revealing its container, so the rows show filled in.
        showEmpty(View.GONE,View.GONE,View.GONE,View.VISIBLE)
    }

    fun setNotContent(){
        showEmpty(View.GONE,View.VISIBLE,View.GONE,View.GONE)
    }

    fun setErr(mViewModel: HomeViewModel){
        LogUtils.e("==========")
        homeViewModel=mViewModel
        showEmpty(View.GONE,View.GONE,View.VISIBLE,View.GONE)
    }

    /**
     * Each argument drives one view, in this order: loading panel, no-content panel, retry button,
     * list container. Every caller passes exactly one VISIBLE, so the states never overlap.
     */
    private fun showEmpty(loading:Int,noSearch:Int,network:Int,refresh:Int){
        binding.emptyRankLoading.llEmptyRankLoading.visibility=loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility=noSearch
        binding.rvHomeHeaderStoreRankRetry.visibility=network
        binding.rlRecyc.visibility=refresh
    }



    /**
     * An inner class so row clicks can reach the outer view's homeViewModel.
     */
    inner class OnlineSalesAdapter:BaseQuickAdapter<PushWillMontoringListModel,BaseViewHolder>(R.layout.item_pushwill_monitoring){
        override fun convert(holder: BaseViewHolder, item: PushWillMontoringListModel) {
            holder.setText(R.id.tvTitle,item.video_title)
            if (item.create_time!=null){
                // Splits on "T" or on two spaces. A value shaped like date T time gives the date
                // and the time, which are rejoined with two spaces. The text needs at least one
                // separator, because list[1] is read.
                val list= item.create_time.split("T","  ")
                holder.setText(R.id.tvReleaseTime,"发布: "+list[0]+"  "+list[1])
            }

            GlideUtils.setImaRoundedCorners(holder.getView(R.id.iv_item_search_live_photo), R.drawable.ic_no_square,item.video_img_path,6)

            // The quick-action button is shown only for rows whose state is the literal 投放中.
            // setGone(false) means visible.
            if (item.state_name=="投放中"){
                holder.setGone(R.id.tvQuick,false)
            }else{
                holder.setGone(R.id.tvQuick,true)
            }
            CornerUtil.clipViewCornerByDp(holder.getView(R.id.iv_item_search_live_photo), DensityUtils.dp2px(6f))
            holder.setText(R.id.tvName,item.dy_nick_name)
            holder.setText(R.id.tv_item_search_live_start_time, item.state_name)

            //roi 推播roi
            holder.setText(
                R.id.tvROI,
                if (item.roi>0) StringUtils.Keep2Add0DecimalPlaces3(item.roi).toString()
                else "0"
            )

            //推播放量
            holder.setText(
                R.id.tvPushMush,
                SpannableStringUtils.getBuilder()
                    .appendStr("随心推播放量: ")
                    .appendStr(NumberFormatUtils.formatNum(item.play_times.toString()))
                    .create())

            //实时在线
            holder.setText(
                R.id.tv_item_search_live_max_look_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.click_times.toString()))
                    .create())


            //成交订单
            holder.setText(
                R.id.tvItemCarrying,
                SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(item.transaction_cnt.toString()))
                    .create())
            //成交金额
            holder.setText(
                R.id.tv_item_search_live_goods_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        if (item.transaction_amount.toDouble()>0)
                            (item.transaction_amount.toDouble()/1000).toString()
                        else "0")
                    .create())

            // Values above zero are divided by 1000 before display, so 2500 shows as 2.5. Zero or
            // negative values show "0", the same as the transaction amount above.
            holder.setText(
                R.id.tv_item_search_live_sales2,
                if (item.consume_amount.toDouble()>0)
                    (item.consume_amount.toDouble()/1000).toString()
                else "0")

            //投放中
            holder.getView<View>(R.id.tvQuick).clickDelay{
                // Rows without an id get no dialog, because the stop request needs it.
                if (!item.id.isNullOrEmpty()){
                    DialogManage.quikOrderDialog(context) {
                        // The loading dialog opens only after the user confirms, just before the
                        // stop request is sent.
                        LoadingDialog.instance.show()
                        homeViewModel.appUserDyOrderStop(item.id)
                    }
                }
            }

            //发布详情
            holder.getView<View>(R.id.tvReleaseDetails).clickDelay{
                if (!item.id.isNullOrEmpty()){
                    PushWillOrderDeilsActivity.start(item.id)
                }
            }

        }

    }

}
