/*
 * Wraps the user and account endpoints of UserApi as suspend calls that a caller awaits from a
 * coroutine. Each method gets the UserApi service from RetrofitFactory.instance on every call, so
 * the class keeps no fields or state of its own and the calls can run in any order. Methods with
 * several arguments pack them into a string-keyed map and pass it to getBody, which comes from
 * BaseRepository. The two methods that take a single code pass it straight to the endpoint.
 * Results come back in BaseResult unchanged, and nothing here catches exceptions, so any failure
 * thrown by a call reaches the caller.
 */
package com.valtebex.douchacha.ui.module.user.login

import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.CheckBindState
import com.valtebex.aiyouxuan.model.PermissionModel
import com.valtebex.aiyouxuan.model.SubAccountModel
import com.valtebex.aiyouxuan.model.SubAccountUsageModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.aiyouxuan.model.WxLoginModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class LoginRepository : BaseRepository() {

    /**
     * Sends phone, code and reason together in one body; no argument is checked here, so empty
     * strings go to the server as they are.
     */
    suspend fun logoutaccount(
        phone: String,
        code: String,
        reason: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).logoutaccount(
            getBody(
                mapOf(
                    "phone" to phone, "code" to code, "reason" to reason
                )
            )
        )
    }

    /**
     * The share_code and share_reg_type keys are always sent with empty values, so a caller of
     * this method has no way to set them.
     */
    suspend fun fastLogin(phone: String, code: String): BaseResult<UserLoginModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).fastLogin(
            getBody(
                mapOf(
                    "phone" to phone,
                    "code" to code,
                    "share_code" to "",
                    "share_reg_type" to ""
                )
            )
        )
    }

    /**
     * randstr and ticket are passed on untouched beside the phone; sendPhoneBind, sendForgetPwd
     * and sendSubAccountPhoneCode build the same three-key body and differ only in the endpoint
     * they call.
     */
    suspend fun sendLoginReg(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sendLoginReg(
            getBody(
                mapOf(
                    "phone" to phone,
                    "randstr" to randstr,
                    "ticket" to ticket
                )
            )
        )
    }

    /**
     * Takes no arguments and sends no body.
     */
    suspend fun checkBindState(): BaseResult<CheckBindState?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).checkBindState()
    }

    /**
     * Builds the same phone, code and type body as checkOldPhoneCode, so only the choice between
     * the two methods decides which endpoint gets the code.
     */
    suspend fun checkNewPhoneCode(
        phone: String, code: String, type: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).checkNewPhoneCode(
            getBody(
                mapOf(
                    "phone" to phone, "code" to code, "type" to type
                )
            )
        )
    }

    suspend fun checkOldPhoneCode(
        phone: String, code: String, type: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).checkOldPhoneCode(
            getBody(
                mapOf(
                    "phone" to phone, "code" to code, "type" to type
                )
            )
        )
    }

    suspend fun sendPhoneBind(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sendPhoneBind(
            getBody(
                mapOf(
                    "phone" to phone,
                    "randstr" to randstr,
                    "ticket" to ticket
                )
            )
        )
    }

    /**
     * Adds a type key to the three-key body that sendPhoneBind uses.
     */
    suspend fun sendPhoneChange(
        phone: String, randstr: String, ticket: String, type: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sendPhoneChange(
            getBody(
                mapOf(
                    "phone" to phone, "randstr" to randstr, "ticket" to ticket, "type" to type
                )
            )
        )
    }

    suspend fun sendForgetPwd(phone: String, randstr: String, ticket: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sendForgetPwd(
            getBody(
                mapOf(
                    "phone" to phone,
                    "randstr" to randstr,
                    "ticket" to ticket
                )
            )
        )

    }

    /**
     * The first argument is sent as password and the second as new_password, whatever order the
     * map lists them in, so swapping the arguments at a call site swaps the two values the server
     * gets.
     */
    suspend fun resetPwd(password: String, new_password: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).resetPwd(
            getBody(
                mapOf(
                    "new_password" to new_password, "password" to password
                )
            )
        )
    }

    suspend fun retrievePwd(phone: String, password: String, code: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).retrievePwd(
            getBody(
                mapOf(
                    "phone" to phone, "password" to password, "code" to code
                )
            )
        )
    }

    suspend fun logout(): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).logout()
    }

    /**
     * Uses the same phone, code and type body as the phone-code checks but sends it to the unbind
     * endpoint.
     */
    suspend fun unBindWechat(
        phone: String, code: String, type: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).unBindWechat(
            getBody(
                mapOf(
                    "phone" to phone, "code" to code, "type" to type
                )
            )
        )
    }


    suspend fun unBindSubAccount(
        phone: String, code: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).unBindSubAccount(
            getBody(
                mapOf(
                    "phone" to phone, "code" to code
                )
            )
        )
    }

    suspend fun getSubAccount(): BaseResult<SubAccountModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getSubAccount()
    }

    /**
     * Calls the getSubAccountNow endpoint, not a method named after usage, and returns its
     * SubAccountUsageModel result.
     */
    suspend fun getSubAccountUsage(): BaseResult<SubAccountUsageModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getSubAccountNow()
    }

    suspend fun sendSubAccountPhoneCode(
        phone: String, randstr: String, ticket: String
    ): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).sendSubAccountPhoneCode(
            getBody(
                mapOf(
                    "phone" to phone,
                    "randstr" to randstr,
                    "ticket" to ticket
                )
            )
        )
    }


    /**
     * The map mixes a Boolean with strings: isLogin goes out under the key login as a Boolean, not
     * as text.
     */
    suspend fun loginPhoneBind(
        code: String, isLogin: Boolean, open_id: String, phone: String
    ): BaseResult<UserLoginModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).loginPhoneBind(
            getBody(
                mapOf(
                    "code" to code,
                    "login" to isLogin,
                    "open_id" to open_id,
                    "phone" to phone
                )
            )
        )
    }

    suspend fun login(phone: String, password: String): BaseResult<UserLoginModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).login(
            getBody(
                mapOf(
                    "phone" to phone,
                    "password" to password
                )
            )
        )
    }

    /**
     * All three token strings go out under their own names, and nothing here checks that they are
     * non-empty.
     */
    suspend fun oneKeyLogin(
        op_token: String, operator: String, token: String
    ): BaseResult<UserLoginModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).oneKeyLogin(
            getBody(
                mapOf(
                    "op_token" to op_token, "operator" to operator, "token" to token
                )
            )
        )
    }

    /**
     * Both the list and each element in it may be null in the result type, so callers must check
     * at both levels.
     */
    suspend fun permissionList(): BaseResult<List<PermissionModel?>?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).permissionList()
    }

    suspend fun myTeamMember(): BaseResult<TeaMemberModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).myTeamMember()
    }

    suspend fun info(): BaseResult<User?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }

    /**
     * The code goes to wxLogin directly, without getBody, so it is sent however that UserApi
     * method declares it.
     */
    suspend fun wxLogin(code: String): BaseResult<WxLoginModel?> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).wxLogin(code)
    }


    /**
     * Like wxLogin, passes the code straight through instead of building a map body.
     */
    suspend fun phoneBindWz(code: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).phoneBindWz(code)
    }


}
