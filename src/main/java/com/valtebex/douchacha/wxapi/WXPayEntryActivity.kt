/*
 * Shows a pay result layout while the WeChat SDK delivers a payment response through
 * CommonKey.wxApi. It then passes the raw error code to PayManage.completeListener and closes. A
 * new launch and a reused instance both send their intent to the same handler.
 */
package com.valtebex.douchacha.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valtebex.library_sdk.CommonKey
import com.valtebex.library_sdk.PayManage
import com.valtebex.library_sdk.databinding.PayResultBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI
    private lateinit var binding: PayResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before handleIntent so that onResp, if it is called back during that
        // call, can reach binding.payResult without an uninitialized-property error.
        binding = PayResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonKey.wxApi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            binding.payResult.post {
                PayManage.completeListener.invoke(baseResp.errCode)
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)
        CommonKey.wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}
}
