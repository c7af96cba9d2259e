/*
 * Extension helpers for TextView, EditText, View and BaseQuickAdapter: a text-change lambda,
 * compound-drawable setters, replacing input filters and click throttling. All throttle helpers
 * share ViewClickDelay's single hash and lastClickTime, so they suppress only repeat taps on the
 * same receiver within the window. A tap on any other receiver overwrites the record and runs at
 * once, and it restarts the window for the first receiver.
 */
package com.valtebex.library_base

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.valtebex.library_base.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Only onTextChanged forwards; a null sequence arrives as the string "null".
 */
fun TextView.addTextChangedListener(block: (String) -> Unit) = addTextChangedListener(object :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        block.invoke(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }
})

/**
 * A null or 0 res clears all four slots. Otherwise the drawable fills the absolute left slot,
 * which stays on the left even in RTL layouts, and the other three slots are cleared.
 */
fun TextView.drawableStart(res: Int? = null) {
    if (res == null || res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        // setCompoundDrawables draws nothing without bounds, so a drawable with no intrinsic size
        // ends up 0x0 and is invisible.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(drawable, null, null, null)
    }
}

/**
 * This fills the absolute right slot and nulls the other three.
 */
fun TextView.drawableEnd(res: Int? = null) {
    if (res == null || res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, drawable, null)
    }
}

fun TextView.drawableTop(res: Int? = null) {
    if (res == null || res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, drawable, null, null)
    }
}

fun TextView.drawableBottom(res: Int? = null) {
    if (res == null || res == 0) {
        setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, null, drawable)
    }
}

/**
 * Pasting "a b c" inserts "abc", and typing a lone space inserts "" so the space is dropped.
 */
fun EditText.inhibitInputBlank() {
    val filters = arrayOfNulls<InputFilter>(1)
    // Returning the inserted text without its spaces replaces it and null keeps it; setFilters
    // replaces any filters already on the view, such as a length limit.
    filters[0] = (InputFilter { source, start, end, dest, dstart, dend -> if ((source != null && source.subSequence(start, end).contains(" "))) source.subSequence(start, end).toString().replace(" ", "") else null })
    setFilters(filters)
}

fun EditText.inhibitInputIllegalChats() {
    // The match runs on the whole source, so one listed character rejects the entire insertion:
    // pasting "ab#c" inserts nothing. Any filters already on the view are replaced.
    val pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？_-]")
    val filters = arrayOfNulls<InputFilter>(1)
    filters[0] = (InputFilter { source, start, end, dest, dstart, dend ->
        val matcher: Matcher = pattern.matcher(source.toString())
        if (matcher.find()) {
            ""
        } else {
            null
        }
    })
    setFilters(filters)
}

/**
 * With the default 1500 ms, taps at 0, 1000 and 1600 ms run, are dropped and run again (1600 - 0 >
 * 1500). Dropped taps do not move lastClickTime, and different views whose hash codes are equal
 * count as the same view.
 */
fun View.clickDelay(delayTime: Long = 1500, action: (View) -> Unit) {
    this.setOnClickListener {
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            action(it)
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            action(it)
        }

    }
}

/**
 * Keyed by the adapter's hash, so taps on different items share one window. While isDelay is true
 * every click passes, but only this helper reads that flag.
 */
fun BaseQuickAdapter<*, *>.setOnItemClickDelayListenerDelay(
    delayTime: Long = 1000, clickAction: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit,
) {
    this.setOnItemClickListener { adapter, view, i ->
        if (this.hashCode() != ViewClickDelay.hash || ViewClickDelay.isDelay) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction.invoke(adapter, view, i)
        } else {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction.invoke(adapter, view, i)
            }
        }
    }
}

fun BaseQuickAdapter<*, *>.setOnItemChildClickListenerDelay(
    delayTime: Long = 1000,
    clickAction: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit,
) {
    // Different child views of the same adapter share one window, and isDelay is not checked here.
    this.setOnItemChildClickListener { adapter, view, i ->
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction.invoke(adapter, view, i)
        } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime) {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction.invoke(adapter, view, i)
        }
    }
}

/**
 * This checks and runs immediately when called; it is not a listener. It shares the same record as
 * clickDelay on the same view.
 */
fun View.delay(delayTime: Long = 1000, clickAction: () -> Unit) {
    if (hashCode() != ViewClickDelay.hash) {
        ViewClickDelay.hash = hashCode()
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction.invoke()
    } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime) {
        ViewClickDelay.lastClickTime = System.currentTimeMillis()
        clickAction.invoke()
    }
}
