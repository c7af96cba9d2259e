/*
 * A centered popup where the user picks a notification date range, either one of four presets or a
 * custom start and end chosen through TimePicker. onCreate reads a saved identifier from SPUtils
 * and restores that choice. The click handlers set startTime and endTime and mark the matching
 * view as selected, and the selected flags also record which choice is active. Confirm saves the
 * active choice, passes both strings to the listener set through setOnConfirmListener, and then
 * dismisses the popup.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.utils.TimePicker
import com.valtebex.aiyouxuan.databinding.DialogCenterNotificationSelecttimeBinding
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.DateUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.ToastUtils
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar
import java.util.Date

class SelectTimeNoticeDialog(context: Context) : CenterPopupView(context) {

    /**
     * Confirm checks whether this is initialized, so when no listener was registered the dialog
     * just dismisses and reports nothing.
     */
    private lateinit var listener: (start: String, end: String) -> Unit
    var startTime:String?=null
    /**
     * Holds the start day's begin time as epoch milliseconds in string form. The end picker parses
     * it with toLong, so only the custom start flow and the restored "9" case fill it.
     */
    var startTimeVale:String?=null
    var endTime:String?=null
    private lateinit var binding:DialogCenterNotificationSelecttimeBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterNotificationSelecttimeBinding.bind(contentView)
        initListener()
        // When nothing is saved, startTime stays null, so confirm shows the prompt until the user
        // makes a choice, even though the end already defaults to today.
        endTime = format(DateUtil.somedayDate(0), "yyyy-MM-dd")
        //读取保存的时间段标识，如果不为空 则设定选中某一个时间段
        val time = SPUtils.getString("NOTIFICATION_TIME_IDENTIFICATION")
        if (!time.isNullOrEmpty()){
            when(time){

                "5"->{
                    binding.tvThisMonth.isSelected = true
                    startTime = DateUtils.nowMonthStartTime(0)
                    endTime = DateUtils.nowMonthEndTime(0)
                }
                "6"->{
                    binding.tvLastMonth.isSelected = true
                    startTime = DateUtils.nowMonthStartTime(-1)
                    endTime = DateUtils.nowMonthEndTime(-1)
                }
                "7"->{
                    binding.tv60Day.isSelected = true
                    startTime = format(DateUtil.somedayDate(-60), "yyyy-MM-dd")
                    endTime = format(DateUtil.somedayDate(0), "yyyy-MM-dd")
                }
                "8"->{
                    binding.tv90Day.isSelected = true
                    startTime = format(DateUtil.somedayDate(-90), "yyyy-MM-dd")
                    endTime = format(DateUtil.somedayDate(0), "yyyy-MM-dd")
                }
                "9"-> {
                    // All three custom strings are restored, including the millisecond start, so
                    // the end picker works without the user choosing the start again.
                    val starttime = SPUtils.getString("NOTIFICATION_TIME_STRARTTIME")
                    val startvlaetime = SPUtils.getString("NOTIFICATION_TIME_DATE")
                    val endtime = SPUtils.getString("NOTIFICATION_TIME_ENDTIME")
                    binding.tvStartTime.text = starttime
                    binding.tvEndTiem.text = endtime
                    binding.tvStartTime.isSelected = true
                    binding.tvEndTiem.isSelected = true
                    startTime = starttime
                    startTimeVale = startvlaetime
                    endTime = endtime
                }
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_notification_selecttime
    }
    private fun initListener() {
        //取消
        binding.tvcancel.clickDelay {
            dismiss()
        }
        //本月
        binding.tvThisMonth.clickDelay {
            setSelectTimeFalse()
            binding.tvThisMonth.isSelected = true
            startTime = DateUtils.nowMonthStartTime(0)
            endTime = DateUtils.nowMonthEndTime(0)
        }
        //上月
        binding.tvLastMonth.clickDelay {
            setSelectTimeFalse()
            binding.tvLastMonth.isSelected = true
            startTime = DateUtils.nowMonthStartTime(-1)
            endTime = DateUtils.nowMonthEndTime(-1)
        }
        //最近60天
        binding.tv60Day.clickDelay {
            setSelectTimeFalse()
            binding.tv60Day.isSelected = true
            startTime = format(DateUtil.somedayDate(-60), "yyyy-MM-dd")
            endTime = format(DateUtil.somedayDate(0), "yyyy-MM-dd")
        }
        //最近90天
        binding.tv90Day.clickDelay {
            setSelectTimeFalse()
            binding.tv90Day.isSelected = true
            startTime  = format(DateUtil.somedayDate(-90), "yyyy-MM-dd")
            endTime  = format(DateUtil.somedayDate(0), "yyyy-MM-dd")
        }
        //开始时间
        binding.tvStartTime.clickDelay {
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // In the start picker, both the initial selection and the latest allowed day are
            // somedayDate(-1). The earliest bound comes from Calendar.set, whose month argument is
            // zero-based.
            selectedDate.time = DateUtil.somedayDate(-1)
            endDate.time = DateUtil.somedayDate(-1)
            startDate.set(2022,1,1)
            TimePicker.initTimePicker(
                context, selectedDate, startDate, endDate
            ) { date -> run {
                // Picking a start clears the preset flags and the end field. Because endTime is
                // empty, confirm is rejected until an end is chosen as well.
                setMothFalse()
                startTime=""
                endTime=""
                startTimeVale = DateUtil.getDayBeginTime(date).time.toString()
                startTime = format(date, "yyyy-MM-dd")
                binding.tvStartTime.text  = format(date, "yyyy-MM-dd")
                LogUtils.e("开始时间"+startTime)
                binding.tvStartTime.isSelected = true
                binding.tvEndTiem.text = ""
                binding.tvEndTiem.isSelected = false
            } }
        }
        //结束时间
        binding.tvEndTiem.clickDelay {
            // The isSelected check matters after a preset click: setSelectTimeFalse clears the
            // start view's selection but leaves a stale startTimeVale behind.
            if (startTime.isNullOrEmpty() || startTimeVale.isNullOrEmpty() || !binding.tvStartTime.isSelected){
                ToastUtils.showShortToast("请先选择开始时间")
            }else{
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                //结束时间最早可选开始时间的后一天
                startDate.time = DateUtil.somedayDate(Date().apply {
                    // The !! cannot meet null here because the check above already rejected null
                    // or empty values.
                    this.time = startTimeVale!!.toLong()
                }, 1)
                // The latest selectable end is the current moment, and the initial selection is
                // also now.
                TimePicker.initTimePicker(
                    context, selectedDate, startDate, Calendar.getInstance()
                ) { date ->
                    run {
                        // Only the preset flags are cleared here, so the custom start stays
                        // selected next to the new end.
                        setMothFalse()
                        endTime=""
                        endTime = format(date, "yyyy-MM-dd")
                        binding.tvEndTiem.text  = format(date, "yyyy-MM-dd")
                        LogUtils.e("截止时间"+endTime)
                        binding.tvEndTiem.isSelected = true
                    }
                }
            }
        }
        binding.tvconfirm.clickDelay {
            // Empty strings left by setSelectTimeFalse or by the start picker count as unset, just
            // as null does.
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()){
                ToastUtils.showShortToast("请选择您要查询的时间")
            }else{
                // The order of these checks decides which identifier is saved. Presets save only
                // the identifier, while the custom range needs the end view to be selected before
                // its three values are also saved.
                if (binding.tvThisMonth.isSelected){
                    SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION","5")
                }else if (binding.tvLastMonth.isSelected){
                    SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION","6")
                }else if (binding.tv60Day.isSelected){
                    SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION","7")
                }else if (binding.tv90Day.isSelected){
                    SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION","8")
                }else if (binding.tvEndTiem.isSelected){
                    SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION","9")
                    SPUtils.put("NOTIFICATION_TIME_STRARTTIME",startTime)
                    SPUtils.put("NOTIFICATION_TIME_DATE",startTimeVale)
                    SPUtils.put("NOTIFICATION_TIME_ENDTIME",endTime)
                }
                if (::listener.isInitialized) {
                    listener(startTime!!,endTime!!)
                }
                dismiss()
            }
        }
             // This runs once while the listeners are being set up, so it logs the values as they
             // are then, not after any click.
             LogUtils.e("开始"+startTime+"终止"+endTime)

    }
    /**
     * Every preset click calls this first. It clears all six selections, both custom labels and
     * both strings, but leaves startTimeVale untouched.
     */
    fun setSelectTimeFalse(){
        binding.tvThisMonth.isSelected=false
        binding.tvLastMonth.isSelected=false
        binding.tv60Day.isSelected=false
        binding.tv90Day.isSelected=false
        binding.tvStartTime.isSelected=false
        binding.tvEndTiem.isSelected=false
        binding.tvStartTime.text = ""
        binding.tvEndTiem.text = ""
        startTime=""
        endTime=""
    }
    /**
     * Both custom pickers use this narrower reset so that the custom labels and values survive.
     */
    fun setMothFalse(){
        binding.tvThisMonth.isSelected=false
        binding.tvLastMonth.isSelected=false
        binding.tv60Day.isSelected=false
        binding.tv90Day.isSelected=false
    }

    /**
     * @param listener (start: String, end: String) -> Unit
     */
    fun setOnConfirmListener(listener: (start: String, end: String) -> Unit) {
        // This must be called before the confirm click to receive the range. A later call replaces
        // the earlier listener.
        this.listener = listener
    }

}
