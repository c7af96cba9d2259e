/*
 * Removes every regex match from the text after each change and moves the caret to the end of what
 * remains.
 */
package com.valtebex.aiyouxuan.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 输入限制：删除与 regex 匹配的字符
 */
class LimitInputTextWatcher(private val et: EditText, regex: String) : TextWatcher {
    private val pattern = Regex(regex)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString() ?: return
        val limited = str.replace(pattern, "")
        // Rewrites only when something was removed; setText re-enters this watcher if it is
        // attached to et, and a pass that finds no match stops the cycle.
        if (limited != str) {
            et.setText(limited)
            et.setSelection(limited.length)
        }
    }
}
