/*
 * Shows the home screen's latest-material block: a list of material items and three other panels
 * (loading, no content, retry), of which each shown call to showEmpty leaves exactly one visible.
 * The host pushes results in through setData, setNotContent or setErr, and each of these only
 * swaps panels. The view fetches nothing on its own except when the retry panel is tapped. setErr
 * must run before that tap can happen, because it supplies the view model the retry uses. Rows are
 * bound by the inner adapter, which loads the image, formats fee and price, and wires the
 * copy-link button.
 */
package com.valtebex.aiyouxuan.ui.module.home.sub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.HomeYesBindTuanLasteCollarBinding
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.collarmaterial.MaterialDetailsActivity
import com.valtebex.aiyouxuan.ui.module.home.HomeViewModel
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最新素材
 */
class HomeLatestMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access and attached to this view. The init block touches it first, so the
     * layout exists before any setter runs.
     */
    private val binding by lazy {
        HomeYesBindTuanLasteCollarBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    } // 绑定实例

    private val historyAdapter by lazy {
        OnlineSalesAdapter()
    }

    /**
     * 更新素材列表
     */
    fun setData(data: List<HomeCollarMeaterialListModel>) {
        historyAdapter.setList(data)
        // The list panel is shown even when data is empty. The no-content panel appears only
        // through setNotContent.
        showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
    }


    /**
     * 切换未更新素材
     */
    fun setNotContent() {
        showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
    }

    /**
     * 切换请求超时
     */
    fun setErr(mViewModel: HomeViewModel) {
        // Stored for the retry click handler, which reads homeViewModel. Assigning it here is what
        // makes that later read succeed.
        homeViewModel = mViewModel
        showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
    }

    /**
     * model
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * Starts in the loading state with the retry panel hidden. Only setErr shows that panel, so
     * the retry handler cannot fire before homeViewModel is set.
     */
    init {
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)

        historyAdapter.setOnItemClickListener { _, _, position ->
            val item = historyAdapter.getItem(position)
            // Opens the detail screen with the tapped item's id. The position comes from this
            // adapter, so it indexes the list currently shown.
            MaterialDetailsActivity.start(item.id)
        }

        binding.tvHotLiveMore.clickDelay {
            MainActivity.route("homeCollarMaterial")
        }

        // 刷新
        binding.rvHomeHeaderStoreRankRetry.clickDelay {
            // Switches back to loading first. The view stays there until the host calls one of the
            // three setters with the new result.
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            // Requests again with the key "updated_at", empty title and cid values, and the flag
            // true.
            homeViewModel.goodsSearch(
                "updated_at",
                mapOf(
                    "title" to "",
                    "cid" to ""
                ),
                true
            )
        }
    }


    /**
     * @param first 加载缓冲
     * @param second 无素材
     * @param third 超时
     * @param fourth 更新后
     */
    private fun showEmpty(first: Int, second: Int, third: Int, fourth: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = first
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = second
        binding.rvHomeHeaderStoreRankRetry.visibility = third
        binding.rlRecyc.visibility = fourth
    }

    /**
     * 在线热卖素材adapter
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<HomeCollarMeaterialListModel, BaseViewHolder>(
            R.layout.item_home_collar_material
        ) {
        /**
         * Built once per adapter and reused for the price text of every row.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.getLatoMedium())

        override fun convert(holder: BaseViewHolder, item: HomeCollarMeaterialListModel) {
            Glide.with(context)
                .load(item.goods_image)
                .placeholder(R.drawable.ic_no_square) // 添加占位图资源
                .error(R.drawable.ic_no_square) // 添加错误图片资源
                .into(holder.getView<ImageView>(R.id.iv_item_on_line_sales_photo))
            val tvCopylink = holder.getView<TextView>(R.id.tvCopylink)
            val tvCollectMaterial = holder.getView<TextView>(R.id.tvCollectMaterial)
            // Colors and backgrounds are reapplied on every bind, so recycled rows look the same
            // whatever item they held before.
            tvCopylink.setTextColor(
                context.getColor(
                    R.color.cl_blue19
                )
            )
            tvCollectMaterial.setTextColor(
                context.getColor(
                    R.color.cl_red1
                )
            )
            tvCopylink.setBackgroundResource(R.drawable.bg_2997ff_stoke_rounded16)
            tvCollectMaterial.setBackgroundResource(R.drawable.bg_fe2270_stoke_rounded16)

            holder.setText(R.id.tvGoodsName, item.title)
            holder.setText(R.id.tvMake, StringUtils.Keep2Add0DecimalPlaces3(item.cos_fee))
            // Keeps the text before the first space. When updated_at is null the text is set to
            // "--".
            if (item.updated_at != null) {
                val split = item.updated_at.split(" ")
                holder.setText(R.id.tv_item_search_live_start_time, split[0] ?: "--")
            } else {
                holder.setText(R.id.tv_item_search_live_start_time, "--")
            }
            if (item.cname.isNullOrEmpty()) {
                holder.setGone(R.id.tvClassification, true)
            } else {
                holder.setGone(R.id.tvClassification, false)
                holder.setText(R.id.tvClassification, item.cname)
            }
            // 佣金比例
            val commissionRatio = item.cos_radio
            holder.setText(R.id.tvRatio, "${item.cos_radio}")
            // 售价
            holder.setText(
                R.id.tv_item_on_line_sales_current_price, SpannableStringUtils.getBuilder()
                    .appendStr("¥" + StringUtils.Keep2Add0DecimalPlaces3(item.price)) // ¥34.34
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            val raCollarMeter = holder.getView<RelativeLayout>(R.id.raCollarMeter)
            // The material box is visible when the count is positive or a download URL exists. For
            // example, a count of 0 with an empty download_url gives INVISIBLE, which still keeps
            // the row's space.
            if (item.material_count <= 0) {
                if (item.download_url.isNullOrEmpty()) {
                    raCollarMeter.visibility = View.INVISIBLE
                } else {
                    raCollarMeter.visibility = View.VISIBLE
                }
            } else {
                raCollarMeter.visibility = View.VISIBLE
            }

            // Registered again on each bind so the listener captures this row's item. A recycled
            // row therefore copies the link of its new item.
            holder.getView<TextView>(R.id.tvCopylink).clickDelay {
                if (!item.goods_url.isNullOrEmpty()) {
                    ClipboardUtil.setPrimaryClip(context, item.goods_url)
                    ToastUtils.showShortToast("商品链接已复制")
                } else {
                    ToastUtils.showShortToast("商品链接为空")
                }
            }
        }
    }
}
