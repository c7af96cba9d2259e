/*
 * Shows a bottom popup where the user picks search filters from a three-level model: groups, the
 * items inside each group, and the selectable options inside each item. On creation it deep-copies
 * the caller's `data` into `dataDialog` and binds that copy to a right-hand list of groups, each
 * of which hosts a nested item adapter. It fills a left-hand index from `leftdata`; tapping the
 * index or a top tab smooth-scrolls the right list, and scrolling the right list highlights the
 * matching index entry and tab. Confirm walks the copy, builds a key/value map for
 * `confirmListener` and only then copies the edited groups back into `data`. `data`, `leftdata`
 * and `permission` must be set before the popup is created.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.utils.CityUtils
import com.valtebex.aiyouxuan.common.utils.TimePicker
import com.valtebex.aiyouxuan.databinding.DrawerAcitivityPopupSearchBinding
import com.valtebex.aiyouxuan.model.NewSearchDrawerModel
import com.valtebex.aiyouxuan.model.NewSearchItemDrawerModel
import com.valtebex.aiyouxuan.model.NewSearchItemItemDrawerModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.lxj.xpopup.core.BottomPopupView
import java.util.Calendar
import java.util.Date

class SearchActivityDrawerPopupView(context: Context) : BottomPopupView(context) {
    private lateinit var binding: DrawerAcitivityPopupSearchBinding

    /**
     * Caller-owned group list. It is changed in place only on a successful confirm, so reset, the
     * close button or an aborted confirm leave it as it was.
     */
    lateinit var data: ArrayList<NewSearchDrawerModel>
    /**
     * Working copy built in onCreate. The adapters, the text watchers and the confirm walk all
     * read and write these objects.
     */
    lateinit var dataDialog: ArrayList<NewSearchDrawerModel>
    /**
     * Optional supplier for the reset button. It is checked with isInitialized before use, so an
     * unset listener only makes reset close the popup.
     */
    lateinit var resetListener: () -> ArrayList<NewSearchDrawerModel>
    /**
     * Receives the filter map on confirm. It is invoked without an initialization check, so it
     * must be set before the user can tap confirm.
     */
    lateinit var confirmListener: ((data: MutableMap<String, Any>) -> Unit)
    val drawerAdapter by lazy { DrawerAdapter() }
    val leftAdapter by lazy { ScrollLeftAdapter() }

    /**
     * Index titles for the left list. Entry i must describe the group at position i of the right
     * list, because a left click scrolls the right list to the same position.
     */
    lateinit var leftdata: ArrayList<String>//左侧的数据
    /**
     * Read in onCreate and after each scroll settles. When true, the tab strip is shown and kept
     * in step with the right list; when false, the strip is hidden.
     */
    var initTopSteta = true
    /**
     * Handed to every nested adapter. Being lateinit, it must be assigned before onCreate, or the
     * setPermissions call there throws UninitializedPropertyAccessException.
     */
    lateinit var permission: String

    lateinit var tPosition: ArrayList<Int>
    var pe: String = ""
    var ce: String = ""

    override fun onCreate() {
        super.onCreate()
        // Clearing this flag lets the dialog window interact with the input method, so the soft
        // keyboard can appear for the min/max edit fields inside the popup.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // popupImplView is the view that BottomPopupView inflated from getImplLayoutId, so the
        // binding wraps the layout returned there.
        binding = DrawerAcitivityPopupSearchBinding.bind(popupImplView)
        binding.rlDrawerRecycler.adapter = drawerAdapter
        // rightManager is a property initializer, so it already exists here even though it is
        // declared further down; every smooth scroll in this class goes through it.
        binding.rlDrawerRecycler.layoutManager = rightManager

        //复制数据
        dataDialog = arrayListOf()
        // All three levels are rebuilt here, so the popup edits dataDialog's objects rather than
        // data's own.
        data.forEachIndexed { _, newSearchDrawerModel ->
            val newSearchDrawerModel = NewSearchDrawerModel(
                newSearchDrawerModel.title,
                newSearchDrawerModel.isUnfold,
                arrayListOf<NewSearchItemDrawerModel>().apply {
                    // Each option is cloned with copy(), so toggling isSelect or editing values
                    // inside the popup does not reach the caller's options until confirm writes
                    // the groups back.
                    newSearchDrawerModel.contents.forEachIndexed { _, newSearchItemDrawerModel ->
                        add(
                            NewSearchItemDrawerModel(
                                newSearchItemDrawerModel.content,
                                ArrayList(newSearchItemDrawerModel.contents.map { it.copy() }),
                                newSearchItemDrawerModel.key,
                                newSearchItemDrawerModel.value,
                                newSearchItemDrawerModel.isSelect,
                                newSearchItemDrawerModel.isEdit,
                                newSearchItemDrawerModel.isUnfold,
                                newSearchItemDrawerModel.isMultiple,
                                newSearchItemDrawerModel.isMandatory,
                                newSearchItemDrawerModel.min,
                                newSearchItemDrawerModel.max,
                                newSearchItemDrawerModel.minEnd,
                                newSearchItemDrawerModel.maxEnd
                            )
                        )
                    }
                },
                newSearchDrawerModel.isMultiple,
                newSearchDrawerModel.isMandatory
            )
            dataDialog.add(
                newSearchDrawerModel
            )
        }
        // The adapter holds dataDialog itself, so edits made through the rows land in the same
        // objects that confirm later walks.
        drawerAdapter.setList(dataDialog)
        // Rows read permission only when they bind, which happens on a later layout pass, so
        // setting it after setList still comes before first use.
        drawerAdapter.setPermissions(permission, pe, ce)

        // Toggles the group's fold state and rebinds every row; each rebind creates a fresh nested
        // item adapter in DrawerAdapter.convert.
        drawerAdapter.setOnItemChildClickListener { _, view, position ->
            val drawerModel = drawerAdapter.getItem(position)
            drawerModel.isUnfold = !drawerModel.isUnfold
            drawerAdapter.notifyDataSetChanged()
        }

        // Reset only swaps the list that is displayed and then closes. Neither dataDialog nor data
        // is touched, and confirmListener is not called.
        binding.tvDrawerReset.clickDelay {
            if (::resetListener.isInitialized) {
                drawerAdapter.setList(resetListener.invoke())
            }
            dismiss()
        }

        binding.tvDrawerConfirm.clickDelay {
            // Collects one entry per filter key and is filled in group, item, option order.
            val params = mutableMapOf<String, Any>()
            // Walks every group, then every item, then every option. Any abort below returns
            // before confirmListener runs, so the partly built map is dropped.
            dataDialog.forEachIndexed outer@{ index, newSearchDrawerModel ->
                newSearchDrawerModel.contents.forEachIndexed { _, newSearchItemDrawerModel ->
                    newSearchItemDrawerModel.contents.forEachIndexed { _, newSearchItemItem ->
                        if (newSearchItemItem.isSelect) {
                            // A selected option writes its own key. If two selected options share
                            // a key, the later one wins: options (k, 1) and (k, 2) both selected
                            // leave params[k] = 2.
                            params[newSearchItemItem.key] = newSearchItemItem.value
                        }

                    }

                    // Items with free-text range fields turn min and max into one range string
                    // under the item's key. This overwrites any option value already stored under
                    // that key for the same item.
                    if (newSearchItemDrawerModel.isEdit) {

                        var startValue = newSearchItemDrawerModel.min
                        val endValue = newSearchItemDrawerModel.max
                        if (!startValue.isNullOrEmpty() && !endValue.isNullOrEmpty()) {
                            // Both values are parsed as Int only to check their order. A value
                            // that is not a decimal integer within Int range throws
                            // NumberFormatException at this point.
                            var parseInt = newSearchItemDrawerModel.min.toString().toInt()
                            val eValue = newSearchItemDrawerModel.max.toString().toInt()
                            // Equal values pass. With min 50 and max 10, a toast is shown and the
                            // click handler returns, so the popup stays open and nothing is sent.
                            if (eValue < parseInt) {
                                ToastUtils.showShortToast("结束值需大于开始值")
                                return@clickDelay
                            }
                            // Each bound is followed by its own suffix. With min "10", max "50",
                            // minEnd "k" and maxEnd "k", the value becomes "10k-50k".
                            params[newSearchItemDrawerModel.key] =
                                "" + startValue + newSearchItemDrawerModel.minEnd + "-" + endValue + newSearchItemDrawerModel.maxEnd
                        } else if (startValue.isNullOrEmpty() && !endValue.isNullOrEmpty()) {
                            // With only a max of "50" and maxEnd "k", the value becomes "<=50k".
                            params[newSearchItemDrawerModel.key] =
                                "<=" + endValue + newSearchItemDrawerModel.maxEnd
                        } else if (!startValue.isNullOrEmpty() && endValue.isNullOrEmpty()) {
                            // With only a min of "10" and minEnd "k", the value becomes ">=10k".
                            params[newSearchItemDrawerModel.key] =
                                ">=" + startValue + newSearchItemDrawerModel.minEnd
                        }
                    }
                    //点击确定 判断是否符合标准

                    if (newSearchItemDrawerModel.content == "开播时间"
                        &&
                        newSearchItemDrawerModel.contents[0].isSelect
                        &&
                        !newSearchItemDrawerModel.contents[1].isSelect
                    ) {
                        // For the broadcast-time item, contents[0] is the start and contents[1]
                        // the end. A start without an end aborts the whole confirm, just like the
                        // range check above.
                        ToastUtils.showShortToast("请补全时间后再试")
                        return@clickDelay
                    }
                }

            }
            // The listener sees the map before data is updated, so it still reads the pre-edit
            // groups if it looks at data.
            confirmListener.invoke(params)
            // clear plus addAll keeps the list instance the caller holds, but fills it with
            // dataDialog's group objects. The next onCreate copies them again before editing.
            data.clear()
            data.addAll(dataDialog)
            dismiss()
        }
        // Closes without committing; dataDialog edits are simply left behind.
        binding.imDimiss.clickDelay {
            dismiss()
        }
        // The left list is set up before the scroll listener is attached, because that listener
        // calls leftAdapter.selectItem.
        initLeft(context)
        setRvScroll()
        if (initTopSteta) {
            binding.stlFilter.visibility = View.VISIBLE
            setTabLayout()
        } else {
            binding.stlFilter.visibility = GONE
        }

    }

    /**
     * Shared by the tab listener, the left-list click and the scroll listener. Each of them reads
     * positions from it or starts smooth scrolls with it.
     */
    val rightManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val leftManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    private var titleList: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Cleared while the right list is dragging or settling and set again when it goes idle.
     * onTabSelect only scrolls while it is true.
     */
    var tabScroll = true
    var checkPermission = true

    /**
     * Builds a fixed strip of three text-only tabs and maps each tab to a starting group position
     * in the right list.
     */
    private fun setTabLayout() {
        titleList.clear()
        titleList = arrayListOf("达人信息", "直播电商", "视频数据")

        for (i in titleList.toTypedArray().indices) {
        }
        // Each entry returns 0 for both icons, so the tabs show titles only.
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "达人信息"
            }

            override fun getTabSelectedIcon(): Int {
                return 0
            }

            override fun getTabUnselectedIcon(): Int {
                return 0
            }
        })
        mTabEntities.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "直播电商"
            }

            override fun getTabSelectedIcon(): Int {
                return 0
            }

            override fun getTabUnselectedIcon(): Int {
                return 0
            }
        })
        mTabEntities.add(object : CustomTabEntity {
            override fun getTabTitle(): String {
                return "视频数据"
            }

            override fun getTabSelectedIcon(): Int {
                return 0
            }

            override fun getTabUnselectedIcon(): Int {
                return 0
            }
        })

        binding.stlFilter.setTabData(mTabEntities)
        binding.stlFilter.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                if (tabScroll) {
                    // The scroll starts 500 ms after the tab tap and runs on the main thread
                    // through mHandler.
                    mHandler.postDelayed({
                        // Tab index maps to group position as 0 to 0, 1 to 3 and 2 to 5. For
                        // example, tab 1 scrolls the group at adapter position 3 to the top; these
                        // positions must match the title groups used in setRvScroll.
                        when (position) {
                            0 -> {
                                val scroller: LinearSmoothScroller =
                                    TopSmoothScroller(context)
                                scroller.targetPosition = 0
                                rightManager.startSmoothScroll(scroller)
                            }
                            1 -> {
                                val scroller: LinearSmoothScroller =
                                    TopSmoothScroller(context)
                                scroller.targetPosition = 3
                                rightManager.startSmoothScroll(scroller)
                            }
                            2 -> {
                                val scroller: LinearSmoothScroller =
                                    TopSmoothScroller(context)
                                scroller.targetPosition = 5
                                rightManager.startSmoothScroll(scroller)
                            }
                        }

                    }, 500)

                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

    }

    /**
     * Scrolls until the target's centre meets the list's centre, moving slowly at 100 ms per
     * pixel. A view spanning 100..200 in a box spanning 0..1000 gives 500 - 150 = 350 px.
     */
    private class CenterSmoothScroller(ctx: Context) : LinearSmoothScroller(ctx) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val childCenter = viewStart + (viewEnd - viewStart) / 2
            //计算得出目标View的中心位置
            val containerCenter = boxStart + (boxEnd - boxStart) / 2
            //可滑动容器的中心位置
            return containerCenter - childCenter
            //当前位置与目标位置的差值
        }

        //返回滑动一个pixel需要多少毫秒
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f
    }

    /**
     * Scrolls the target group to the top of the list.
     */
    private class TopSmoothScroller(ctx: Context) : LinearSmoothScroller(ctx) {
        /**
         * SNAP_TO_START aligns the target's top edge with the list's top, even when the target is
         * already partly visible, instead of making the smallest scroll that brings it into view.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    /**
     * Keeps the left index and the tab strip in step with whatever group the user has scrolled to
     * in the right list.
     */
    private fun setRvScroll() {
        binding.rlDrawerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = rightManager
                // Read on every state change, so the highlight follows drag start, settling and
                // idle.
                val position = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Otherwise the first visible group is highlighted, so trailing groups too short
                // to reach the top would never be marked.
                if (lastVisiblePosition == layoutManager.itemCount - 1) {//如果滚动到底部，显示最底部的选项
                    leftAdapter.selectItem(leftdata.size - 1)

                } else {
                    leftAdapter.selectItem(position)
                }
                // Only once the list rests does it re-enable tab scrolling and, 500 ms later, pick
                // the tab from the first visible group's title. With "直播数据" first visible, tab 1
                // is chosen; a title outside the three lists leaves the tab unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabScroll = true
                    mHandler.postDelayed({
                        if (initTopSteta) {
                            when (drawerAdapter.getItem(position).title) {
                                "基础信息", "达人画像", "粉丝画像" -> {
                                    binding.stlFilter.currentTab = 0
                                }
                                "带货水平", "直播数据" -> {
                                    binding.stlFilter.currentTab = 1
                                }
                                "视频数据" -> {
                                    binding.stlFilter.currentTab = 2
                                }
                            }
                        }
                        return@postDelayed
                    }, 500)
                } else {
                    // Any drag or settle disables onTabSelect scrolling until the next idle.
                    tabScroll = false
                }
            }
        })
    }

    /**
     * Fills the left index and wires its clicks to the right list.
     */
    private fun initLeft(context: Context) {
        binding.recLeft.layoutManager = leftManager
        leftAdapter.setList(leftdata)
        binding.recLeft.adapter = leftAdapter
        // Highlights the tapped entry and brings the group at the same index to the top of the
        // right list.
        leftAdapter.setOnItemChildClickListener { _, _, position ->
            leftAdapter.selectItem(position)
            //右侧列表滚动到对应位置
            val scroller: LinearSmoothScroller = TopSmoothScroller(context)
            scroller.targetPosition = position
            rightManager.startSmoothScroll(scroller)
        }
    }

    /**
     * Bound to the main looper, so both the delayed tab scroll and the delayed tab sync run on the
     * UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Inner class because selectItem and convert read the outer data size.
     */
    inner class ScrollLeftAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.scroll_left) {

        init {
            addChildClickViewIds(R.id.item)
        }

        // Views are collected in bind order, and selectItem indexes them by group position. The
        // two only line up while each row has been bound once, in order, with no recycling.
        private val tv: MutableList<TextView> = ArrayList()
        private val viewList: MutableList<View> = ArrayList()

        // Each of these holds a view from the most recently bound row only.
        lateinit var classify_left: View
        lateinit var frameLayout: FrameLayout

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.left_text, item)
            classify_left = holder.getView(R.id.v_item_classify_left)
            frameLayout = holder.getView(R.id.item)
            tv.add(holder.getView(R.id.left_text))
            viewList.add(holder.getView(R.id.v_item_classify_left))
            holder.getView<View>(R.id.v_item_classify_left_indicator)

            // Once as many rows have been bound as there are groups, the first entry is
            // highlighted. This counts groups in data, not entries in leftdata.
            if (tv.size == data.size) {
                selectItem(0)
            }

            // Every row frame is marked selected, so selectItem's check on frameLayout makes
            // classify_left visible.
            holder.getView<FrameLayout>(R.id.item).isSelected = true

            holder.getView<FrameLayout>(R.id.item)
        }

        // Turns the entry at position red, shows its indicator and lets its title scroll as a
        // marquee; every other entry becomes white, hidden-indicator and end-ellipsized. A
        // position outside data's range highlights nothing.
        fun selectItem(position: Int) {
            if (frameLayout.isSelected) {
                classify_left.visibility = View.VISIBLE
            } else {
                classify_left.visibility = View.GONE
            }

            // Loops over data.indices, so tv and viewList must hold at least data.size views or
            // this throws IndexOutOfBoundsException.
            for (i in data.indices) {
                if (position == i) {
                    tv[i].setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cl_red1
                        )
                    )
                    viewList[i].visibility = View.VISIBLE
                    // A TextView marquee runs only while the view can take focus, hence the
                    // focusable flags; a repeat limit of -1 repeats forever.
                    tv[i].ellipsize = TextUtils.TruncateAt.MARQUEE
                    tv[i].isFocusable = true
                    tv[i].isFocusableInTouchMode = true
                    tv[i].marqueeRepeatLimit = -1
                } else {
                    viewList[i].visibility = View.GONE
                    tv[i].setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.cl_white1
                        )
                    )
                    tv[i].ellipsize = TextUtils.TruncateAt.END
                    tv[i].isFocusable = false
                    tv[i].isFocusableInTouchMode = false
                    tv[i].marqueeRepeatLimit = 0
                }
            }
        }
    }

    /**
     * BottomPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int = R.layout.drawer_acitivity_popup_search

    /**
     * One row per group: it shows the title, hides the item list when the group is folded, and
     * creates a fresh ItemDrawerAdapter over the group's items on every bind.
     */
    class DrawerAdapter : BaseQuickAdapter<NewSearchDrawerModel, BaseViewHolder>(R.layout.new_item_drawer) {

        /**
         * Points at the adapter of whichever group row was bound last, not at a particular group.
         */
        private var itemSecondaryDrawerAdapter: ItemDrawerAdapter? = null

        fun getAdapter() = itemSecondaryDrawerAdapter

        /**
         * Must be set through setPermissions before any row binds, because convert passes it on
         * unconditionally.
         */
        lateinit var permission: String
        var pe: String = ""
        var ce: String = ""

        override fun convert(holder: BaseViewHolder, item: NewSearchDrawerModel) {
            holder.setText(R.id.tv_item_drawer_title, item.title)

            val title = holder.getView<TextView>(R.id.tv_item_drawer_title)
            // setGone(true) hides the nested list, so a folded group shows only its title.
            holder.setGone(R.id.rl_item_drawer_content, item.isUnfold.not())
            val recyclerView = holder.getView<RecyclerView>(R.id.rl_item_drawer_content)
            // A new layout manager and adapter are built on each bind. Edits therefore survive
            // rebinding only through the model objects, not through adapter state.
            recyclerView.layoutManager = LinearLayoutManager(context)
            val itemAdapter = ItemDrawerAdapter()//关于一抹下拉框的适配器
            itemAdapter.setList(item.contents)
            recyclerView.adapter = itemAdapter
            itemAdapter.setPermissions(permission, pe, ce)
            itemSecondaryDrawerAdapter = itemAdapter

        }

        /**
         * Returning the position gives every group row its own view type, so RecyclerView never
         * hands one group's recycled holder to another group.
         */
        override fun getDefItemViewType(position: Int): Int {
            return position
        }

        fun setPermissions(permission: String, pe: String, ce: String) {
            this.permission = permission
            this.pe = pe
            this.ce = ce
        }
    }

    /**
     * Renders a group's items in one of three layouts chosen by the item's content text; all edits
     * are written straight into the item models.
     */
    class ItemDrawerAdapter :
        BaseDelegateMultiAdapter<NewSearchItemDrawerModel, BaseViewHolder>() {
        lateinit var permission: String
        var pe: String = ""
        var ce: String = ""

        init {
            addChildClickViewIds(
                R.id.tv_item_drawer_title
            )
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<NewSearchItemDrawerModel>() {
                // "达人地域" selects the region picker layout, "开播时间" selects the date-range layout,
                // and any other content selects the option grid with optional range fields.
                override fun getItemType(data: List<NewSearchItemDrawerModel>, position: Int): Int {
                    return when (data[position].content) {
                        "达人地域" -> 1
                        "开播时间" -> 2
                        else -> 0
                    }

                }
            })
            getMultiTypeDelegate()?.apply {
                /**
                 * 可以点击展开下拉的情况
                 */
                addItemType(0, R.layout.new_item_drawer_text)
                /**
                 * 达人地域选择情况
                 */
                addItemType(1, R.layout.new_item_drawer2)
                /**
                 * 开播时间选择情况
                 */
                addItemType(2, R.layout.new_item_drawer3)
            }
        }

        fun setPermissions(permission: String, pe: String, ce: String) {
            this.permission = permission
            this.pe = pe
            this.ce = ce
        }

        override fun convert(
            holder: BaseViewHolder,
            item: NewSearchItemDrawerModel
        ) {
            val contentCurrentItem = item.content
            if (contentCurrentItem.contains("开播时间")) {
                val subString = contentCurrentItem.substring(0, 4)
            }
            // The title is set before branching, so all three layouts must contain
            // tv_item_drawer_title.
            val secondaryView = holder.getView<TextView>(R.id.tv_item_drawer_title)
            secondaryView.text = item.content
            when (holder.itemViewType) {
                0 -> {
                    holder.setText(R.id.tv_item_drawer_title, item.content)//下拉框的标题
                    val edMin: EditText = holder.getView(R.id.edMin)
                    val edMax: EditText = holder.getView(R.id.edMax)

                    //未编辑时Linearedit不显示
                    holder.setGone(R.id.linearItemEdit, item.isEdit.not())
                    // Stored bounds are shown and styled as filled; an empty bound leaves the
                    // field as it was laid out.
                    if (!item.min.isNullOrEmpty()) {
                        holder.setText(R.id.edMin, item.min)
                        edMin.setBackgroundResource(R.drawable.searchpopup_edit_true)
                    }
                    if (!item.max.isNullOrEmpty()) {
                        holder.setText(R.id.edMax, item.max)
                        edMax.setBackgroundResource(R.drawable.searchpopup_edit_true)
                    }
                    // The watcher writes the text straight into item.min, and an empty field
                    // stores "", which the confirm walk treats as no lower bound.
                    edMin.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            if (s != null && s.isNotEmpty()) {
                                item.min = s.toString()
                                edMin.setBackgroundResource(R.drawable.searchpopup_edit_true)
                            } else {
                                item.min = ""
                                edMin.setBackgroundResource(R.drawable.searchpopup_edit_false)
                            }

                        }

                        // After the first edit the field's length is capped by item.editNum; with
                        // editNum 5, at most five characters fit. editNum must be non-null, or !!
                        // throws here.
                        override fun afterTextChanged(s: Editable?) {
                            edMin.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    item.editNum!!//取决不同的Edit
                                )
                            )
                        }
                    })
                    edMax.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        // Mirrors the min watcher: typed text goes to item.max, and an empty field
                        // stores "" so confirm treats the upper bound as absent.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            if (s != null && s.isNotEmpty()) {
                                item.max = s.toString()
                                edMax.setBackgroundResource(R.drawable.searchpopup_edit_true)
                            } else {
                                item.max = ""
                                edMax.setBackgroundResource(R.drawable.searchpopup_edit_false)
                            }

                        }

                        override fun afterTextChanged(s: Editable?) {
                            edMax.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    item.editNum!!//取决不同的Edit
                                )
                            )
                        }
                    })
                    val rvContent = holder.getView<RecyclerView>(R.id.rl_item_drawer_send_content)

                    // Options are laid out three per row.
                    rvContent.layoutManager = GridLayoutManager(context, 3)
                    // The grid adapter wraps item.contents directly, so selection toggles change
                    // dataDialog's options in place.
                    val adapter = ItemItemDrawerAdapter(item.contents)
                    rvContent.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->

                        //点击数据之后对应的修改加粗
                        val newOne = adapter.getItem(position)
                        val currentSelectItem = permission
                        val isSelect = newOne.isSelect
                        // For mandatory items, a selected option can be cleared only in multiple
                        // mode while more than one is selected, so at least one stays selected.
                        // Example: single mode with A selected; tapping B clears A and selects B,
                        // and tapping B again does nothing.
                        if (item.isMandatory) {
                            if (isSelect) {
                                if (item.isMultiple && adapter.getSelectDataNum() > 1) {//多选
                                    newOne.isSelect = !isSelect
                                }
                            } else {
                                if (!item.isMultiple) {//单选
                                    adapter.data.forEach {
                                        it.isSelect = false
                                    }
                                }
                                newOne.isSelect = !isSelect
                            }
                        } else {
                            // For optional items, isSelect was read before the clear, so in single
                            // mode tapping the selected option leaves nothing selected, while
                            // tapping another option moves the selection to it.
                            if (!item.isMultiple) {//单选
                                adapter.data.forEach {
                                    it.isSelect = false
                                }
                            }
                            newOne.isSelect = !isSelect

                            if (newOne.content == "直播带货") { //视频和直播是单选，如果已经选择了其中一个，就要把另外一个取消
                                adapter.data.forEach {
                                    if (it.content == "视频带货" && it.isSelect) {
                                        it.isSelect = false
                                    }
                                }
                            } else if (newOne.content == "视频带货") {
                                adapter.data.forEach {
                                    if (it.content == "直播带货" && it.isSelect) {
                                        it.isSelect = false
                                    }
                                }
                            }
                        }
                        // Choosing an option empties both range fields; through the watchers
                        // above, this also resets item.min and item.max to "".
                        edMin.setText("")
                        edMax.setText("")

                        // Redraws the whole grid, because single mode and the paired-option rule
                        // above can change rows other than the tapped one.
                        adapter.notifyDataSetChanged()
                        val currentItemSelectNum = adapter.getSelectDataNum()
                    }
                }
                // Region layout: contents[0] holds the chosen region, with isSelect marking
                // whether one is set.
                1 -> {
                    val tv = holder.getView<TextView>(R.id.tv_item_drawer_text)
                    holder.setGone(R.id.tv_item_drawer_text, item.isUnfold.not())
                    holder.setText(R.id.tv_item_drawer_text, item.contents[0].content)
                    //首先判断后台传递过来的Isectde的值，如果不为false的话就已经选择了具体的地区了，再拿到Str
                    tv.isSelected = item.contents[0].isSelect
                    tv.clickDelay {
                        //点击后变化
                        CityUtils.show(context) {
                            // The "全部,全部" result clears the region back to unselected. Any other
                            // result is split on its comma, and the value is the second part with
                            // every "市" removed; for example, "X,Y市" stores "Y", while content
                            // keeps "X,Y市".
                            if (it == "全部,全部") {
                                item.contents[0].value = ""
                                item.contents[0].isSelect = false
                                item.contents[0].content = "选择地区"
                                holder.setText(
                                    R.id.tv_item_drawer_text,
                                    "选择地域"
                                )
                                tv.isSelected = false
                            } else {
                                val split = it.split(",")
                                item.contents[0].value = split[1].replace("市", "")
                                item.contents[0].isSelect = true
                                item.contents[0].content = it
                                holder.setText(
                                    R.id.tv_item_drawer_text,
                                    it
                                )
                                tv.isSelected = true
                            }

                        }
                    }
                }
                // Date-range layout: contents[0] is the start and contents[1] the end. Each value
                // holds an epoch-millisecond string, and "" means unset.
                2 -> {
                    holder.setGone(R.id.tv_item_drawer_container, item.isUnfold.not())

                    holder.setText(R.id.tv_item_drawer_start_text, item.contents[0].content)
                    holder.setText(R.id.tv_item_drawer_end_text, item.contents[1].content)
                    val tvDrawerStartText = holder.getView<TextView>(R.id.tv_item_drawer_start_text)
                    val tvDrawerEndText = holder.getView<TextView>(R.id.tv_item_drawer_end_text)

                    tvDrawerStartText.isSelected = item.contents[0].isSelect
                    tvDrawerEndText.isSelected = item.contents[1].isSelect
                    tvDrawerStartText.clickDelay {
                        // The start picker allows dates from 2010 up to one day before the stored
                        // end. contents[1].value must hold a millisecond number here, or toLong
                        // throws NumberFormatException.
                        val contentStartText = item.contents[0].value
                        //普通的二级列表里面的一个条目
                        //设置初始时间和最小最大时间
                        val selectedDate = Calendar.getInstance()
                        val startDate = Calendar.getInstance()
                        val endDate = Calendar.getInstance()
                        val date1 = Date()
                        date1.time = item.contents[1].value.toLong()
                        endDate.time = DateUtil.somedayDate(date1, -1) //最大时间为结束时间-1
                        // Calendar months are zero-based, so (2010, 0, 1) is the first of January
                        // 2010.
                        startDate.set(2010, 0, 1)
                        //设置初始时间
                        if (contentStartText != "") {
                            val date = Date()
                            date.time = contentStartText.toLong()
                            selectedDate.time = date
                        } else {
                            // With no stored start, the picker opens on yesterday.
                            selectedDate.time = DateUtil.somedayDate(-1) //初始时间为昨天
                        }
                        //时间弹出框
                        //时间选择器
                        TimePicker.initTimePicker(context, selectedDate, startDate, endDate) {
                            item.contents[0].content = (
                                    it.format("yyyy-MM-dd")
                                    )
                            // The start is stored as the beginning of the picked day in
                            // milliseconds, while the label shows yyyy-MM-dd.
                            val date = DateUtil.getDayBeginTime(it)
                            item.contents[0].value = (date.time.toString())
                            item.contents[0].isSelect = true
                            holder.setText(
                                R.id.tv_item_drawer_start_text,
                                it.format("yyyy-MM-dd")
                            )
                            tvDrawerStartText.isSelected = true
                        }
                    }
                    tvDrawerEndText.clickDelay {
                        // An end cannot be picked before a start exists, because its lower limit
                        // comes from the start value.
                        if (item.contents[0].value == "") {
                            ToastUtils.showShortToast("请先选择开始时间")
                            return@clickDelay
                        }

                        val contentEndText = item.contents[1].value
                        val selectedDate2 = Calendar.getInstance()
                        val startDate2 = Calendar.getInstance()
                        val first = Date()
                        first.time = item.contents[0].value.toLong()
                        // If the start is day D, the end can range from D+1 up to now; with no
                        // stored end, the picker opens on the current time.
                        startDate2.time = DateUtil.somedayDate(first, 1) //最小时间为开始时间+1
                        //设置初始时间
                        if (contentEndText != "") {
                            val endDato = Date()
                            endDato.time = contentEndText.toLong()
                            selectedDate2.time = endDato
                        }
                        //时间弹出框
                        //时间选择器
                        TimePicker.initTimePicker(
                            context,
                            selectedDate2,
                            startDate2,
                            Calendar.getInstance()
                        ) {
                            item.contents[1].content = (
                                    it.format("yyyy-MM-dd")
                                    )
                            // The end is stored as the end of the picked day, so the range covers
                            // that whole day.
                            val date = DateUtil.getDayEndTime(it)
                            item.contents[1].value = (date.time.toString())
                            item.contents[1].isSelect = true
                            holder.setText(
                                R.id.tv_item_drawer_end_text,
                                it.format("yyyy-MM-dd")
                            )
                            tvDrawerEndText.isSelected = true
                        }
                    }
                }
            }
        }

    }


    /**
     * Option grid for one item. Each cell shows an option's content and draws it as selected when
     * isSelect is set.
     */
    class ItemItemDrawerAdapter constructor(data: ArrayList<NewSearchItemItemDrawerModel>) :
        BaseQuickAdapter<NewSearchItemItemDrawerModel, BaseViewHolder>(
            /*用于从二级列表点击进入另一直列表的布局*/
            R.layout.new_search_item_drawer_text,
            data
        ) {
        /**
         * Overwritten on every bind, so it holds the layout position of the most recently bound
         * cell, not of a clicked one.
         */
        var layoutPosition = 0

        override fun convert(
            holder: BaseViewHolder,
            item: NewSearchItemItemDrawerModel
        ) {
            holder.getView<TextView>(R.id.tv_item_drawer_text).isSelected = item.isSelect
            holder.setText(R.id.tv_item_drawer_text, item.content)
            layoutPosition = holder.layoutPosition
        }

        fun getPosition(): Int {
            return layoutPosition
        }

        /**
         * Counts selected options across the whole list. It drives the mandatory multiple-choice
         * rule that keeps at least one option selected.
         */
        fun getSelectDataNum(): Int {
            var selectNum = 0
            data.forEach {
                if (it.isSelect) {
                    selectNum += 1
                }
            }
            return selectNum
        }
    }
}
