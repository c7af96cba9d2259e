package com.valtebex.douchacha.ui.module.user.login

import com.valtebex.library_base.base.BaseResult

internal class SendPhoneChangeHandler(
    private val type: String,
    private val model: LoginViewModel,
) : (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        // Only an exact match with UnBindWx goes to the WeChat LiveData; every other type counts
        // as a phone change.
        if (type == model.UnBindWx) {
            model.sendWehcatChangeCodeLiveData.value = it
        } else {
            model.sendPhoneChangeCodeLiveData.value = it
        }
    }
}
