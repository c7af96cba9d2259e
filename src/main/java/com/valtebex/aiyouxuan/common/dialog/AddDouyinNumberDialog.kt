/*
 * Shows a centered popup holding a QR code bitmap that stays valid for a 60-second countdown. The
 * caller must assign codebitmap before the popup is created and can register callbacks through
 * setOnConfirmListener. Clicking the refresh row invokes the refresh callback. updateCode swaps in
 * a new bitmap, hides the expired overlay and restarts the countdown. Saving is refused once the
 * expired overlay is visible; otherwise the bitmap is saved and the top activity is asked to
 * launch an app by package name.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterAddDouyinnumberBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.goodsdetails.GoodsDetailsActivity
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.BitmapUtils
import com.valtebex.library_base.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class AddDouyinNumberDialog constructor(context: Context) : CenterPopupView(context) {
    private var mContext: AddDouyinNumberDialog? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_add_douyinnumber
    }

    private var listener: (() -> Unit)? = null
    private var refreshListener: (() -> Unit)? = null


    private lateinit var binding: DialogCenterAddDouyinnumberBinding
    /**
     * Must be assigned before the popup is first shown, because onCreate reads it straight into
     * the image view; updateCode replaces it later.
     */
    lateinit var codebitmap: Bitmap
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterAddDouyinnumberBinding.bind(contentView)
        binding.imDouYinCode.setImageBitmap(codebitmap)
        binding.imGb.clickDelay {
            dismiss()
        }
        countDown()
        binding.linearRefreshCode.clickDelay {
            refreshListener?.invoke()
        }
        binding.btSaveCode.clickDelay {
            // The expired overlay's visibility is the only record of expiry: onFinish shows it and
            // updateCode hides it.
            if(binding.relatExpire.visibility==View.VISIBLE){
                ToastUtils.showShortToast("二维码已过期,请刷新后再试")
            }else{
                BitmapUtils.saveBitmapPhoto(codebitmap)
                // Open Douyin from whichever supported screen is on top
                val activity = AppManager.getTopActivity()
                // Activities are matched by simple class name; if the top activity is none of the
                // three, the bitmap is still saved but no app is launched.
                if(activity!=null &&activity.javaClass.simpleName == DouyinManagementActivity::class.java.simpleName){
                    DouyinManagementActivity.getInstance().startPacName("com.ss.android.ugc.aweme")
                } else if(activity!=null &&activity.javaClass.simpleName == GoodsDetailsActivity::class.java.simpleName){
                    GoodsDetailsActivity.getInstance().startPacName("com.ss.android.ugc.aweme")
                }else if(activity!=null &&activity.javaClass.simpleName == MainActivity::class.java.simpleName){
                    MainActivity.getInstance().startPacName("com.ss.android.ugc.aweme")
                }
            }
        }
    }

    lateinit var countDownTimer: CountDownTimer
    private fun countDown() {
        // Cancelling the previous timer keeps a single countdown running, so an older timer cannot
        // mark a freshly refreshed code as expired.
        if(this::countDownTimer.isInitialized){
            countDownTimer.cancel()
        }
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, so 59999 ms becomes 59.
                binding.tvRealLiveRefresh.text=  (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.relatExpire.visibility=View.VISIBLE
                binding.linearRefreshIn.visibility=View.GONE
                binding.tvExpired.visibility=View.VISIBLE
            }
        }.start()
    }

    /**
     * Reads binding, so it must only be called after onCreate has run.
     */
    fun updateCode(bitmap:Bitmap){
        codebitmap=bitmap
        binding.relatExpire.visibility=View.GONE
        binding.linearRefreshIn.visibility=View.VISIBLE
        binding.tvExpired.visibility=View.GONE
        binding.imDouYinCode.setImageBitmap(codebitmap)
        countDown()
    }




    override fun onDestroy() {
        // Stops ticks and onFinish from writing to the views after the popup is torn down.
        if(this::countDownTimer.isInitialized){
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    fun setOnConfirmListener(listener: () -> Unit,refreshListener: () -> Unit) {
        this.listener = listener
        this.refreshListener = refreshListener
    }
}
