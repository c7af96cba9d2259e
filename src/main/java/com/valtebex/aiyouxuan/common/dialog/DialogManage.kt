/*
 * Builds and shows the app's popup dialogs through the XPopup library, one factory method per
 * dialog. Each method creates the popup view, connects the caller's lambdas to that view's
 * confirm, cancel or data callbacks, and sets how the popup may close (back press, outside touch,
 * destroy on dismiss). It then shows the popup, and some methods return the dialog or the shown
 * BasePopupView so the caller can update or close it later. Two methods keep one dialog in a
 * shared field and use the view's tag as a "showing" flag: the tag is set before show and cleared
 * in onDismiss, which stops duplicate popups.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.widget.TextView
import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.NewSearchDrawerModel
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.VerificationModel
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.library_base.AppManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.ArrayList

object DialogManage {
    /**
     * 退出登录
     */
    fun logoutDialog(context: Context, listener: () -> Unit) {
        val dialog = LogoutDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        // No dismiss options are set, so XPopup's default lets back press and outside touch close
        // this dialog as well as its own buttons.
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 视频下载中弹窗
     */
    fun videoDownLoadingDialog(context: Context, listener: () -> Unit): VideoDownLoadingDialog {
        val dialog = VideoDownLoadingDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        // Back press and outside touch are both disabled, so the download dialog closes only
        // through its own controls or through the returned reference the caller keeps.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show()
        return dialog
    }


    /**
     * 实人认证
     */
    fun verification(context: Context, listener: (VerificationModel) -> Unit) {
        val verification = CenterDialogVerification(context)
        verification.callback {
            listener.invoke(it)
        }
        // isDestroyOnDismiss releases the view after it closes, so every call builds a new
        // verification view; the user can close it only through the dialog itself.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(verification)
            .show()
    }

    /**
     * 客服二维码弹窗
     */
    fun kefuCodeDialog(context: Context, bitmap: Bitmap?) {
        val dialog = KefuCodeDialog(context)
        // This only assigns codebitmap when bitmap is non-null; for a null bitmap the dialog keeps
        // its own initial codebitmap value and is still shown.
        bitmap.let {
          it?.let {
              dialog.codebitmap = it
          }
      }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 添加抖音号弹窗
     */
    fun addDouyinnumber(context: Context,
                        bitmap: Bitmap,
                        refreshListener: () -> Unit,
                        listener: () -> Unit) :(AddDouyinNumberDialog) {
        val dialog = AddDouyinNumberDialog(context)
        // Argument order matters: the first lambda is the confirm action and the second is the
        // refresh action.
        dialog.setOnConfirmListener({listener.invoke()},{refreshListener.invoke()})
        dialog.codebitmap = bitmap
        XPopup.Builder(context).asCustom(dialog).show()
        return dialog
    }

    /**
     * 通用弹窗
     */
    fun signInBuyDialog(context: Context,
                        title: String = "",
                        content: String = "",
                        confirmColor: Int = 0,
                        listener: () -> Unit) {
        val dialog = CommonDialog(context)
        // confirmColor is a color resource ID, and 0 means no custom color. For example, 0 is
        // passed through as 0, while a resource ID is resolved to an ARGB int with
        // context.getColor before setData receives it. The cancel and confirm labels are fixed.
        dialog.setData(title, content, "取消", "确定", if (confirmColor == 0) 0 else context.getColor(confirmColor))
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 协议授权弹窗
     */
    fun agreementDialog(context: Context, confirmListener: () -> Unit, cancelListener: () -> Unit) {
        val dialog = AgreementDialog(context)
        // setOnListener takes the confirm action first and the cancel action second.
        dialog.setOnListener({ confirmListener.invoke() }, { cancelListener.invoke() })
        // With back press and outside touch disabled, the user can only leave the agreement dialog
        // through one of its two buttons, so one of the two listeners decides the outcome.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(dialog).show()
    }

    /**
     * 隐私授权弹窗
     */
    fun remendAgreementDialog(context: Context, confirmListener: () -> Unit, cancelListener: () -> Unit) {
        val dialog = RemendAgreementDialog(context)
        dialog.setOnListener({ confirmListener.invoke() }, { cancelListener.invoke() })
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(dialog).show()
    }

    /**
     * Holds the most recent logout-notification dialog across calls; its tag works as a flag that
     * is true while that dialog is showing.
     */
    lateinit var logingunlockDialog: CenterDialogLogoutNotification
    fun logoutNotification(context: Context,title:String,confimString:String,visibi:Boolean, notlistener:()->Unit,listener: () -> Unit){
       // A new dialog is built only when none exists yet, when the call comes from a different
       // context, or when the tag is null or false (not showing). A second call from the same
       // context while the dialog is up is ignored, together with its title and listeners.
       if (!::logingunlockDialog.isInitialized || logingunlockDialog.context != context ||logingunlockDialog.tag == null || logingunlockDialog.tag == false ){
           logingunlockDialog = CenterDialogLogoutNotification(context)
           // The tag is set before show(), so a repeated call made while this dialog is showing
           // fails the guard above.
           logingunlockDialog.tag = true
           logingunlockDialog.title = title
           logingunlockDialog.confimString = confimString
           logingunlockDialog.visis = visibi
           logingunlockDialog.setOnNotificationlistenerListener {notlistener.invoke()  }
           logingunlockDialog.setOnConfirmListener { listener.invoke() }
           XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
               override fun onDismiss(popupView: BasePopupView) {
                   super.onDismiss(popupView)
                   // Clearing the tag on the dismissed view marks it as closed, so the next call
                   // passes the guard and builds a fresh dialog.
                   popupView.tag = false
               }
           }).asCustom(logingunlockDialog).show()
       }
    }

    /**
     * Shared instance for the inquiry-unlock dialog, guarded by the same tag flag as
     * logingunlockDialog.
     */
    lateinit var unlockDialog: RestrictUnlockDialog
    /**
     * 询单限制解锁
     */
    fun restrictUnlockDialog(context: Context, listener: (VerificationModel) -> Unit) {
        // Same guard as logoutNotification: a call with the same context while the dialog is
        // showing does nothing.
        if (!::unlockDialog.isInitialized ||unlockDialog.context != context ||unlockDialog.tag == null || unlockDialog.tag == false ){
            unlockDialog = RestrictUnlockDialog(context)
            //不使用背景渐变动画
            unlockDialog.tag = true
            unlockDialog.callback {
                listener.invoke(it)
            }
            XPopup.Builder(context).customAnimator(EmptyAnimator(unlockDialog)).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // Resets the showing flag so a later call can open the unlock dialog again.
                    popupView.tag = false
                }
            })
                .asCustom(unlockDialog)
                .show()
        }

    }

    /**
     * 子账号管理重新绑定通用弹窗
     */
    fun subAccountManagementBindAgainDialog(
        context: Context,
        title: String = "",
        content: String = "",
        confirmColor: Int = 0,
        listener: () -> Unit
    ) {
        val dialog = CommonDialog(context)
        // Unlike signInBuyDialog, confirmColor goes to setData unchanged, so here it must already
        // be a color value (or 0), not a resource ID.
        dialog.setData(title, content, "取消", "确定", confirmColor)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 团体版提示弹窗
     */
    fun bindTuanTiShiDialog(
        context: Context,
        title: String = "",
        listener: () -> Unit
    ) {
        val dialog = BindTuanTiShiDialog(context)
        dialog.setData(title)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        // Only outside touch is disabled; back press still closes this dialog under XPopup's
        // default.
        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(dialog).show()
    }

    /**
     * 授权流程弹窗
     */
    fun shouquanDialog(context: Context, listener: () -> Unit) {
        val dialog = ShouQuanLiuchengDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 使用流程弹窗
     */
    fun useProcessDialog(context: Context, listener: () -> Unit) {
        val dialog = UseProcessDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 删除抖音号弹窗
     */
    fun deleTiktokDialog(context: Context, listener: () -> Unit) {
        val dialog = DeleTiktokDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 删除规则弹窗
     */
    fun deleRultDialog(context: Context, listener: () -> Unit) {
        val dialog = DeleRultDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }
    /**
     * 快速下单弹窗
     */
    fun quikOrderDialog(context: Context, listener: () -> Unit) {
        val dialog = QuikOrderDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 抖音号(团子)绑定登录 小程序端登陆超出等提示
     */
    fun bindTuanZDialog(
        context: Context,
        listener: (String,Int) -> Unit,
    ): BindTuanZDialog {
        val dialog = BindTuanZDialog(context)
        // The dialog reports a content string and an integer state, and both are forwarded to the
        // caller unchanged.
        dialog.setOnConfirmListener { content,state ->
            listener.invoke(content,state)
        }
        XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(dialog).show()
        // The dialog is returned so the caller can act on it after it is shown.
        return dialog
    }
    /**
     * 修改手机号弹窗
     */
    fun editPhoneDialog(
        context: Context,
        listener: (String,Int) -> Unit,
    ): EditPhoneDialog {
        val dialog = EditPhoneDialog(context)
        // Forwards the content string and integer state reported by the phone-edit dialog.
        dialog.setOnConfirmListener { content, state ->
            listener.invoke(content,state)
        }
        // No shadow background and no status bar are drawn, and back press and outside touch
        // cannot close it, so it closes only through its own controls or the returned reference.
        XPopup.Builder(context).hasShadowBg(false).hasStatusBar(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show()
        return dialog
    }

    /**
     * 选择客户端使用方式
     *
     * isBlack 控制点击返回按钮是否可以消失  false：不可以   true：可以
     */
    fun selectUseTypeDialog(
        context: Context,
        isBlack :Boolean = true,
        listener: (Int) -> Unit,
    ): SelectUseTypeDialog {
        val dialog = SelectUseTypeDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke(it)
        }
        // isBlack feeds dismissOnBackPressed. With the default true, back press closes the dialog;
        // with false, back press is ignored. Outside touch never closes it.
        XPopup.Builder(context).hasShadowBg(false).hasStatusBar(false).dismissOnBackPressed(isBlack).dismissOnTouchOutside(false).asCustom(dialog).show()
        return dialog
    }

    /**
     * 服务商切换弹窗
     */
    fun serviceSwitchDialog(context: Context, listener: () -> Unit) {
        val dialog = ServiceSwitchDialog(context)
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }

    /**
     * 注销账号弹窗
     */
    fun LogOutAccountDialog(context: Context,
                            listener: (String,String,String) -> Unit,
                            codelistener:(TextView) -> Unit): BasePopupView {
        val dialog = LogOutAccountDialog(context)
        // The three strings arrive in the order phone, code and reason.
        dialog.setOnConfirmListener {phone,code,reason ->
            listener.invoke(phone,code,reason)
        }
        // codelistener receives a TextView from the dialog each time the dialog raises its code
        // callback.
        dialog.setCodeListener {
            codelistener.invoke(it)
        }
        // autoDismiss(false) is set, and the method returns the BasePopupView from show() rather
        // than the dialog, so the caller holds the handle used to close it.
        return  XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false).autoDismiss(false).asCustom(dialog).show()
    }

    /**
     * 注销账号成功弹窗
     */
    fun logOutAccountSuccessDialog(context: Context,text:String,listener: () -> Unit){
        val dialog = LogOutAccountSuccessDialog(context)
        dialog.setData("提示",text,"关闭")
        dialog.setOnConfirmListener {
            listener.invoke()
        }
        // The callback runs on every dismissal, not only on the close button. Each dismissal
        // returns the activity stack to MainActivity through AppManager.
        XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                super.onDismiss(popupView)
                //根据添加到的页面栈 退到主页面
                AppManager.backActivity(MainActivity::class.java)
            }
        }).asCustom(dialog).show()
    }

    /**
     * 搜索抽屉
     */
    fun drawerNewSearchActivityDialog(context: Context,
                                      initTop: Boolean,
                                      checkPermission: Boolean = true,
                                      leftdata:ArrayList<String>,
                                      data: ArrayList<NewSearchDrawerModel>,
                                      tPosition:ArrayList<Int>,
                                      permission: String,
                                      pe:String,
                                      ce:String,
                                      confirmListener: (MutableMap<String,Any>) -> Unit,
                                      resetListener:()-> ArrayList<NewSearchDrawerModel>){
        // All inputs are copied onto the drawer view before it is shown; the lists are passed by
        // reference, not copied.
        val view = SearchActivityDrawerPopupView(context)
        view.initTopSteta = initTop
        view.leftdata = leftdata
        view.data = data
        view.tPosition = tPosition

        view.pe = pe
        view.ce = ce
        view.permission = permission
        view.checkPermission = checkPermission

        // Receives the selected filters as a string-keyed map and hands that map to the caller.
        view.confirmListener = { it->
            confirmListener.invoke(it)
        }
        // resetListener returns a list of NewSearchDrawerModel, so the caller supplies the data
        // the view gets back on reset.
        view.resetListener = {
            resetListener.invoke()
        }
        // Because the view is destroyed on dismiss, each call builds a new drawer. Only the lists
        // the caller passes in carry state from one opening to the next.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(view).show()
    }
    /**
     * 添加橱窗弹窗
     */
    fun addTheWindowDialog(context: Context,
                                      data: List<AddWindowMyTitokListModel>,
                                      addDouyinListener: () -> Unit,
                                      confirmListener: (ArrayList<String>) -> Unit
    ): AddTheWindowDialog {

        val dialog = AddTheWindowDialog(context)
        // Data is set before show() so the list is populated when the dialog appears.
        dialog.setData(data)
        dialog.setOnAddDouyinListener {addDouyinListener.invoke() }
        // The confirm callback delivers the selected entries as a list of strings.
        dialog.setOnConfirmListenerListener {confirmListener.invoke(it)}
        XPopup.Builder(context).asCustom(dialog).show()
        return dialog
    }

    /**
     * 报单指定账户
     */
    fun selectedAccountDialog(context: Context,
                              data: MutableList<PushWillSelectImageListModel>,
                              selectType: Int,
                              confirmListener: (Int) -> Unit
    ): SelectedAccountDialog {

        val dialog = SelectedAccountDialog(context)
        // selectType is passed to the dialog with the data, and the confirm callback reports an
        // integer.
        dialog.setData(data,selectType)
        dialog.setOnConfirmListenerListener {confirmListener.invoke(it)}
        XPopup.Builder(context).asCustom(dialog).show()
        return dialog
    }

    /**
     * 视频下载选择抖音号
     */
    fun videoSelectTitokDialog(context: Context,
                              data: List<PushWillMoringTitokListModel>,
                              selectType: Int,
                              confirmListener: (PushWillMoringTitokListModel) -> Unit
    ): VideoSelectTitokDialog {

        val dialog = VideoSelectTitokDialog(context)
        // selectType is passed along with the account list, and confirm delivers one
        // PushWillMoringTitokListModel.
        dialog.setData(data,selectType)
        dialog.setOnConfirmListenerListener {confirmListener.invoke(it)}
        XPopup.Builder(context).asCustom(dialog).show()
        return dialog
    }
    /**
     * 搜索抖音号点击结果
     */
    fun searchTitokResultDialog(context: Context,
                               data: List<PushWillSelectImageListModel>,
                               selectType: Int,
                               confirmListener: (List<PushWillSelectImageListModel>) -> Unit
    ): SearchTitokResultDialog {

        val dialog = SearchTitokResultDialog(context)
        dialog.setData(data,selectType)
        // The dialog reports a single item, which is wrapped with listOf, so the caller's list
        // always holds exactly one element.
        dialog.setOnConfirmListenerListener {confirmListener.invoke(listOf(it))}
        XPopup.Builder(context).asCustom(dialog).show()
        return dialog
    }

    /**
     * 选择时间弹窗
     */
    fun selectTimeNoticeDialog(context: Context, listener: (String,String) -> Unit) {
        val dialog = SelectTimeNoticeDialog(context)
        // The time picker reports a begin and an end string, forwarded in that order.
        dialog.setOnConfirmListener {begin,end ->
            listener.invoke(begin,end)
        }
        XPopup.Builder(context).asCustom(dialog).show()
    }


}
