/*
 * Shows a centered XPopup dialog that presents the app's user agreement and privacy notice as one
 * styled block of text, in which the bracketed agreement titles open WebHtmlActivity at the
 * matching URL from Constant. The caller registers confirm and cancel callbacks through
 * setOnListener. onCreate binds the layout named by getImplLayoutId, builds the text and wires
 * both buttons so each first dismisses the dialog and then runs its callback.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.DialogAgreementBinding
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SpannableStringUtils
import com.lxj.xpopup.core.CenterPopupView

class AgreementDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogAgreementBinding

    /**
     * Stays null until setOnListener is called, and a null listener means the button only
     * dismisses the dialog.
     */
    private var confirmListener: (() -> Unit)? = null

    private var cancelListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // contentView is inflated by CenterPopupView from getImplLayoutId, so the binding can be
        // created here but not in the constructor.
        binding = DialogAgreementBinding.bind(contentView)
        // The text is built segment by segment so each bracketed title can carry its own colour
        // and click action, giving five links in all: the user agreement twice and the privacy
        // policy three times.
        binding.tvDialogAgreementContent.text = SpannableStringUtils.getBuilder()
            .appendStr("欢迎使用爱优选！\n")
            .appendStr("在使用本软件前，请您仔细阅读并确保充分理解爱优选")
            .appendStr("《用户协议》")
            .setForegroundColor(context.getColor(R.color.cl_blue4))
            .setClickSpan {
                WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
            }
            .appendStr("和")
            .appendStr("《隐私政策》")
            .setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_blue4))
            .appendStr(
                ",特别是以加粗方式进行标识的条款。\n" +
                    "\n"
            )
            .appendStr("1.您可以通过")
            .appendStr("《隐私政策》")
            .setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_blue4))
            .appendStr("了解我们如何收集、使用、存储您的个人信息，以及您拥有哪些权利等事宜。\n" +
                "\n" +
                "2.为实现您的注册、登录、更改手机号、注销手机号、快捷登录等功能，我们需要收集您的手机号，账号密码，微信绑定关系及短信验证码。\n" +
                "\n" +
                "3.您在使用爱优选时，我们会向您申请相关权限：" +
                "①相机、相册、麦克风、剪切板、设备存储系统的读取权限（用以使用工具功能）；" +
                "②获取订单相关信息，可能有第三方支付账号所显示的昵称，头像，不会收集您的账户信息（用以帮助您顺利交易）。其他功能所必须的权限，我们会向您申请。您有权拒绝提供以上权限，仅会使您无法使用上述功能，但不影响您正常使用爱选的其他功能。\n" +
                "\n" +
                "4.为了保障软件与服务的安全运行、运营的质量及效率，我们将采集您的SIM卡信息，设备信息（包括IMEI、MEID、Android ID、IMSI、GUID、MAC地址）。\n" +
                "\n" +
                "5.我们的产品中集成了友盟等第三方服务商，以SDK形式提供能力和服务，例：友盟+SDK（提供正常统计服务）、SDK－Bugly（崩溃统计）、SDK－OpenWeChat（微信登录）、SDK－alipay（支付宝支付）、极光推送SDK（帮助提升推送消息触达和保障系统运行稳定）、MobTech秒验SDK（一键登录）、腾讯浏览服务SDK。\n" +
                "\n" +
                "6.除非依据法律法规或双方约定，我们仅会在实现目的所必需的时间内留存您的相关个人信息。在您注销账号时，我们将根据法律法规删除您的个人信息。为保障您的信息安全，我们努力采取各种合理的物理、电子和管理方面的安全措施来保护您的信息，使您的信息不会被泄漏、毁损或者丢失。\n" +
                "\n" +
                "7.您有权注销您的账户，您可以在APP中通过<我的—设置—关于我们—注销账户>或联系客服进行注销。\n" +
                "\n" +
                "详细内容请阅读爱优选")
            .appendStr("《用户协议》")
            .setForegroundColor(context.getColor(R.color.cl_blue4))
            .setClickSpan {
                WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
            }
            .appendStr("和")
            .appendStr("《隐私政策》")
            .setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_blue4))
            .create()

        // Without a LinkMovementMethod the TextView does not pass taps to clickable spans, so none
        // of the agreement links would respond.
        binding.tvDialogAgreementContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvDialogAgreementConfirm.clickDelay {
            // The callback runs inside dismissWith, so the listener fires once the dismissal has
            // finished rather than while the dialog is still showing.
            dismissWith {
                confirmListener?.invoke()
            }
        }

        binding.tvDialogAgreementCancel.clickDelay {
            dismissWith {
                cancelListener?.invoke()
            }
        }
    }

    /**
     * The fields are read only when a button is tapped, so the callbacks can be set any time
     * before then, and a second call replaces both.
     */
    fun setOnListener(confirmListener: (() -> Unit), cancelListener: (() -> Unit)) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement
}
