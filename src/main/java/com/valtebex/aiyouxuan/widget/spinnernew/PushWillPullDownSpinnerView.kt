/*
 * A drop-down trigger view that reads the same PullDownSpinnerView attributes into its own layout
 * and on a click either opens an XPopup partial-shadow popup or runs a plain listener.
 * createPopupView builds the popup once, anchored to this view. Its beforeShow callback saves the
 * label's current ColorStateList and applies the select colour, and beforeDismiss restores a
 * configured normal colour or else that saved list, so a layout-defined colour comes back after
 * closing. createPopupView must run before show, dismiss or dismissWith, and isClickEnabled must
 * be set before the first click once a popup exists, because both are read without a guard.
 */
package com.valtebex.aiyouxuan.widget.spinnernew

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.PushwilLibViewSpinnerBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PushWillPullDownSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var isClickEnabled: () -> Boolean
    private lateinit var listener: () -> Unit
    private lateinit var popupView: BasePopupView
    private var binding: PushwilLibViewSpinnerBinding

    private var textState = true
    /**
     * The label colours captured on each open. The value is null until the popup has opened once
     * with textState true, and animationEnd then restores nothing.
     */
    private var normalTextColors: ColorStateList? = null

    /**
     * Black means "not configured": any colour equal to it is skipped by initView and setTextColor
     * and chooses the restore branch in animationEnd.
     */
    private val defaultColor = Color.parseColor("#000000")
    private val defaultSize = 40f

    private var textSize = 40f
    private var textSelectColor = defaultColor  //文字选中颜色
    private var textNormalColor = defaultColor  //文字普通颜色
    private var indicatorSelectColor: Int = defaultColor //箭头选中颜色
    private var indicatorNormalColor = defaultColor //箭头普通颜色
    private var indicatorResource = 0  //箭头资源


    private val startRotateAnimation: RotateAnimation
    private val endRotateAnimation: RotateAnimation


    init {

        binding =
            PushwilLibViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

        // Reuses the PullDownSpinnerView attribute set, so both views accept the same XML
        // attributes.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PullDownSpinnerView
        )
        // Safe to call here only because binding was inflated just above.
        setText(typedArray.getString(R.styleable.PullDownSpinnerView_setText) ?: "")
        textNormalColor =
            typedArray.getColor(R.styleable.PullDownSpinnerView_textNormalColor, textNormalColor)
        textSelectColor =
            typedArray.getColor(R.styleable.PullDownSpinnerView_textSelectColor, textSelectColor)
        indicatorNormalColor =
            typedArray.getColor(
                R.styleable.PullDownSpinnerView_indicatorNormalColor, indicatorNormalColor
            )
        indicatorSelectColor =
            typedArray.getColor(
                R.styleable.PullDownSpinnerView_indicatorSelectColor, indicatorSelectColor
            )
        indicatorResource =
            typedArray.getResourceId(R.styleable.PullDownSpinnerView_indicatorResourceId, 0)

        // Resolved to pixels; initView applies it only if it differs from 40px. For example, 14sp
        // at density 2 gives 28px, which is applied.
        textSize =
            typedArray.getDimension(R.styleable.PullDownSpinnerView_textSize, textSize)
        typedArray.recycle()
        initView()

        // A false predicate does not swallow the click: control falls through to the listener if
        // one is set.
        binding.root.clickDelay {
            if (::popupView.isInitialized && isClickEnabled()) {
                show()
                return@clickDelay
            }
            if (::listener.isInitialized) {
                listener()
            }
        }



        startRotateAnimation = RotateAnimation(0f, 180f, 1, 0.5f, 1, 0.5f)
        endRotateAnimation = RotateAnimation(180f, 0f, 1, 0.5f, 1, 0.5f)
    }

    var text: String?
        get() = binding.spinnerContent.text.toString()
        set(value) {
            binding.spinnerContent.text = value
        }

    /**
     * The JVM name avoids a clash with the setter that the text property already generates.
     */
    @JvmName("putText")
    fun setText(value: String?) {
        text = value
    }

    private fun initView() {
        //处理属性
        if (textSize != defaultSize) {
            binding.spinnerContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if (textNormalColor != defaultColor) {
            binding.spinnerContent.setTextColor(textNormalColor)
        }
    }

    fun isClickEnabled(listener: () -> Boolean) {
        isClickEnabled = listener
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setTextColorSteta(textState: Boolean) {
        this.textState = textState
    }

    fun createPopupView(partView: PartShadowPopupView) {
        // Later calls keep the first popup and ignore their partView.
        if (!::popupView.isInitialized) {
            popupView =
                XPopup.Builder(context).atView(this).setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                        animationStart()
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        animationEnd()
                    }
                }).asCustom(partView)
        }
    }

    fun show() {
        popupView.show()
    }

    fun dismiss() {
        popupView.dismiss()
    }

    fun dismissWith(dismiss: () -> Unit) {
        popupView.dismissWith { dismiss() }

    }

    /**
     * Black is ignored, so passing the default colour leaves the label as it is.
     */
    fun setTextColor(color: Int) {
        if (color != defaultColor) {
            binding.spinnerContent.setTextColor(color)
        }
    }

    private fun setColorFilter(color: Int) {
    }


    private fun animationStart() {
        //动画
        startRotateAnimation.duration = 300
        startRotateAnimation.fillAfter = true
        if (textState) {
            // Captured before recolouring so that animationEnd can put back whatever colour the
            // layout or a caller had set.
            normalTextColors = binding.spinnerContent.textColors
            setTextColor(textSelectColor)
        }
        setColorFilter(indicatorSelectColor)
    }

    private fun animationEnd() {
        //动画
        endRotateAnimation.duration = 300
        endRotateAnimation.fillAfter = true
        if (textState) {
            // If textNormalColor was given, for example red, it is applied. Otherwise the saved
            // ColorStateList from the last open is restored, because setTextColor would ignore
            // black.
            if (textNormalColor != defaultColor) {
                setTextColor(textNormalColor)
            } else {
                normalTextColors?.let { binding.spinnerContent.setTextColor(it) }
            }
        }
        setColorFilter(indicatorNormalColor)
    }


}
