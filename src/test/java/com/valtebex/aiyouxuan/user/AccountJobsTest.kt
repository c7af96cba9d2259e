/*
 * Drives the app's login, password reset, sign-out, account deletion and team screens under
 * Robolectric as a user would, tapping views and filling fields through Host. Each test then
 * checks the top activity, the latest toast, the visible texts and the global Constant login
 * state. The helpers come in two kinds. Some act through the UI: open, toLogin, code, slide and
 * wechatAnswers. Others set up data directly: register and loginAs through LoginRepository, and
 * stub through the local server from HostApplication.server(). SMS codes are read back from the
 * server's stub/sms endpoint instead of being known in advance, and other stub endpoints seed
 * WeChat identities, team states and reply codes before the UI acts on them.
 */
package com.valtebex.aiyouxuan.user

import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.widget.EditText
import apphost.Host
import apphost.HostApplication
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.device.encrypt.Sha1Util
import com.valtebex.aiyouxuan.common.dialog.CenterDialogVerification
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.main.MainRepository
import com.valtebex.aiyouxuan.ui.module.user.login.BindingPhoneActivity
import com.valtebex.aiyouxuan.ui.module.user.login.BindingWeiXinActivity
import com.valtebex.aiyouxuan.ui.module.user.login.NewCodeLoginActivity
import com.valtebex.aiyouxuan.ui.module.user.login.ResetPasswordsActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.LogoutAccountActivity
import com.valtebex.douchacha.ui.module.user.login.LoginRepository
import com.valtebex.library_base.util.SPUtils
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs of the account and team groups (J06–J17), run as a user runs them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AccountJobsTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own Host and
     * repository.
     */
    private val host = Host()
    private val repo = LoginRepository()

    /**
     * Calls the local server directly with the given method and unwraps its JSON envelope. Missing
     * or JSON-null data gives null, a primitive gives its bare string (for example
     * {"code":200,"data":"123456"} gives "123456"), and an object or array gives its JSON text.
     * Any code other than 200 is thrown as FileNotFoundException carrying msg, which j13 relies on
     * through runCatching.
     */
    private fun stub(path: String, method: String = "GET"): String? {
        val c = URL(HostApplication.server().baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        val o = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        if (o["code"].asInt != 200) throw FileNotFoundException(o["msg"].asString)
        val data = o["data"]
        return if (data == null || data.isJsonNull) null else if (data.isJsonPrimitive) data.asString else data.toString()
    }

    /**
     * The random part lies in 10000000..99999998, so it is always eight digits and the result
     * always has eleven. For example, Math.random() = 0.5 gives 10000000 + 44999999 = 54999999,
     * which makes 13954999999.
     */
    private fun fresh() = "139" + (10000000 + (Math.random() * 89999999).toLong())
    /**
     * Throws when the server holds no SMS for the phone yet (the !! on null); code() wraps each
     * call in runCatching for that reason.
     */
    private fun sms(phone: String) = stub("stub/sms?phone=$phone")!!
    private fun type(id: Int, text: String) = host.screen().findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = Host.tap(host.screen().findViewById(id))
    /**
     * Polls until any visible text contains the given text as a substring; on timeout the message
     * lists every text that was on screen.
     */
    private fun see(text: String, ms: Long = 6000) = assertTrue("$text not in ${host.texts()}", host.until({ host.texts().any { text in it } }, ms))
    /**
     * Compares only the latest toast, and exactly, so a matching toast that a later one replaces
     * before the poll runs is missed.
     */
    private fun toast(text: String) = assertTrue("toast $text, last ${ShadowToast.getTextOfLatestToast()}", host.until({ ShadowToast.getTextOfLatestToast() == text }, 6000))
    private fun wait(ms: Long = 1600) = host.run(ms)   // a user's pause: the app ignores a repeat tap within 1.5 s

    /** The slider page of the captcha dialog: dragged to the end, its script reports as the page does. */
    private fun slide() {
        // The dialog's script interface exists only after its page has loaded, so it is polled for
        // before use. The reply sends ret 0 with a randstr and ticket built from nanoTime, so
        // every slide carries a different ticket.
        assertTrue(host.until({ host.js("AndroidMethod") != null }, 5000))
        (host.js("AndroidMethod") as CenterDialogVerification.Verification)
            .verificationCallback("{\"appid\":\"\",\"randstr\":\"r${System.nanoTime()}\",\"ret\":0,\"ticket\":\"t${System.nanoTime()}\"}")
    }

    /** Taps "get code" (the view with the id), passes the slider, and reads the SMS once it arrives (not an earlier one). */
    private fun code(id: Int, phone: String): String {
        val earlier = runCatching { sms(phone) }.getOrNull()
        // The wait comes first so the get-code tap is not dropped as a repeat of the previous tap;
        // the tap opens the captcha, which slide then passes.
        wait(); tap(id); slide()
        assertTrue(host.until({ runCatching { sms(phone) }.getOrNull().let { it != null && it != earlier } }, 6000))
        return sms(phone)
    }

    /** A new account made as a WeChat user makes one (phone bound to a new WeChat identity), logged in on this device. */
    private fun register(phone: String) = runBlocking {
        // Has the server send the binding SMS, so sms(phone) on the next line finds a code.
        repo.sendPhoneBind(phone, "r", "t")
        // The WeChat identity is named wx-$phone, the same form j09 and j15 seed with stub/device.
        // The app then starts with this login and the profile from info().
        Constant.userLogin = repo.loginPhoneBind(sms(phone), true, "wx-$phone", phone).data
        Constant.userInfo = repo.info().data
    }

    private fun loginAs(phone: String, password: String = "abc12345") = runBlocking {
        // The repository receives the password passed through Sha1Util.encryptToSHA. The default
        // is the same password that passwordLogin types.
        Constant.userLogin = repo.login(phone, Sha1Util.encryptToSHA(password)).data
        Constant.userInfo = repo.info().data
    }

    /** Tap the app's icon (privacy agreement accepted, guide seen) and reach the main screen. */
    private fun open() {
        SPUtils.put("isFirstStartApp", true); SPUtils.put("isFirstStartWelcome", true)
        AppApplication.instance.sdkInit()                                  // what the app starts with once the agreement is accepted
        host.launchApp()
        // While polling, the condition taps "跳过" whenever it is shown. The "&& false" keeps that
        // tap from ending the wait, so only reaching MainActivity counts, within 20 s.
        assertTrue("main screen: ${host.top()} ${host.texts()}", host.until({ host.top() is MainActivity || host.click("跳过") && false }, 20000))
        wait(500)
    }

    /** 我的 → the profile head: the device offers no one-key login (J06), so the code login opens. */
    private fun toLogin() {
        assertTrue(host.click("我的")); wait(500)
        tap(R.id.iv_user_head)
        // A successful tap on the head must land on the code login, because no one-key login is
        // available (see j06).
        assertTrue(host.until({ host.top() is NewCodeLoginActivity }, 5000))
    }

    /** From the main screen to the login screen's password form: the phone, the seeded password, the terms ticked, submitted. */
    private fun passwordLogin(phone: String) {
        open(); toLogin()
        // tvPhoneLogin switches between the code form and the password form; j08 taps it twice to
        // come back to the same form.
        tap(R.id.tvPhoneLogin); wait(300)
        type(R.id.etVerificationCodePhone, phone); type(R.id.etPhoneLoginPassword, "abc12345")
        // cb is the terms box; j07_codeLoginRules shows that the submit is refused without it.
        tap(R.id.cb); tap(R.id.btnVerificationCodeSubmit)
    }

    /** WeChat answers the app's auth request as it does: a SendAuth response sent to the app's WXEntryActivity. */
    private fun wechatAnswers(code: String) {
        val bundle = Bundle()
        // errCode 0 is a successful authorization; the code given is the value the app passes on
        // to its login.
        SendAuth.Resp().apply { errCode = 0; this.code = code; state = "wechat_sdk_demo_test" }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        bundle.putInt("_wxapi_command_type", 1)
        // A context that reports WeChat's package name, so the message goes out as if WeChat had
        // sent it; send returns whether it was delivered.
        val wechat = object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun getPackageName() = "com.tencent.mm" }
        assertTrue(MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = RuntimeEnvironment.getApplication().packageName; this.bundle = bundle; content = "weixin://sendresp"
        }))
    }

    /**
     * Registers a package under WeChat's name with a placeholder signature. Before this call,
     * tapping the WeChat login gives the install toast, as j09 and j14 check.
     */
    private fun installWechat() = Shadows.shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")); applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" } })

    @Test
    fun j06_oneKeyLoginFallsBackToCodeLogin() {
        open(); toLogin()
        // No one-key pre-verification has succeeded on the test device; the code-login hint on the
        // next line confirms which page opened.
        assertFalse(Constant.getIsPreVerify())
        see("未注册的手机号验证后自动注册")
    }

    @Test
    fun j07_smsCodeLogin() {
        open(); toLogin()
        type(R.id.etVerificationCodePhone, "13800000001")
        // The phone is typed first because the get-code tap inside code() needs it; the code read
        // back is then typed into the code field.
        type(R.id.etVerificationCode, code(R.id.etVerificationGetCode, "13800000001"))
        tap(R.id.cb); tap(R.id.btnVerificationCodeSubmit)
        assertTrue(host.until({ host.top() is MainActivity && Constant.isLogin() }, 8000))
        see("星河小店")
    }

    @Test
    fun j07_codeLoginRules() {
        open(); toLogin()
        tap(R.id.etVerificationGetCode); toast("手机号格式有误")          // empty phone field: no captcha, no SMS
        val phone = fresh()
        type(R.id.etVerificationCodePhone, phone)
        val right = code(R.id.etVerificationGetCode, phone)
        // Picks a code sure to be wrong. For example, a right code of 000000 makes takeIf give
        // null, so 111111 is typed.
        type(R.id.etVerificationCode, "000000".takeIf { it != right } ?: "111111")
        // The terms box is not ticked yet, so that check is shown before the code is checked.
        tap(R.id.btnVerificationCodeSubmit); toast("请同意服务条款")
        // The wait lets the second submit count.
        tap(R.id.cb); wait(); tap(R.id.btnVerificationCodeSubmit); toast("验证码错误或已失效")
        // A rejected code leaves the user on the login page, still signed out.
        assertTrue(host.top() is NewCodeLoginActivity); assertFalse(Constant.isLogin())
        type(R.id.etVerificationCode, right); wait(); tap(R.id.btnVerificationCodeSubmit)
        // a new account has no WeChat bound: the app asks to bind one (J15)
        assertTrue(host.until({ host.top() is BindingWeiXinActivity }, 8000))
        // The server now holds an account for the new phone, created by the code login.
        assertEquals(phone, JsonParser.parseString(stub("stub/user?phone=$phone")).asJsonObject["phone"].asString)
    }

    @Test
    fun j08_passwordLogin() {
        passwordLogin("13800000001")
        assertTrue(host.until({ host.top() is MainActivity && Constant.isLogin() }, 8000))
    }

    @Test
    fun j08_passwordRulesAndLoginTypeSwitch() {
        open(); toLogin()
        // Taken once and reused: the same submit view serves both forms, so its enabled state can
        // be read after each switch.
        val submit = host.top().findViewById<View>(R.id.btnVerificationCodeSubmit)
        tap(R.id.tvPhoneLogin); wait()
        type(R.id.etVerificationCodePhone, "13800000001")
        assertFalse(submit.isEnabled)                                   // no password yet
        tap(R.id.tvPhoneLogin); wait(); tap(R.id.tvPhoneLogin); wait()  // back and forth: one rule per type
        type(R.id.etPhoneLoginPassword, "abc"); type(R.id.etVerificationCodePhone, "13800000001"); assertTrue(submit.isEnabled)
        tap(R.id.cb); tap(R.id.btnVerificationCodeSubmit); toast("密码需要8-24位数字、大小写字母组合")
        // abc123456 passes the format rule, so the server answers for the seeded account with a
        // wrong-password error.
        type(R.id.etPhoneLoginPassword, "abc123456"); wait(); tap(R.id.btnVerificationCodeSubmit); toast("账号或密码错误")
        assertFalse(Constant.isLogin())
        tap(R.id.tvPhoneLogin); wait()
        type(R.id.etVerificationCode, "12"); assertTrue(submit.isEnabled)
        // Dropping one digit (10 digits) disables the button, while a 2-digit code is enough to
        // enable it.
        type(R.id.etVerificationCodePhone, "1380000000"); assertFalse(submit.isEnabled)   // code rule: a full phone number
    }

    @Test
    fun j09_wechatLoginNewUserBindsPhone() {
        val phone = fresh()
        // Seeds the server with the WeChat identity for this new phone, in the same wx-$phone form
        // that register uses.
        stub("stub/device?wx=wx-$phone")
        open(); toLogin()
        // The terms box is ticked first, so the refusal comes from WeChat not being installed.
        tap(R.id.cb); tap(R.id.ivWechatLogin); toast("请安装微信后再试")
        installWechat(); wait(); tap(R.id.ivWechatLogin)
        // The new identity has no phone yet, so the app asks for one to be bound.
        wechatAnswers("wxcode-1")
        assertTrue(host.until({ host.top() is BindingPhoneActivity }, 8000))
        type(R.id.etBindingPhonePhone, phone)
        type(R.id.etBindingPhoneCode, code(R.id.etBindingPhoneGetCode, phone))
        host.click("下一步")
        assertTrue(host.until({ host.top() is MainActivity && Constant.isLogin() }, 8000))
        // The signed-in profile carries the phone that was just bound.
        assertEquals(phone, Constant.userInfo!!.phone)
    }

    @Test
    fun j10_resetForgottenPassword() {
        val phone = fresh()
        // The account exists with WeChat bound, but the device starts signed out.
        register(phone); Constant.clearUserData()
        open(); toLogin()
        tap(R.id.tvPhoneLogin); wait(300); host.click("忘记密码")
        assertTrue(host.until({ host.top() is ResetPasswordsActivity }, 5000))
        type(R.id.etResetPasswordPhone, fresh())
        // An unregistered number is refused only after the slider has been passed.
        tap(R.id.etResetPasswordGetCode); slide(); toast("该手机号未注册")
        type(R.id.etResetPasswordPhone, phone)
        val code = code(R.id.etResetPasswordGetCode, phone)
        // The order of refusals is traced by the toasts: code format first (one digit short), then
        // mismatched passwords, then the password rule.
        type(R.id.etResetPasswordCode, code.dropLast(1))
        type(R.id.etResetPasswordPassword1, "Newpass123"); type(R.id.etResetPasswordPassword2, "Newpass124")
        host.click("完成"); toast("验证码格式有误")
        type(R.id.etResetPasswordCode, code); wait(); host.click("完成"); toast("两次输入密码不一致，请重新输入")
        // Letters only, so this fails the password rule even though both entries match.
        type(R.id.etResetPasswordPassword1, "Newpassword"); type(R.id.etResetPasswordPassword2, "Newpassword")
        wait(); host.click("完成"); toast("密码需要8-24位数字、大小写字母组合")
        type(R.id.etResetPasswordPassword1, "Newpass123"); type(R.id.etResetPasswordPassword2, "Newpass123")
        wait(); host.click("完成")
        // reset, then signed in with the new password (this account has WeChat bound)
        assertTrue(host.until({ host.top() is MainActivity && Constant.isLogin() }, 8000))
        assertEquals(phone, Constant.userInfo!!.phone)
    }

    @Test
    fun j11_signOut() {
        // Signed in before launch, so the app opens with the account's session.
        loginAs("13800000001")
        open(); assertTrue(host.click("我的")); wait(500)
        // Sign-out goes through a confirm dialog.
        host.click("退出登录"); wait(300); host.click("确定")
        assertTrue(host.until({ !Constant.isLogin() }, 3000))
        see("立即登录")                                                  // 我的's head as the app shows it signed out (UserFragment.noLogin)
    }

    @Test
    fun j12_tooManyDevicesSendsToLogin() {   // the other codes: StartJobsTest.envelopeCodesAsReceptionInterceptorHandlesThem
        loginAs("13800000001")
        open()
        // Primes the server so that the team request made when 我的 opens answers with code 803.
        stub("stub/next?path=/api-ayx/ayx/slave/api/teamMember/my/team&code=803", "POST")
        host.click("我的"); see("登录人数超过限制")
        // Code 803 clears the login before the user chooses to go to login.
        assertFalse(Constant.isLogin())
        host.click("去登录")
        assertTrue(host.until({ host.top() is NewCodeLoginActivity }, 5000))
    }

    @Test
    fun j13_deleteAccount() {
        val phone = fresh()
        register(phone)
        open(); see("自己使用")                                           // a new account first says how it will be used
        // Leaves the usage prompt, so that 我的 can be reached.
        host.click("自己使用"); wait(300); host.click("确定"); toast("申请已提交")
        assertTrue(host.click("我的")); wait(500)
        host.click("设置"); wait(); host.click("关于我们"); wait(); host.click("注销账号")
        assertTrue(host.until({ host.top() is LogoutAccountActivity }, 5000))
        // Without the agreement box ticked, the logout is refused.
        tap(R.id.btnLogout); toast("请先阅读并同意注销协议")
        tap(R.id.cb); wait(); tap(R.id.btnLogout); wait(500)
        val code = code(R.id.etVerificationGetCode, phone)
        host.click("确定"); toast("请输入正确的验证码")
        type(R.id.etVerificationCode, code); wait(); host.click("确定"); toast("请您填写注销原因")
        type(R.id.edReason, "不再使用"); wait(); host.click("确定")
        see("您的账号已注销！")
        assertFalse(Constant.isLogin())
        // The server no longer knows the phone, so stub throws on the non-200 reply.
        assertTrue(runCatching { stub("stub/user?phone=$phone") }.isFailure)
        host.click("关闭")
        assertTrue(host.until({ host.top() is MainActivity }, 5000))
    }

    @Test
    fun j14_customerService() {
        open(); assertTrue(host.click("我的")); wait(500)
        host.click("联系客服"); see("保存")
        host.click("保存"); toast("保存成功")
        // toLogin starts from 我的, which is already showing.
        toLogin()
        host.click("遇到问题"); see("请前往微信联系客服为您解答")
        // WeChat is not installed in this test.
        host.click("确定"); toast("请安装微信后再试")
    }

    @Test
    fun j15_bindWechatAfterPasswordLogin() {
        passwordLogin("13800000002")
        assertTrue(host.until({ host.top() is BindingWeiXinActivity }, 8000))
        // A password login without a bound WeChat does not sign in; the login completes only after
        // binding.
        assertFalse(Constant.isLogin())
        // WeChat must be installed before 下一步, or the app refuses with the install toast.
        installWechat(); host.click("下一步")
        // Ties the seeded account's phone to the identity the WeChat answer will produce.
        stub("stub/device?wx=wx-13800000002")
        wechatAnswers("wxcode-2")
        assertTrue(host.until({ host.top() is MainActivity && Constant.isLogin() }, 8000))
    }

    @Test
    fun j16_applyToTeamLeaderOrSelfUse() {
        val phone = fresh()
        register(phone)
        open(); see("自己使用")                                           // no team yet: the app asks how it will be used
        host.click("团长"); wait(300); host.click("确定")
        // Waits for the invite-link input that choosing 团长 opens.
        assertTrue(host.until({ host.screen().findViewById<View>(R.id.et_my_live_broadcast_list_search_edit) != null }, 3000))
        host.click("确定"); toast("请输入团长邀请链接")
        val link = host.screen().findViewById<EditText>(R.id.et_my_live_broadcast_list_search_edit)
        // The codes run from a malformed link, to an expired code, to the accepted code XH8888.
        link.setText("https://invite.example/team?code=NOPE"); wait(); host.click("确定"); see("请输入正确的邀请链接")
        link.setText("https://invite.example/team?code=OLD001"); wait(); host.click("确定"); see("团长链接已失效")
        link.setText("https://invite.example/team?code=XH8888"); wait(); host.click("确定"); toast("申请已提交")
        assertTrue(host.until({ Constant.teaMemberModel?.type == 1 }, 5000))   // waiting for the leader
        val other = fresh()
        // A second user is signed in without relaunching; reopening 我的 shows that user's usage
        // prompt.
        Constant.clearUserData(); register(other)
        host.click("我的"); see("自己使用")
        host.click("自己使用"); wait(300); host.click("确定"); toast("申请已提交")
        assertTrue(host.until({ Constant.teaMemberModel?.group_master_name == "系统团长" }, 5000))
        stub("stub/team?phone=$other&type=0", "POST")                      // the system leader takes the user on
        host.click("首页"); wait(); host.click("我的"); see("长期")          // for 800 days: more than two years, shown as 长期
    }

    @Test
    fun j17_leaderEndedOrRefused() {
        val phone = fresh()
        register(phone)
        // Applies to leader XH8888 through the repository, skipping the UI, before the server
        // marks the team state type=2.
        runBlocking { MainRepository().teamJoin("XH8888", 2) }
        stub("stub/team?phone=$phone&type=2", "POST")
        open(); see("团长已终止与您的合作")
        host.click("确定")
        assertTrue(host.until({ runBlocking { repo.myTeamMember() }.data!!.apply }, 5000))   // the notice is acknowledged
    }
}
