/*
 * Lists recorded requests newest first and lets a long press pick the server type. The adapter is
 * built on data, a copy of DebugManage.debugBeanList taken in onCreate, which is then reversed in
 * place. Tapping a row sends that DebugBean to DebugDetailsActivity, and a long press on either
 * toggle recolours both and writes DebugManage.serverType. Clear empties the shared list and
 * closes the screen.
 */
package com.valtebex.library_debug

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valtebex.library_debug.databinding.ActivityDebugBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quatetia.DebugBean
import java.net.URL

class DebugActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugBinding
    /**
     * A copy of DebugManage.debugBeanList, so reverse() here leaves the shared list's order as it
     * is.
     */
    val data: MutableList<DebugBean> by lazy {
        // The copy is taken on first access, which happens when AdministrationAdapter is built in
        // onCreate, so later additions to the shared list do not show here.
        DebugManage.debugBeanList.toMutableList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val administrationAdapter = AdministrationAdapter()
        binding.rvAdministratorRecyclerview.adapter = administrationAdapter
        // The selected type shows white text on black and the other shows black on white, matching
        // what the long-press handlers set.
        if (DebugManage.serverType == DebugManage.Front) {
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // The i passed in is the adapter position in the reversed list, so position 0 is the
        // newest request. DebugDetailsActivity reads the bean back with getSerializableExtra under
        // the same KEY.
        administrationAdapter.setOnItemClickListener { _, _, i ->
            startActivity(Intent(this, DebugDetailsActivity::class.java).apply {
                putExtra(
                    DebugDetailsActivity.KEY,
                    administrationAdapter.getItem(i)
                )
            })
        }
        // Returning false does not mark the long press as handled.
        binding.tvAdministratorForm.setOnLongClickListener {
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#ffffff"))
            // The serverType setter also stores the value in SPUtils, so the choice outlasts this
            // screen.
            DebugManage.serverType = DebugManage.Front
            false
        }
        binding.tvAdministratorTest.setOnLongClickListener {
            binding.tvAdministratorTest.setTextColor(Color.parseColor("#ffffff"))
            binding.tvAdministratorTest.setBackgroundColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setTextColor(Color.parseColor("#000000"))
            binding.tvAdministratorForm.setBackgroundColor(Color.parseColor("#ffffff"))
            DebugManage.serverType = DebugManage.Test
            false
        }
        // h5
        binding.tvDebugWeb.setOnClickListener {
            startActivity(Intent(this, WebDebuggingActivity::class.java))
        }
        // Only the shared list is emptied, not this screen's copy, so finish closes the screen
        // instead of leaving stale rows.
        binding.tvDebugClear.setOnClickListener {
            DebugManage.clear()
            finish()
        }
        // Reverses the copied list in place after the adapter got it. The adapter holds the same
        // list and has not drawn yet, so no notify is needed.
        data.reverse()
    }

    /**
     * It is an inner class so its constructor can pass the activity's data as the adapter's
     * backing list.
     */
    private inner class AdministrationAdapter : BaseQuickAdapter<DebugBean, BaseViewHolder>(
        R.layout.item_debug_list, data
    ) {
        override fun convert(helper: BaseViewHolder, item: DebugBean) {
            val url = URL(item.url).path
            helper.setText(R.id.item_log_url, url)
        }

    }

}
