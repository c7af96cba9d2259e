/*
 * Shows one material's goods detail. It reads a goods id from the launching intent and asks the
 * view model for the detail. When the detail arrives, it stores it, requests the linked-goods
 * list, fills the header views and builds a two-page ViewPager2. The two tab labels and the pager
 * stay in step because every tap or page change first resets both labels and then highlights one,
 * and highlighting also moves the pager. The linked-goods result decides whether the second tab
 * label is visible, and the copy button reads the stored detail only once it exists.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivityMaterialDetailsBinding
import com.valtebex.aiyouxuan.model.CollarMeateriaDetailModel
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.MaterialLinkFragment
import com.valtebex.aiyouxuan.ui.module.collarmaterial.sub.OriginalMaterialFragment
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide

class MaterialDetailsActivity : BaseActivity<HomeCollarMaterialViewModel, ActivityMaterialDetailsBinding>() {
    override fun getBindingRoot() {
        setBinding(ActivityMaterialDetailsBinding.inflate(layoutInflater))
    }

    companion object {
        lateinit var instance: MaterialDetailsActivity

        /**
         * Puts the id under the "goodsId" key, which is the key initView reads back.
         */
        fun start(
            goodsId: String
        ) {
            val bundle = bundleOf(
                "goodsId" to goodsId
            )
            AppManager.startActivity(MaterialDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Assigned only in the detail observer. setGoodsData, initVp and the pager fragments all read
     * it, so they must run after that assignment.
     */
    lateinit var data: CollarMeateriaDetailModel
    var goodsId: String = ""

    override fun initView() {
        // Throws if the activity was started without a "goodsId" string extra. start always
        // supplies one.
        goodsId = intent?.getStringExtra("goodsId")!!
        StatusBarUtils.setStatusBarColor(
            this,
            getColor(R.color.cl_white3_fafafa)
        )
        binding.ivSettingBack.clickDelay {
            finish()
        }

        // The result comes back through the materialGoodsDetailData observer registered in
        // initData, which drives the rest of the screen.
        mViewModel.materialGoodsDetail(goodsId)
    }

    fun setGoodsData(
    ) {
        Glide.with(mContext)
            .load(data.goods_image)
            .placeholder(R.drawable.ic_no_square)
            .error(R.drawable.ic_no_square)
            .into(binding.ivItemOnLineSalesPhoto)
        binding.tvGoodsName.text = data.title //商品标题
        binding.tvMake.text =
            StringUtils.Keep2Add0DecimalPlaces3(data.cos_fee) //预计赚X元'流佣金'
        // Keeps only the text before the first space, so "A B" shows "A". A value with no space is
        // shown whole, and null leaves the label untouched.
        data.updated_at?.split(" ")?.apply {
            binding.tvItemSearchLiveStartTime.text = this.getOrElse(0) { "--" }
        }
        //cname
        data.cname.apply {
            // A null or empty category hides its label, so no blank chip is shown.
            if (this.isNullOrEmpty()) {
                binding.tvClassification.visibility = View.GONE
            } else {
                binding.tvClassification.visibility = View.VISIBLE
                binding.tvClassification.text = data.cname
            }
        }
        binding.tvRatio.text = data.cos_radio.toString()
        binding.tvItemOnLineSalesCurrentPrice.text =
            "¥" + StringUtils.Keep2Add0DecimalPlaces3(data.price) //当前价
    }


    /**
     * 查询素材关联的商品链接列表
     */
    fun search(
        isFirstPage: Boolean, goodsId: String
    ) {
        // The request is keyed by material_goods_id. The observer calls this with the id from the
        // loaded detail, not with the intent's id.
        val map = mutableMapOf<String, Any>()
        map["material_goods_id"] = goodsId
        mViewModel.linkGoodsList(
            "", map, isFirstPage
        )
    }

    override fun initData() {
        // The label for the linked-goods page appears only when the result list is non-null and
        // has at least one item. A null list, an empty list or the error callback all hide it.
        mViewModel.linkGoodsListData.observe(this, { baseRes ->
            if (baseRes.data.result?.isNullOrEmpty() == false) {
                if ((baseRes.data.result?.size ?: 0) > 0) {
                    binding.tvHomeHotProductRank.visibility = View.VISIBLE
                } else {
                    binding.tvHomeHotProductRank.visibility = View.GONE
                }
            } else {
                binding.tvHomeHotProductRank.visibility = View.GONE
            }
        }, {
            binding.tvHomeHotProductRank.visibility = View.GONE
        })
        // Null detail data is ignored. Otherwise data is assigned first, because the search, the
        // header fill and the pager setup all read it.
        mViewModel.materialGoodsDetailData.observe(this, { baseRes ->
            baseRes.data?.let {
                data = it
                search(
                    true, data.id
                )
                setGoodsData()
                initVp()
            }
        }, {
            binding.tvHomeHotProductRank.visibility = View.GONE
        })
    }


    override fun initListener() {
        binding.tvCopy.clickDelay {
            // The detail may not have arrived when the button is tapped, so the lateinit check
            // prevents an uninitialized-property exception. An empty URL gets the "empty" toast
            // instead.
            if (::data.isInitialized && !data.goods_url.isNullOrEmpty()) {
                ClipboardUtil.setPrimaryClip(mContext, data.goods_url)
                ToastUtils.showShortToast("商品链接已复制")
            } else {
                ToastUtils.showShortToast("商品链接为空")
            }

        }
    }

    /**
     * The adapter is created here rather than in initView, so fragments are only built once data
     * is set.
     */
    fun initVp() {
        /**
         * 上下滑动冲突
         * */
        binding.vp2HomeLiveRankViewpager.isSaveEnabled = false//防止viewpager2恢复位置
        // Swiping is disabled, so pages change only through the two tab labels.
        binding.vp2HomeLiveRankViewpager.isUserInputEnabled = false
        binding.vp2HomeLiveRankViewpager.adapter = HomeGoodsRankAdapter(mContext as FragmentActivity)
        // With only two pages, this limit keeps both fragments alive once created.
        binding.vp2HomeLiveRankViewpager.offscreenPageLimit = 4
        binding.tvHomeLiveRank.clickDelay {
            liveNormal()
            liveSelect(0)
        }
        binding.tvHomeHotProductRank.clickDelay {
            liveNormal()
            liveSelect(1)
        }


        // Calling setCurrentItem in liveSelect fires this callback. The callback then repeats the
        // reset and highlight for the same position, so the labels end in the same state either
        // way.
        binding.vp2HomeLiveRankViewpager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    liveNormal()
                    liveSelect(position)
                }
            })
    }

    /**
     * 选中
     * */
    private fun liveSelect(position: Int) {
        // Positions other than 0 or 1 leave view null. No label is styled then, but the pager is
        // still moved to that position.
        var view: TextView? = null
        when (position) {
            0 -> view = binding.tvHomeLiveRank
            1 -> view = binding.tvHomeHotProductRank
        }
        view?.isSelected = true
        view?.textSize = 18f
        view?.setTextColor(
            mContext.getColor(R.color.cl_red1)
        )
        view?.paint?.isFakeBoldText = true
        view?.drawableBottom(R.drawable.side_bg_suixintui)
        binding.vp2HomeLiveRankViewpager.setCurrentItem(position)
    }


    /**
     * 恢复
     * */
    private fun liveNormal() {
        // Both labels are cleared before liveSelect styles one, so at most one looks selected at a
        // time.
        binding.tvHomeLiveRank.isSelected = false
        // Both states use 18f, so selected and normal labels differ by colour, bold, selection and
        // the bottom indicator.
        binding.tvHomeLiveRank.textSize = 18f
        binding.tvHomeLiveRank.paint.isFakeBoldText = false
        binding.tvHomeLiveRank.setTextColor(
            mContext.getColor(R.color.cl_black_333333)
        )
        binding.tvHomeLiveRank.drawableBottom()

        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.textSize = 18f
        binding.tvHomeHotProductRank.paint.isFakeBoldText = false
        binding.tvHomeHotProductRank.setTextColor(
            mContext.getColor(R.color.cl_black_333333)
        )
        binding.tvHomeHotProductRank.drawableBottom()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private inner class HomeGoodsRankAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        /**
         * getItemCount returns 2, so only positions 0 and 1 are requested. Each fragment copies
         * fields from data when it is created.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return OriginalMaterialFragment.newInstance(
                        data.id, data.title, data.goods_image, 0, 0
                    )
                }
                1 -> {
                    return MaterialLinkFragment.newInstance(

                        data.id
                    )
                }
                else -> {
                    return OriginalMaterialFragment.newInstance(
                        data.id, data.title, data.goods_image, 0, 0
                    )
                }
            }
        }

        override fun getItemCount(): Int { // 根据tab的item数量
            return 2
        }
    }

    override fun isRegisteredEventBus() = true
}
