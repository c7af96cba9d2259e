/*
 * A centered popup dialog collects either an invite link or an invite code, chosen by two tabs
 * that set `type` to 1 or 2. The confirm button and the keyboard's done or enter action both trim
 * the input, show a toast when it is empty, and otherwise pass the text and type to the listener
 * from setOnConfirmListener. Editing the field clears the error state that setUpdateCuo shows.
 * setUpdateCuo and setFalse depend on `binding`, so they must run after onCreate.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterBindTuanBinding
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class BindTuanZDialog(context: Context) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCenterBindTuanBinding

    private var listener: ((String, Int) -> Unit)? = null

    var linkOrCode: String = ""
    /**
     * 1 means the link tab and 2 the code tab; it starts at 1 to match tvLink being selected in
     * onCreate.
     */
    var type: Int = 1

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterBindTuanBinding.bind(contentView)
        binding.tvLink.isSelected = true

        binding.tvLink.clickDelay {
            // setFalse deselects both tabs and empties the field, so switching tabs discards what
            // was typed before the new tab is highlighted.
            setFalse()
            binding.tvLink.isSelected = true
            binding.tvInvite.text = "团长邀请链接"
            binding.etMyLiveBroadcastListSearchEdit.hint = "请输入"
            type = 1
        }
        binding.tvCode.clickDelay {
            setFalse()
            binding.tvCode.isSelected = true
            binding.tvInvite.text = "团长邀请码   "
            binding.etMyLiveBroadcastListSearchEdit.hint = "请输入，选填"
            type = 2
        }

        binding.tvconfirm.clickDelay {
            linkOrCode = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
            // For example, input "  " trims to "", so with type 2 the code prompt toasts and the
            // listener is skipped; a type other than 1 or 2 lets the empty value reach the
            // listener.
            if (linkOrCode.isEmpty()) {
                if(type == 1){
                    ToastUtils.showShortToast("请输入团长邀请链接")
                    return@clickDelay
                }else if (type == 2){
                    ToastUtils.showShortToast("请输入团长邀请码")
                    return@clickDelay
                }
            }
            listener?.invoke(linkOrCode, type)
        }

        // Submit on the keyboard's "done" action or the enter key
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideKeyboard(context)
                linkOrCode = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                if (linkOrCode.isEmpty()) {
                    if(type == 1){
                        ToastUtils.showShortToast("请输入团长邀请链接")
                    }else if (type == 2){
                        ToastUtils.showShortToast("请输入团长邀请码")
                    }
                } else {
                    listener?.invoke(linkOrCode, type)
                }
                // Returning true consumes the action so no default editor handling runs; false
                // leaves other actions to the system.
                true
            } else {
                false
            }
        }

        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener {
            // Any edit hides the error text and restores the normal background, undoing
            // setUpdateCuo.
            binding.tvNotTrue.visibility=INVISIBLE
            binding.llMyLiveBroadcastListSearchContainer.setBackgroundResource(R.drawable.bg_f6f8fb_rounded6)
            // The clear icon shows only for non-blank text, so "  " keeps it hidden.
            if (it.trim().isEmpty()) {
                binding.ivMyLiveBroadcastListSearchClear.visibility = GONE
            } else {
                binding.ivMyLiveBroadcastListSearchClear.visibility = VISIBLE
            }
        }
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            binding.etMyLiveBroadcastListSearchEdit.setText("")
        }
    }

    /**
     * Only 1 and 2 pick a message; other values keep the previous text but still show the error
     * and red border.
     */
    fun setUpdateCuo(tosaType: Int){
        if(tosaType == 1){
            binding.tvNotTrue.text="请输入正确的邀请链接"
        }else if(tosaType == 2){
            binding.tvNotTrue.text="团长链接已失效，请输入正确的邀请链接"
        }
        binding.tvNotTrue.visibility=VISIBLE
        binding.llMyLiveBroadcastListSearchContainer.setBackgroundResource(R.drawable.bg_f6f8fb_stork_red_rounded6)
    }

    fun setFalse(){
        binding.tvLink.isSelected = false
        binding.tvCode.isSelected = false
        binding.etMyLiveBroadcastListSearchEdit.setText("")
    }

    override fun getMaxWidth(): Int {
        return (context.resources.displayMetrics.widthPixels * 0).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_bind_tuan

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(listener: (String, Int) -> Unit) {
        this.listener = listener
    }


}
