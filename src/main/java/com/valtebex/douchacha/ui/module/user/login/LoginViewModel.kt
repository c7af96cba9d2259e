/*
 * Exposes account operations (password, SMS-code, one-key and wxLogin sign-in, phone binding and
 * change, password reset and retrieval, logout, account cancellation, team, permission and
 * sub-account data) to the UI as observable results. Each public method hands executeResponse a
 * lambda that calls the matching LoginRepository function. In the callback it assigns the
 * BaseResult it receives to one StateLiveData field. No method returns a value, so screens must
 * observe the right field before calling. Several fields are shared by more than one method, and
 * the three string tags supply default type arguments and choose the target stream in
 * sendPhoneChange.
 */
package com.valtebex.douchacha.ui.module.user.login

import com.valtebex.aiyouxuan.model.CheckBindState
import com.valtebex.aiyouxuan.model.PermissionModel
import com.valtebex.aiyouxuan.model.SubAccountModel
import com.valtebex.aiyouxuan.model.SubAccountUsageModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.aiyouxuan.model.WxLoginModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class LoginViewModel : BaseViewModel<LoginRepository>() {

    /**
     * Shared by sendLoginReg, sendForgetPwd and sendPhoneBind, so an observer cannot tell from the
     * value alone which of those three requests produced it.
     */
    var sendCodeLiveData = StateLiveData<BaseResult<Any>>()
    /**
     * All these fields are var, so assigning a new StateLiveData to one leaves observers attached
     * to the old instance without further updates. Callbacks write to whatever instance the field
     * holds when they run.
     */
    var codeLoginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    var oneKeyLoginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    /**
     * Receives results from both login and loginPhoneBind, so a screen observing password login
     * also sees the phone-bind result.
     */
    var loginLiveData = StateLiveData<BaseResult<UserLoginModel>>()
    var wxLoginLiveData = StateLiveData<BaseResult<WxLoginModel>>()
    var infoLiveData = StateLiveData<BaseResult<User>>()
    var myTeamMemberData = StateLiveData<BaseResult<TeaMemberModel>>()
    var permissionLiveData = StateLiveData<BaseResult<List<PermissionModel>>>()
    var logoutLiveData = StateLiveData<BaseResult<Any>>()
    var logoutAccountData = StateLiveData<BaseResult<Any>>()
    var resetPwdLiveData = StateLiveData<BaseResult<Any>>()
    var retrievePwdLiveData = StateLiveData<BaseResult<Any>>()
    var checkBindStateLiveData = StateLiveData<BaseResult<CheckBindState>>()
    var phoneBindWzLiveData = StateLiveData<BaseResult<Any>>()
    var sendPhoneChangeCodeLiveData = StateLiveData<BaseResult<Any>>()
    var sendWehcatChangeCodeLiveData = StateLiveData<BaseResult<Any>>()
    var sendSubAccountPhoneCodeData = StateLiveData<BaseResult<Any>>()
    var checkOldPhoneCodeLiveData = StateLiveData<BaseResult<Any>>()
    var checkNewPhoneCodeLiveData = StateLiveData<BaseResult<Any>>()
    var unBindWechatData = StateLiveData<BaseResult<Any>>()
    var unBindSubAccountData = StateLiveData<BaseResult<Any>>()
    var subAccountData = StateLiveData<BaseResult<SubAccountModel>>()
    var subAccountUsageModelData = StateLiveData<BaseResult<SubAccountUsageModel>>()


    /**
     * These tags are ordinary instance properties, not constants. checkOldPhoneCode,
     * checkNewPhoneCode and unBindWechat take them as default type arguments, and sendPhoneChange
     * compares its type against UnBindWx.
     */
    val UserPhone = "UserPhone"
    val RawPhone = "RawPhone"
    val UnBindWx = "UnBindWx"

    fun unBindSubAccount(phone: String, code: String) {
        executeResponse({ mRepository.unBindSubAccount(phone, code) }) {
            unBindSubAccountData.value = it
        }
    }

    fun getSubAccount() {
        executeResponse({ mRepository.getSubAccount() }) {
            subAccountData.value = it
        }
    }

    /**
     * The phone, randstr and ticket values are forwarded unchanged, and the result lands on the
     * shared sendCodeLiveData stream.
     */
    fun sendLoginReg(phone: String, randstr: String, ticket: String) {
        executeResponse({ mRepository.sendLoginReg(phone, randstr, ticket) }) {
            sendCodeLiveData.value = it
        }
    }

    fun oneKeyLogin(op_token: String, operator: String, token: String) {
        executeResponse({ mRepository.oneKeyLogin(op_token, operator, token) }) {
            oneKeyLoginLiveData.value = it
        }
    }

    fun sendForgetPwd(phone: String, randstr: String, ticket: String) {
        executeResponse({ mRepository.sendForgetPwd(phone, randstr, ticket) }) {
            sendCodeLiveData.value = it
        }
    }

    fun sendPhoneBind(phone: String, randstr: String, ticket: String) {
        executeResponse({ mRepository.sendPhoneBind(phone, randstr, ticket) }) {
            sendCodeLiveData.value = it
        }
    }

    /**
     * Delegates to the repository's fastLogin rather than a function of the same name, and reports
     * on codeLoginLiveData, separate from loginLiveData.
     */
    fun codeLogin(phone: String, code: String) {
        executeResponse({ mRepository.fastLogin(phone, code) }) {
            codeLoginLiveData.value = it
        }
    }


    fun login(phone: String, password: String) {
        executeResponse({ mRepository.login(phone, password) }) {
            loginLiveData.value = it
        }
    }

    fun wxLogin(code: String) {
        executeResponse({ mRepository.wxLogin(code) }) {
            wxLoginLiveData.value = it
        }
    }

    /**
     * The isLogin and open_id values are passed through untouched. The outcome is written to
     * loginLiveData, not wxLoginLiveData.
     */
    fun loginPhoneBind(code: String, isLogin: Boolean, open_id: String, phone: String) {
        executeResponse({ mRepository.loginPhoneBind(code, isLogin, open_id, phone) }) {
            loginLiveData.value = it
        }
    }

    fun info() {
        executeResponse({ mRepository.info() }) {
            infoLiveData.value = it
        }
    }

    fun myTeamMember() {
        executeResponse({ mRepository.myTeamMember() }) {
            myTeamMemberData.value = it
        }
    }


    fun permissionList() {
        executeResponse({ mRepository.permissionList() }) {
            permissionLiveData.value = it
        }
    }

    fun resetPwd(password: String, new_password: String) {
        executeResponse({ mRepository.resetPwd(password, new_password) }) {
            resetPwdLiveData.value = it
        }
    }

    fun retrievePwd(phone: String, password: String, code: String) {
        executeResponse({ mRepository.retrievePwd(phone, password, code) }) {
            retrievePwdLiveData.value = it
        }
    }

    fun logout() {
        executeResponse({ mRepository.logout() }) {
            logoutLiveData.value = it
        }
    }


    /**
     * Unlike logout, this needs a phone, a verification code and a reason, and it reports on its
     * own logoutAccountData stream.
     */
    fun logoutaccount(phone: String, code: String, reason: String) {
        executeResponse({ mRepository.logoutaccount(phone, code, reason) }) {
            logoutAccountData.value = it
        }
    }

    fun getSubAccountUsage() {
        executeResponse({ mRepository.getSubAccountUsage() }) {
            subAccountUsageModelData.value = it
        }
    }
    fun checkBindState() {
        executeResponse({ mRepository.checkBindState() }) {
            checkBindStateLiveData.value = it
        }
    }

    fun phoneBindWz(code: String) {
        executeResponse({ mRepository.phoneBindWz(code) }) {
            phoneBindWzLiveData.value = it
        }
    }


    /**
     * Example: with type equal to UnBindWx the result goes to sendWehcatChangeCodeLiveData, while
     * RawPhone, UserPhone or any other string goes to sendPhoneChangeCodeLiveData. The match is
     * exact string equality.
     */
    fun sendPhoneChange(phone: String, randstr: String, ticket: String, type: String) {
        executeResponse({ mRepository.sendPhoneChange(phone, randstr, ticket, type) }) {
            // The code type decides which screen's live data receives the result
            if (type == UnBindWx) {
                sendWehcatChangeCodeLiveData.value = it
            } else {
                sendPhoneChangeCodeLiveData.value = it
            }
        }
    }

    fun sendSubAccountPhoneCode(phone: String, randstr: String, ticket: String) {
        executeResponse({ mRepository.sendSubAccountPhoneCode(phone, randstr, ticket) }) {
            sendSubAccountPhoneCodeData.value = it
        }
    }

    /**
     * Callers verifying the current phone can omit type, which defaults to the RawPhone tag.
     */
    fun checkOldPhoneCode(phone: String, code: String, type: String = RawPhone) {
        executeResponse({ mRepository.checkOldPhoneCode(phone, code, type) }) {
            checkOldPhoneCodeLiveData.value = it
        }
    }

    /**
     * Without an explicit type, the new-phone check sends the UserPhone tag.
     */
    fun checkNewPhoneCode(phone: String, code: String, type: String = UserPhone) {
        executeResponse({ mRepository.checkNewPhoneCode(phone, code, type) }) {
            checkNewPhoneCodeLiveData.value = it
        }
    }

    /**
     * The type defaults to UnBindWx, the same tag that routes sendPhoneChange results to the
     * wxLogin-related code stream.
     */
    fun unBindWechat(phone: String, code: String, type: String = UnBindWx) {
        executeResponse({ mRepository.unBindWechat(phone, code, type) }) {
            unBindWechatData.value = it
        }
    }
}
