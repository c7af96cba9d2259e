/*
 * Shows one product's details screen: banner and detail images, prices, commission and sales
 * figures, and a line chart of daily sales. initView asks GoodsDetailsViewModel for the detail and
 * the trend of the id passed in the intent, and the LiveData observers registered in initData fill
 * the views. The trend observer fills index-aligned lists of x labels and chart entries, and the
 * chart marker maps a highlighted entry back to its trend item. The add-to-window button starts a
 * multi-step flow: load accounts, show a selection dialog, optionally create a QR code and poll
 * for its authorization, then refresh the accounts and submit the chosen ones. Dialogs and the
 * polling subscription are held in fields shared between observers, so each later step relies on
 * an earlier one having set them.
 */
package com.valtebex.aiyouxuan.ui.module.goodsdetails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.AddDouyinNumberDialog
import com.valtebex.aiyouxuan.common.dialog.AddTheWindowDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.common.utils.QRCodeUtil
import com.valtebex.aiyouxuan.databinding.ActivityGoodsDetailsBinding
import com.valtebex.aiyouxuan.model.GoodsDetailsModel
import com.valtebex.aiyouxuan.model.GoodsTrendListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.widget.NewMarkerView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.ralvatec.recoups.common.util.DateUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

/**
 * 商品详情
 * */
class GoodsDetailsActivity : BaseActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>(),
    OnChartGestureListener,
    OnChartValueSelectedListener {
    /**多选商品*/
    val selectString = StringBuilder()

    /**banner*/
    lateinit var bannerData: ArrayList<String>

    /** 商详图片*/
    lateinit var imageData: ArrayList<String>

    /**商品id*/
    lateinit var goodsId: String

    /**显示点击*/
    private var newMarkerView: NewMarkerView? = null

    /**粗体*/
    private val customTypefaceSpan =
        CustomTypefaceSpan("", AppApplication.instance.latoMedium)

    /**
     * Chart entries built by the trend observer. The x of each entry is the trend index, its y is
     * day_sales, and its data object is the same index for the marker callback.
     */
    private val liveFlowMarketMarketSetList: ArrayList<Entry> = ArrayList()
    private val dataSets = ArrayList<ILineDataSet>()

    /**
     * The pt value of each plotted trend item, in the same order as the chart entries, so an x
     * value of n formats xValue[n].
     */
    private val xValue: ArrayList<Int> = ArrayList()

    /**二维码*/
    lateinit var addDouyinnumber: AddDouyinNumberDialog

    /** 添加到橱窗*/
    lateinit var addTheWindowDialog: AddTheWindowDialog

    /**授权结果轮询*/
    lateinit var couponsPopDisposable: Disposable


    private var selectedToast = ""
    private var canSelected = true

    /**
     * The last trend list received, indexed by the Entry data index when the marker shows a value.
     */
    var lcLiveFlowdata: List<GoodsTrendListModel> = ArrayList()
    /**
     * Created lazily on first use, which is in initView when it is attached to the image list.
     */
    private val historyAdapter by lazy { OnlineSalesAdapter() }

    /**
     * 角标
     */
    private var count: Int by Delegates.notNull()

    /**
     * Holds a static reference to the most recently initialized screen. getInstance throws
     * UninitializedPropertyAccessException if no instance has run initView yet.
     */
    companion object {
        private lateinit var instance: GoodsDetailsActivity
        fun getInstance() = instance
        // Passes the product id under the "id" key, which initView reads back.
        fun start(text: String) {
            val bundle = bundleOf("id" to text)
            AppManager.startActivity(GoodsDetailsActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityGoodsDetailsBinding.inflate(layoutInflater))
    }

    /**
     * Runs the screen setup: stores the static instance, reads the id, starts both network
     * requests, wires back navigation and the image list, and then configures the chart.
     */
    override fun initView() {
        instance = this
        val bundle = intent
        // A missing extra gives a null String?, and Kotlin's toString on null yields the text
        // "null", so goodsId is never null.
        goodsId = bundle?.getStringExtra("id").toString()

        StatusBarUtils.setTranslucentStatus(this)
        // Both requests are fired before the observers in initData exist. Their results arrive
        // through the LiveData fields observed there.
        mViewModel.goodsDetail(goodsId)
        mViewModel.goodsTrend(goodsId)
        binding.ivSettingBack.clickDelay {
            finish()
        }
        binding.rvImageRecyclerView.let {
            it.adapter = historyAdapter
            // Vertical scrolling is turned off so this list never scrolls on its own and is laid
            // out to show every image.
            it.layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        initTrend()
    }

    /**
     * Configures the sales chart once: touch and drag on, all scaling and tap highlight off,
     * bottom x labels from xValue, a multi-line label renderer, the marker, and a left axis
     * starting at zero.
     */
    fun initTrend() {
        newMarkerView = NewMarkerView(mContext, R.layout.item_goods_marker_view)
        binding.lcLiveFlowMarket.onChartGestureListener = this
        binding.lcLiveFlowMarket.setOnChartValueSelectedListener(this)
        binding.lcLiveFlowMarket.setDrawGridBackground(false)
        // With this limit, value labels are drawn on the points only while at most 5 values are
        // visible.
        binding.lcLiveFlowMarket.setMaxVisibleValueCount(5)
        binding.lcLiveFlowMarket.legend.isEnabled = false
        binding.lcLiveFlowMarket.description.isEnabled = false
        binding.lcLiveFlowMarket.setTouchEnabled(true)
        binding.lcLiveFlowMarket.isDragEnabled = true
        binding.lcLiveFlowMarket.isScaleXEnabled = false
        binding.lcLiveFlowMarket.isScaleYEnabled = false
        binding.lcLiveFlowMarket.setScaleEnabled(false)
        binding.lcLiveFlowMarket.setPinchZoom(false)
        binding.lcLiveFlowMarket.isHighlightPerTapEnabled = false

        val xAxis: XAxis = binding.lcLiveFlowMarket.xAxis
        xAxis.textColor = mContext.getColor(R.color.cl_gray2)
        xAxis.textSize = 9f
        // Together with a granularity of 1 and the maximum set in the trend observer, this yields
        // one x label per trend index from 0 to size - 1.
        xAxis.axisMinimum = 0.0f
        xAxis.granularity = 1f
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values outside the index range of xValue format as an empty label. With 3
                // points, 2.0 maps to xValue[2], while 3.0 and -0.5 give "". A value such as 2.7
                // is also above size - 1 and gives "".
                return if (value < 0 || value > xValue.size - 1) {
                    ""
                } else {
                    LogUtils.e("====" + xValue[value.toInt()] + "-----" + DateUtil.getGoodsDetailTrendTimeData(xValue[value.toInt()].toString()))
                    DateUtil.getGoodsDetailTrendTimeData(
                        xValue[value.toInt()].toString()

                    )
                }
            }
        }

        // The renderer replaces the library's label drawing so that a label containing line breaks
        // is drawn as stacked lines.
        binding.lcLiveFlowMarket.setXAxisRenderer(object : XAxisRenderer(
            binding.lcLiveFlowMarket.viewPortHandler,
            binding.lcLiveFlowMarket.xAxis,
            binding.lcLiveFlowMarket.getTransformer(YAxis.AxisDependency.LEFT)
        ) {
            protected override fun drawLabel(
                c: Canvas?,
                formattedLabel: String?,
                x: Float,
                y: Float,
                anchor: MPPointF?,
                angleDegrees: Float
            ) {
                // Each line is drawn one text height lower than the previous one. For "a\nb", "b"
                // is drawn at y plus mAxisLabelPaint.textSize.
                val lines = formattedLabel!!.split("\n").toTypedArray()
                for (i in lines.indices) {
                    val vOffset: Float = i * mAxisLabelPaint.textSize
                    Utils.drawXAxisValue(
                        c,
                        lines[i],
                        x,
                        y + vOffset,
                        mAxisLabelPaint,
                        anchor,
                        angleDegrees
                    )
                }
            }
        })
        // The marker needs the chart reference before it is installed. initListener later relies
        // on newMarkerView being non-null, so initTrend must run first.
        newMarkerView!!.chartView = binding.lcLiveFlowMarket
        binding.lcLiveFlowMarket.marker = newMarkerView
        val leftAxis: YAxis = binding.lcLiveFlowMarket.axisLeft
        leftAxis.textColor = mContext.getColor(R.color.cl_gray2)
        leftAxis.textSize = 9f
        leftAxis.gridColor = mContext.getColor(R.color.cl_gray2)
        leftAxis.zeroLineColor = mContext.getColor(R.color.cl_black17)
        leftAxis.enableGridDashedLine(10f, 5f, 0f)
        leftAxis.setDrawZeroLine(true)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Left-axis values are formatted through formatNum0 from their Float string form.
                return NumberFormatUtils.formatNum0(value.toString())
            }
        }
        // Fixes the bottom of the y axis at zero, so the dashed grid and the zero line start from
        // the baseline.
        leftAxis.axisMinimum = 0f
        binding.lcLiveFlowMarket.getAxisRight().setEnabled(false)
    }

    /**
     * Registers every observer. The second block passed to each observe call is an alternate
     * callback, and where the loading dialog was shown both blocks dismiss it.
     */
    override fun initData() {
        mViewModel.goodsDetailsData.observe(this, {
            // A detail without images is ignored completely: no banner, no detail images, no title
            // or prices and no button handlers are set.
            if (it.data?.imgs == null || it.data.imgs.isNullOrEmpty()) {
                return@observe
            }

            // Both lists are replaced on every emission rather than appended to, so a repeated
            // result does not duplicate images.
            bannerData = arrayListOf()
            imageData = arrayListOf()
            it.data.imgs.forEach { value ->
                bannerData.add(value)
            }
            // The shelves view is shown only when status equals 0 and hidden for any other value,
            // including a null data.
            if (it.data?.status != 0) {
                binding.relatShopShelves.visibility = View.GONE
            } else {
                binding.relatShopShelves.visibility = View.VISIBLE
            }
            setBannerData(this, bannerData)
            it.data.detail_images.forEach { value ->
                imageData.add(value)

            }
            historyAdapter.setList(imageData)
            // setTitel also installs the copy-link and add-window click handlers, so these buttons
            // do nothing until a detail with images has arrived.
            setTitel(it.data)

        }) {}
        mViewModel.goodsTrendData.observe(this, {
            // An empty or null trend leaves the chart without data.
            if (it.data == null || it.data.isNullOrEmpty()) {
                return@observe
            }
            lcLiveFlowdata = it.data
            xValue.clear()
            for (i in lcLiveFlowdata.indices) {

                // Only the first 500 trend items are plotted. With 800 items, indices 0 to 499
                // become entries and xValue holds 500 values.
                if (i < 500) {
                    val mItem: GoodsTrendListModel = lcLiveFlowdata!![i]
                    mItem.pt
                    xValue.add(mItem.pt)
                    LogUtils.e("日期" + mItem.pt)
                    liveFlowMarketMarketSetList.add(
                        Entry(
                            i.toFloat(),
                            mItem.day_sales.toFloat(),
                            i
                        )
                    )

                }
            }
            // With 30 points, the x axis spans 0 to 29, matching the valid index range checked by
            // the label formatter.
            binding.lcLiveFlowMarket.xAxis.axisMaximum = (xValue.size - 1).toFloat()

            setDataSets()
        }) {}
        // This is the result of the add-window click. The loading dialog is dismissed on either
        // callback, and an empty account list shows a prompt to authorize an account instead of
        // opening the dialog.
        mViewModel.myTiktoksListData.observe(this, {
            LoadingDialog.instance.dismiss()
            if (it.data == null || it.data.isNullOrEmpty()) {
                ToastUtils.showShortToast("请先授权抖音号")
            } else {
                // The dialog keeps two callbacks. The first asks for a new QR code to authorize
                // another account, and the second receives the selected account strings.
                addTheWindowDialog =
                    DialogManage.addTheWindowDialog(mContext, it.data, {
                        mViewModel.createQrCode()
                    }, {
                        // The buffer is cleared first because it is a shared field reused on each
                        // submit. Selections "a" and "b" become "a_b_", with a trailing
                        // underscore, before being sent with goodsId.
                        selectString.clear()
                        for (string in it)
                            selectString.append("${string}_")
                        mViewModel.selectionGoodsAdd(goodsId, selectString.toString())
                    })

            }
        }) {
            LoadingDialog.instance.dismiss()
        }
        // Refreshes the accounts in the already open window dialog after authorization. It needs
        // addTheWindowDialog to be set by the earlier observer, or the lateinit access throws.
        mViewModel.myTiktoks2ListData.observe(this, {
            LoadingDialog.instance.dismiss()
            if (it.data == null || it.data.isNullOrEmpty()) {
            } else {
                addTheWindowDialog.updateData(it.data)
            }
        }) {
            LoadingDialog.instance.dismiss()
        }
        // Turns the returned url into a 960 by 960 QR bitmap and shows it in a dialog whose first
        // callback requests a refreshed code. Polling starts with state_id only after the bitmap
        // is created, and a failure shows its message.
        mViewModel.createQrCodeData.observe(this, {
            if (it.data != null && it.data.url != null) {
                val qrImage: Bitmap? = QRCodeUtil.createQRCodeBitmap(it.data.url, 960, 960);
                if (qrImage != null) {
                    addDouyinnumber = DialogManage.addDouyinnumber(mContext, qrImage, {
                        mViewModel.updateQrCode()
                    }, {

                    })
                    startCodeResult(it.data.state_id)
                }
            }
        }) {
            ToastUtils.showShortToast(it.msg)
        }
        // Replaces the bitmap inside the QR dialog created above, so this update is only valid
        // after a QR code has been created.
        mViewModel.updateQrCodeData.observe(this, {
            if (it.data != null && it.data.url != null) {
                val qrImage: Bitmap? = QRCodeUtil.createQRCodeBitmap(it.data.url, 960, 960);
                if (qrImage != null) {
                    addDouyinnumber.updateCode(qrImage)

                }
            }
        }) {
            ToastUtils.showShortToast(it.msg)
        }
        // The poll result is checked by comparing msg to a fixed text. On a match, polling stops,
        // the QR dialog closes, and myTiktoks2 reloads the accounts into the open window dialog.
        // Any other message lets polling continue.
        mViewModel.getCodeResultData.observe(this, {
            if (it.msg.equals("授权成功")) {
                stopCodeResult()
                addDouyinnumber?.dialog?.dismiss()
                mViewModel.myTiktoks2(goodsId, "")

            }
        }) {
        }
        // A msg equal to "ok" closes the window dialog and confirms success. The alternate
        // callback shows the returned message instead.
        mViewModel.selectionGoodsAddData.observe(this, {
            LoadingDialog.instance.dismiss()
            if (it.msg.equals("ok")) {
                addTheWindowDialog?.dialog?.dismiss()
                ToastUtils.showShortToast("商品已成功添加至所选抖音号的橱窗")
            }
        }) {
            LoadingDialog.instance.dismiss()
            ToastUtils.showShortToast(it.msg)
        }
    }

    /**
     * 唤回抖音
     * */
    fun startPacName(packagename: String) {
        // A package without a launch intent makes the !! throw. That exception, like any failure
        // to start the activity, is caught and shown as an install prompt.
        try {
            val intent = packageManager.getLaunchIntentForPackage(packagename)
            startActivity(intent!!)
        } catch (e: Exception) {
            Toast.makeText(this, "请安装抖音后再试", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * 开始轮询
     */
    fun startCodeResult(id: String) {
        // Any earlier polling is disposed first so only one subscription ever polls at a time. The
        // isInitialized check avoids the lateinit exception on the first call.
        if (::couponsPopDisposable.isInitialized) {
            if (!couponsPopDisposable.isDisposed) {
                couponsPopDisposable.dispose()
            }
        }
        // The interval fires first after 3 seconds and then every 3 seconds, that is at 3, 6 and 9
        // seconds. Each tick calls getCodeResult with the same id until it is disposed.
        couponsPopDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)
            .doOnNext { mViewModel.getCodeResult(id) }.subscribe()
    }

    /**
     * 轮询结束
     */
    fun stopCodeResult() {
        // Safe to call when polling never started or already stopped. It runs both on
        // authorization success and in onDestroy.
        if (::couponsPopDisposable.isInitialized) {
            if (!couponsPopDisposable.isDisposed) {
                couponsPopDisposable.dispose()

            }
        }
    }

    /**
     * The marker callback passes the Entry data object as index, the trend position stored when
     * the entry was built. The marker text then shows that item's day_sales.
     */
    override fun initListener() {
        newMarkerView!!.setMCallBack(object : NewMarkerView.CallBack {
            override fun onCallBack(x: Float, value: String?, index: Any) {
                // The cast to Int holds because every entry is created with its Int index as data,
                // and that index always falls within lcLiveFlowdata.
                val mItem = lcLiveFlowdata!![index as Int]
                val dataList = ArrayList<NewMarkerView.NewMarkerViewModel>()

                Collections.sort(dataList, Comparator<NewMarkerView.NewMarkerViewModel?> { o1, o2 ->
                    val diff: Int = o1!!.key - o2!!.key
                    if (diff > 0) {
                        1
                    } else if (diff < 0) {
                        -1
                    } else 0 //相等为0
                })
                newMarkerView!!.tvContent!!.text = "商品销量: ${mItem.day_sales}"


            }
        })
    }

    /**
     * Fills the product texts from one detail and installs the two button handlers. Prices and
     * origin prices are divided by 100 for display, and ratios are divided by 100 for percentages.
     */
    fun setTitel(data: GoodsDetailsModel) {
        binding.tvGoodsName.text = data.title
        // ratio is an Int, so ratio / 100 is integer division: 1500 shows "15%". A ratio of 0
        // shows "--" instead of "0%".
        binding.tvCommission.text = SpannableStringUtils.getBuilder()
            .appendStr(if (data.ratio != 0) ((data.ratio) / 100).toString() + "%" else "--")
            .setTextTypeFace(customTypefaceSpan).create()
        binding.tvPublicCommission.text = SpannableStringUtils.getBuilder()
            .appendStr(if (data.pub_ratio != 0) ((data.pub_ratio) / 100).toString() + "%" else "--")
            .setTextTypeFace(customTypefaceSpan).create()
        // The earning is price / 100 times ratio / 10000, using scale arguments 2 and 4. A price
        // of 9900 and a ratio of 2000 give 99.0 × 0.2 = 19.8.
        val profitPrice: Double =
            StringUtils.div(data.price.toDouble(), 100.0, 2) * StringUtils.div(
                data.ratio.toDouble(),
                10000.0, 4
            )
        binding.tvMake.text = SpannableStringUtils.getBuilder()
            .appendStr("¥")
            .appendStr(StringUtils.Keep3DecimalPlaces7(profitPrice))
            .setTextTypeFace(customTypefaceSpan).create()
        binding.tv24Sales.text = SpannableStringUtils.getBuilder()
            .appendStr(NumberFormatUtils.formatNum3(data.day_sales.toString()))
            .setTextTypeFace(customTypefaceSpan).create()
        binding.tv2Sales.text = SpannableStringUtils.getBuilder()
            .appendStr(NumberFormatUtils.formatNum3(data.two_hour_sales.toString()))
            .setTextTypeFace(customTypefaceSpan).create()
        val mCouPoNprice: String = java.lang.String.valueOf(data.price)


        if (mCouPoNprice.isNullOrEmpty()) {
            binding.tvItemOnLineSalesCurrentPrice.text = "0"
        } else {
            // A price of 12345 is passed on as 123.45.
            binding.tvItemOnLineSalesCurrentPrice.text =
                StringUtils.Keep2DecimalPlaces2(data.price.toDouble() / 100f)
        }
        val originalPrice = data.origin_price.toString()
        // The original price is shown struck through only when it is non-zero and differs from the
        // current price. Otherwise the view is hidden.
        if (!originalPrice.isNullOrEmpty() && data.origin_price != data.price && data.origin_price != 0) {
            binding.tvItemOnLineSalesOriginalPrice.visibility = View.VISIBLE
            binding.tvItemOnLineSalesOriginalPrice.text =
                "¥" + StringUtils.Keep2DecimalPlaces2(data.origin_price.toDouble() / 100f)
            binding.tvItemOnLineSalesOriginalPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvItemOnLineSalesOriginalPrice.visibility = View.GONE
        }
        binding.tvCategoryName.text = data.category_name

        binding.tvTotalSales.text =
            SpannableStringUtils.getBuilder().appendStr("总销量 ").appendStr(
                NumberFormatUtils.formatNum3(data.sales.toString())
            ).create()
        binding.tvSalesVolume.text =
            SpannableStringUtils.getBuilder().appendStr(
                NumberFormatUtils.formatNum3(data.month_sales.toString())
            ).setTextTypeFace(customTypefaceSpan).create()
        binding.tvPromoter.text =
            SpannableStringUtils.getBuilder().appendStr(
                NumberFormatUtils.formatNum3(data.month_sales.toString())
            ).setTextTypeFace(customTypefaceSpan).create()
        // The copy-link handler copies item_url only when it is non-empty, and shows a toast in
        // both cases.
        binding.llCopyLink.clickDelay {
            if (!data.item_url.isNullOrEmpty()) {
                ClipboardUtil.setPrimaryClip(mContext, data.item_url)
                ToastUtils.showShortToast("链接已复制成功")
            } else {
                ToastUtils.showShortToast("链接为空")
            }
        }
        // Nothing happens unless Constant.login() returns true. Otherwise a loading dialog is
        // shown and the account list is requested, and the myTiktoksListData observer dismisses
        // the dialog.
        binding.llAddWindow.clickDelay {
            if (Constant.login()) {
                LoadingDialog.instance.show()
                mViewModel.myTiktoks(goodsId, "")
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setDataSets() {
        // Builds a single red cubic-curve data set from the accumulated entries and replaces the
        // chart data. invalidate then redraws the chart with the new points.
        dataSets.clear()
        // 创建一个数据集,并给它一个类型
        val set1 = LineDataSet(liveFlowMarketMarketSetList, "linechart")
        set1.lineWidth = 2F
        set1.color = ContextCompat.getColor(mContext, R.color.cl_red1)
        set1.setCircleColor(ContextCompat.getColor(mContext, R.color.cl_red1)) // the color of the inner circles
        set1.setDrawCircles(true)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        //创建折线图数据集
        val data = LineData(set1)
        binding.lcLiveFlowMarket.data = data
        //全局刷新
        binding.lcLiveFlowMarket.invalidate()
    }

    /**
     * banner图片设置
     * */
    fun setBannerData(owner: LifecycleOwner, mData: ArrayList<String>) {
        // count must be set here before any page callback runs, because the notNull delegate
        // throws when it is read unset.
        count = mData.size
        binding.tvTotal.text = "" + count
        val imageAdapter = HomeBannerImageAdapter(mData)

        // The lifecycle observer lets the banner follow the owner's lifecycle. The indicator is
        // added with false as its second argument, with the selected color taken from the
        // application context.
        binding.brHomeBanner.addBannerLifecycleObserver(owner)
            .setAdapter(imageAdapter)
            .setIndicator(
                RectangleIndicator(mContext),
                false
            )
            .setIndicatorSelectedColor(

                ContextCompat.getColor(
                    AppUtils.getApplication(),
                    R.color.cl_white1
                )
            )
            .setOnBannerListener { data: Any?, position: Int -> }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // Callbacks with an offset above 1 are ignored. For the rest, tvPresent shows
                    // the page position plus one, so position 0 shows "1".
                    if (positionOffset > 1) return
                    var currentPosition = position
                    if (currentPosition == 0) currentPosition = count
                    if (currentPosition > count) currentPosition = 1
                    val nextPosition = (currentPosition + 1) % count
                    binding.tvPresent.text = "" + (position + 1)
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    /**
     * Binds each banner slot to one image URL. The placeholder is set before loading so that a
     * reused holder does not keep its previous image while the new bitmap loads.
     */
    private inner class HomeBannerImageAdapter(mData: ArrayList<String>) :
        BannerImageAdapter<String>(mData) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: String,
            position: Int,
            size: Int,
        ) {
            (holder.itemView as ImageView).setImageResource(
                R.drawable.ic_no_banner
            )
            //图片加载自己实现
            GlideUtils.getBitmapGlide(data, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    (holder.itemView as ImageView).setImageBitmap(resource)
                }

                // No cleanup is done when the load is cleared, so the view keeps whatever image it
                // last showed.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * Returns true to the base class hook for event bus registration.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    /**
     * Polling is stopped before the base teardown so that no interval keeps calling the ViewModel
     * after the screen is gone.
     */
    override fun onDestroy() {
        stopCodeResult()
        super.onDestroy()
    }

    /**
     * The screen registers itself as both chart listeners, but every callback is empty. Displayed
     * values come only from the marker callback installed in initListener.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
    }

    override fun onNothingSelected() {

    }

    override fun onChartLongPressed(me: MotionEvent?) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {

    }

    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }

    /**
     * Shows the detail images in the non-scrolling list, one URL per row.
     */
    inner class OnlineSalesAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_goods_details_image
    ) {

        override fun convert(holder: BaseViewHolder, item: String) {
            // Glide is bound to the adapter's context. The same square drawable is used while
            // loading and when loading fails.
            Glide.with(context)
                .load(item)
                .placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(R.id.ivImage))
        }

    }
}
