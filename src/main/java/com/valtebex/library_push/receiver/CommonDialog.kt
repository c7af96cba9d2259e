/*
 * Builder collects a message, a text color, an optional button and a width ratio, and create
 * assembles a new CommonDialog on each call from a padded vertical LinearLayout of TextViews. The
 * button is added only when setPositiveButton was called, and the dialog's width changes only for
 * a positive ratio.
 */
package com.valtebex.library_push.receiver

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * A message dialog with one button, built by Builder.
 */
class CommonDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var message = ""
        private var messageColor = Color.BLACK
        private var positiveText: String? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        /**
         * 0 keeps the dialog window's default width.
         */
        private var widthRatio = 0f

        fun setMessage(message: String) = apply { this.message = message }

        fun setMessageColor(@ColorInt color: Int) = apply { messageColor = color }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) = apply {
            positiveText = text
            positiveListener = listener
        }

        /** 对话框宽度占屏幕宽度的比例 */
        fun setWith(ratio: Float) = apply { widthRatio = ratio }

        fun create(): CommonDialog {
            val dialog = CommonDialog(context)
            val density = context.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                background = GradientDrawable().apply {
                    // This rounded shape is the only visible backdrop, because the window
                    // background is made transparent below.
                    setColor(Color.parseColor("#CC000000"))
                    cornerRadius = 8 * density
                }
            }
            layout.addView(TextView(context).apply {
                text = message
                setTextColor(messageColor)
            })
            positiveText?.let { label ->
                layout.addView(TextView(context).apply {
                    text = label
                    setTextColor(messageColor)
                    gravity = Gravity.END
                    setPadding(0, padding, 0, 0)
                    // Clicking only calls the listener with BUTTON_POSITIVE; the dialog stays open
                    // unless the listener dismisses it.
                    setOnClickListener { positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
                })
            }
            dialog.setContentView(layout)
            // Without a transparent window background, the default dialog background would show
            // around the rounded corners.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is screen pixels times the ratio, e.g. 1080 × 0.8 = 864; the height wraps the
            // content.
            if (widthRatio > 0) dialog.window?.setLayout(
                (context.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return dialog
        }
    }
}
