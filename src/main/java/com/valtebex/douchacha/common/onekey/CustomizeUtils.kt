/*
 * Sets up the look of a one-key login screen built on the MobSDK SecVerify library. customizeUi
 * returns fixed UiSettings, and buildCustomView returns extra views that RelativeLayout rules pin
 * near the bottom of the screen. The agreement line comes from buildSpanString. It reads the
 * cellular operator type, stores the matching terms URL in the shared url field and marks three
 * clickable, coloured ranges. The operator-terms click handler reads that field only when tapped,
 * so customizeUi must run before any such tap can open the right page.
 */
package com.valtebex.douchacha.common.onekey

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.utils.SystemClickUtil
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SPUtils
import com.mob.MobSDK
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.ui.AgreementPage
import com.mob.tools.utils.ResHelper

object CustomizeUtils {
    /**
     * Terms URL set by buildSpanString and read by the operator-terms click handler. It is
     * assigned only for operator types 1, 2 and 3; for any other type it keeps an earlier value,
     * or null.
     */
    private var url: String? = null

    fun customizeUi(): UiSettings {
        SPUtils.getBoolean("DarkPattern")
        //总的背景颜色
        val statusBgColor: Int = R.color.cl_black2
        // Logo, number, slogan and button positions are given as plain numbers (70, 135, 175,
        // 240), while text sizes come from dimen resources. Building the agreement text here also
        // refreshes url.
        return UiSettings.Builder()
            .setAgreementUncheckHintType(0)
            .setNavColorId(statusBgColor)
            .setNavTransparent(true)
            .setNavHidden(false)
            .setBackgroundImgId(statusBgColor)
            .setNavCloseImgId(R.drawable.ic_back)
            .setNavCloseImgHidden(false)
            .setLogoImgId(R.drawable.ic_logo)
            .setLogoHidden(false)
            .setLogoWidth(120)
            .setLogoHeight(26)
            .setLogoOffsetY(70)
            //号码
            .setNumberColorId(R.color.black)
            .setNumberSizeId(R.dimen.sec_verify_text_size_xl)
            .setNumberOffsetY(135)
            //切换账号
            .setSwitchAccHidden(true)
            //登陆按钮
            .setLoginBtnImgId(R.drawable.bg_change_red_rounded40)
            .setLoginBtnTextId(R.string.sec_verify_one_key_login)
            .setLoginBtnTextColorId(R.color.white)
            .setLoginBtnTextSize(R.dimen.sec_verify_text_size_s)
            .setLoginBtnWidth(250)
            .setLoginBtnHeight(45)
            .setLoginBtnOffsetY(240)
            //复选框
            .setCheckboxHidden(false)
            .setCheckboxImgId(R.drawable.selector_check)
            .setCheckboxDefaultState(false)
            //底部隐私
            .setAgreementHidden(false)
            .setSloganOffsetY(175)
                //状态栏字体颜色
            .setImmersiveTheme(true)
            .setImmersiveStatusTextColorBlack(true)
            .setAgreementText(buildSpanString())
            .setAgreementOffsetBottomY(24)
            .build()
    }


    /**
     * Returns three views in this order: the divider row with its label, a 1 by 1 pixel TextView,
     * and the phone icon. Each call creates new views.
     */
    fun buildCustomView(context: Context): List<View> {
        SPUtils.getBoolean("DarkPattern")

        //其他方式登录  start
        val linearLayout = LinearLayout(context)
        val rl = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        // Centred horizontally and anchored to the bottom. ResHelper.dipToPx turns the 135 dp lift
        // and the 35 dp side insets into pixels, so spacing scales with screen density.
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rl.bottomMargin = ResHelper.dipToPx(context, 135)
        rl.rightMargin = ResHelper.dipToPx(context, 35)
        rl.leftMargin = ResHelper.dipToPx(context, 35)
        linearLayout.layoutParams = rl
        val textView = TextView(context)
        textView.id = R.id.customized_view_id
        textView.text = "其它方式登录"
        //        上面 linearLayout设置间线 下面textview提着
        textView.setTextColor(context.getColor(R.color.black))
        val left = View(context)
        val right = View(
            context
        )
        left.setBackgroundResource(R.color.cl_black4)
        right.setBackgroundResource(R.color.cl_black4)
        //        linearLayout布局
        val lp: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(0, 2)
                .apply { weight = 1f }
        // Both lines share one LayoutParams. Width 0 with weight 1 splits the row's spare width
        // equally between them, and the 2 px height draws a thin rule on each side of the label.
        left.layoutParams = lp
        right.layoutParams = lp
        // The order in which views are added places the left line, then the label, then the right
        // line.
        linearLayout.addView(left)
        linearLayout.addView(textView)
        linearLayout.addView(right)
        //        第三方运营商登录按钮

        val view1 = TextView(context)
        view1.id = R.id.customized_btn_id_2
        // The 1 by 1 pixel size keeps this view nearly invisible. It carries an id and sits at the
        // same 80 dp bottom margin as the icon.
        val lp1 = RelativeLayout.LayoutParams(1, 1)
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp1.bottomMargin = ResHelper.dipToPx(context, 80)
        view1.layoutParams = lp1

        val view2 = ImageView(context)
        view2.id = R.id.customized_btn_id_3
        val drawable: Drawable = context.resources.getDrawable(R.drawable.ic_user_longin_phone)
        view2.setImageDrawable(drawable)
        val lp2 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Uses the same bottom anchoring and 80 dp margin as view1, so the icon and that view
        // share one spot.
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp2.bottomMargin = ResHelper.dipToPx(context, 80)
        view2.layoutParams = lp2

        //        底部隐私文件 start
        val tv_1 = TextView(context)
        // Plain sentence plus two agreement links. Each link opens its page from Constant in
        // WebHtmlActivity through clickDelay.
        val tv_user = TextView(context)
        val tv_sec = TextView(context)
        tv_1.text = "未注册手机号验证后自动登录，且代表您已阅读并同意"
        tv_1.setTextColor(context.getColor(R.color.black))
        tv_1.isClickable = true
        tv_user.text = "《用户协议》"
        tv_user.setTextColor(context.getColor(R.color.cl_blue4))
        tv_user.isClickable = true
        tv_sec.text = "《隐私政策》"
        tv_sec.setTextColor(context.getColor(R.color.cl_blue4))
        tv_sec.isClickable = true
        tv_sec.clickDelay {
            WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }
        tv_user.clickDelay {
            WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }

        val v_linearLayout = LinearLayout(context)
        val v_rl = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        v_rl.addRule(RelativeLayout.CENTER_HORIZONTAL)
        v_rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // This row is lifted 24 dp from the bottom, with 5 dp margins on each side.
        v_rl.bottomMargin = ResHelper.dipToPx(context, 24)
        v_rl.leftMargin = ResHelper.dipToPx(context, 5)
        v_rl.rightMargin = ResHelper.dipToPx(context, 5)
        v_linearLayout.layoutParams = v_rl

        v_linearLayout.addView(tv_1)
        v_linearLayout.addView(tv_user)
        v_linearLayout.addView(tv_sec)
        //        底部隐私文件 end


        //        其他方式登录 end
        val customViews = ArrayList<View>()
        // Only these three views go into the returned list.
        customViews.add(linearLayout)
        customViews.add(view1)
        customViews.add(view2)

        return customViews
    }

    /**
     * Builds "同意" + operator label + "及《用户协议》《隐私政策》". It colours the whole text with textColor1,
     * then overlays textColor2 and a click handler on each of the three link ranges.
     */
    private fun buildSpanString(): SpannableString {
        SPUtils.getBoolean("DarkPattern")
        val text = "同意"
        var spanName = ""
        // getCellularOperatorType may be called up to three times. Types 1, 2 and 3 each pick
        // their own label and URL; any other value leaves spanName empty.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            spanName = "《中国移动认证服务条款》"
            url = "https://wap.cmpassport.com/resources/html/contract.html"
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            spanName = "《中国联通认证服务条款》"
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html"
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            spanName = "《中国电信认证服务条款》"
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl="
        }
        val string = text +
                spanName +
                "及《用户协议》《隐私政策》"
        val textColor1 =
            MobSDK
                .getContext()
                .resources
                .getColor(R.color.black)
        val textColor2 = MobSDK.getContext().resources.getColor(R.color.cl_blue4)
        val spannableString = SpannableString(string)
        val accessOsPrivacy = "《用户协议》"
        val accessOsPrivacy2 = "《隐私政策》"

        // "同意" is two characters, so a label of length n occupies [2, 2+n). With an empty
        // spanName, indexOf returns 0 and the operator spans below cover zero characters.
        val start = string.indexOf(spanName)

        val spanListener: ClickableSpan = object : ClickableSpan() {
            // Removing the underline leaves colour as the only mark of a link.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // A rapid repeat tap is ignored, so one tap opens one page.
                if (SystemClickUtil.isDoubleClick()) return
                // url is read at tap time rather than build time, so a later buildSpanString call
                // changes where an existing span leads.
                WebHtmlActivity.start(url!!, spanName, true, false)
            }
        }
        // The base colour covers the full text first. The textColor2 spans are added afterwards,
        // so they apply on top for their ranges.
        spannableString.setSpan(
            ForegroundColorSpan(textColor1),
            0,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            spanListener,
            start,
            start + spanName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(textColor2),
            start,
            start + spanName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // accessOsPrivacy is a non-empty literal, so this check passes and the block below always
        // runs.
        val accessOsPrivacy1 =
            if (TextUtils.isEmpty(accessOsPrivacy)) {
                ""
            } else {
                accessOsPrivacy
            }
        if (!TextUtils.isEmpty(accessOsPrivacy1)) {
            // "及" adds one character after the label, so with a label of length n the
            // user-agreement link starts at 3+n. Its six characters end it at 9+n.
            val first = string.indexOf(accessOsPrivacy)
            val firstEnd = first + accessOsPrivacy.length
            val firstSpanListener: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    if (SystemClickUtil.isDoubleClick()) return
                    WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
                }
            }
            spannableString.setSpan(
                firstSpanListener,
                first,
                firstEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(textColor2),
                first,
                firstEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val accessOsPrivacy22 =
            if (TextUtils.isEmpty(accessOsPrivacy2)) {
                ""
            } else {
                accessOsPrivacy2
            }
        if (!TextUtils.isEmpty(accessOsPrivacy22)) {
            // lastIndexOf finds the privacy link at 9+n. It ends at 15+n, which equals
            // string.length.
            val second = string.lastIndexOf(accessOsPrivacy2)
            val secondEnd = second + accessOsPrivacy2.length
            val secondSpanListener: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    if (SystemClickUtil.isDoubleClick()) return
                    WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
                }
            }
            spannableString.setSpan(
                secondSpanListener,
                second,
                secondEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(textColor2),
                second,
                secondEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The returned text holds one base colour span plus a click span and a colour span for
        // each of the three ranges.
        return spannableString
    }

    /**
     * Shows the library's AgreementPage in MobSDK's context. The URL goes under
     * extra_agreement_url, and the title goes under privacy only when it is non-empty. A null or
     * empty URL returns before anything is created.
     */
    private fun gotoAgreementPage(agreementUrl: String?, title: String?) {
        if (TextUtils.isEmpty(agreementUrl)) {
            return
        }
        val page = AgreementPage()
        val intent = Intent()
        intent.putExtra("extra_agreement_url", agreementUrl)
        if (!TextUtils.isEmpty(title))
            intent.putExtra("privacy", title)
        page.show(MobSDK.getContext(), intent)
    }

}
