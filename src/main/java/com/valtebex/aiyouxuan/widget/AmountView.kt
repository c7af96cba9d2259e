/*
 * Keeps a Double amount in step with an EditText; the buttons and setnum only write text, and the
 * text watcher parses it back into amount and notifies the listener.
 */
package com.valtebex.aiyouxuan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.valtebex.aiyouxuan.databinding.NumberAddSubViewBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 小数加减器（步长 1）；输入或加减后把数值交给监听
 */
class AmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = NumberAddSubViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var amount = 0.0
    private var listener: ((view: View, amount: Double) -> Unit)? = null

    init {
        // Ignored below 1, so the buttons alone never make the amount negative; typed text is not
        // bounded.
        binding.btnDecrease.setOnClickListener { if (amount >= 1) setnum(amount - 1) }
        binding.btnIncrease.setOnClickListener { setnum(amount + 1) }
        binding.etAmount.doAfterTextChanged {
            // Empty or non-numeric text counts as 0.0.
            amount = it?.toString()?.toDoubleOrNull() ?: 0.0
            listener?.invoke(this, amount)
        }
    }

    fun setnum(num: Double) {
        // Rounds HALF_UP to two places and drops trailing zeros: 2.005 shows as 2.01, and 30.00
        // shows as 30.
        binding.etAmount.setText(BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString())
        binding.etAmount.setSelection(binding.etAmount.length())
    }

    fun setOnAmountChangeListener(listener: (view: View, amount: Double) -> Unit) {
        this.listener = listener
    }
}
