/*
 * Integer stepper over an inflated add/subtract layout. The buttons only write a new number into
 * the text field, and the field's text watcher is the one place that updates amount and calls the
 * listener.
 */
package com.valtebex.aiyouxuan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.valtebex.aiyouxuan.databinding.NumberAddSubViewBinding

/**
 * 整数加减器；输入或加减后把数值交给监听
 */
class AIntmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = NumberAddSubViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var amount = 0
    private var listener: ((view: View, amount: Int) -> Unit)? = null

    init {
        // Decrease does nothing at 0, so the buttons alone never take the value below zero.
        binding.btnDecrease.setOnClickListener { if (amount > 0) setnum(amount - 1) }
        binding.btnIncrease.setOnClickListener { setnum(amount + 1) }
        binding.etAmount.doAfterTextChanged {
            // Text that is not a valid Int, such as a cleared field or a number beyond Int range,
            // sets amount to 0; the listener still runs.
            amount = it?.toString()?.toIntOrNull() ?: 0
            listener?.invoke(this, amount)
        }
    }

    fun setnum(num: Int) {
        binding.etAmount.setText(num.toString())
        // Puts the cursor after the last digit.
        binding.etAmount.setSelection(binding.etAmount.length())
    }

    fun setIsEnbleb(enable: Boolean) {
        binding.btnDecrease.isEnabled = enable
        binding.btnIncrease.isEnabled = enable
        binding.etAmount.isEnabled = enable
    }

    fun setOnAmountChangeListener(listener: (view: View, amount: Int) -> Unit) {
        this.listener = listener
    }
}
