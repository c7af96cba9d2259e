/*
 * Shows one recorded request, passed in the intent under KEY, as a single styled text block. The
 * block holds its URL, parameters, method, elapsed time in milliseconds and JSON-formatted
 * response body. A copy button puts that text on the clipboard and shows a toast, and the back
 * icon closes the screen.
 */
package com.valtebex.library_debug

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valtebex.library_debug.databinding.ActivityDebugDetailBinding
import com.quatetia.DebugBean

class DebugDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugDetailBinding
    private lateinit var mAdministrationBean: DebugBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtils.setAutoTextDark(this)

        // Without this extra the intent yields null, and the cast to non-null DebugBean throws.
        mAdministrationBean = (intent.getSerializableExtra(KEY)) as DebugBean
        binding.tvLogResponseBody.text = SpannableStringUtils.getBuilder()
            .appendStr("请求URL: ")
            .setForegroundColor(Color.parseColor("#000000"))
            .appendStr(mAdministrationBean.url)
            .appendStr("\n")
            .appendStr("请求参数: ")
            .setForegroundColor(Color.parseColor("#000000"))
            .appendStr(mAdministrationBean.parameter)
            .appendStr("\n")
            .appendStr("请求方式: ")
            .setForegroundColor(Color.parseColor("#000000"))
            .appendStr(mAdministrationBean.method)
            .appendStr("\n")
            .appendStr("耗费时间: ")
            .setForegroundColor(Color.parseColor("#000000"))
            .appendStr(mAdministrationBean.time.toString())
            .appendStr(" 毫秒\n")
            .appendStr("返回的值: ")
            .setForegroundColor(Color.parseColor("#000000"))
            .appendStr(StringUtils.formatJson(mAdministrationBean.responseBody))
            .appendStr("\n")
            .create()

        binding.ivDebugBack.setOnClickListener {
            finish()
        }
        binding.tvDebugCopy.setOnClickListener {
            // toString drops the spans, so the clipboard gets plain text with the labels and
            // values.
            ShearPlateUtils.copy(this, binding.tvLogResponseBody.text.toString())
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * DebugActivity uses this name when it puts the bean into the intent.
         */
        var KEY = "AdministrationBean"

    }

}
