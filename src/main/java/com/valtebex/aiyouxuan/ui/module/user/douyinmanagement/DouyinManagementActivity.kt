/*
 * Shows the user's authorised Douyin accounts, lets them add one by scanning a QR code and delete
 * one. On start the loading view shows, and refresh() asks the view model for the list, whose
 * observer picks one of five views through showEmpty. The add button asks for a QR code; its
 * result becomes a 960×960 bitmap in a dialog, and a poll every 3 seconds then asks for the
 * authorisation result. A result whose message is exactly "授权成功" stops the poll, closes the dialog
 * and reloads the list. The poll subscription is shared by startCodeResult, stopCodeResult and
 * onDestroy.
 */
package com.valtebex.aiyouxuan.ui.module.user.douyinmanagement

import android.view.View
import android.widget.Toast
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.AddDouyinNumberDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.common.utils.QRCodeUtil
import com.valtebex.aiyouxuan.databinding.ActivityDouyinManagementBinding
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class DouyinManagementActivity : BaseActivity<DouyinManagementViewModel, ActivityDouyinManagementBinding>() {

    companion object {
        private var instance: WeakReference<DouyinManagementActivity>? = null
        /**
         * The !! throws a NullPointerException if initView has not yet run or the activity has
         * been garbage-collected.
         */
        fun getInstance(): DouyinManagementActivity = instance?.get()!!

        fun start() {
            AppManager.startActivity(DouyinManagementActivity::class.java)
        }
    }

    /**
     * Holds the polling subscription. The isInitialized checks guard every use, since it stays
     * unassigned until the first QR code arrives.
     */
    lateinit var couponsPopDisposable: Disposable

    override fun getBindingRoot() {
        binding = ActivityDouyinManagementBinding.inflate(layoutInflater)
    }

    /**
     * Inner class, so each row can reach mViewModel and mContext for the delete flow.
     */
    private val mAdapter by lazy {
        MyLiveBroadcastListAdapter()
    }

    override fun initView() {
        instance = WeakReference(this)
        binding.ivMyLiveBroadcastGroupBack.clickDelay { finish() }
        // Values are View visibilities, in the order loading, no content, no network, no login,
        // list. Only the loading view shows at first.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        binding.rvMyLiveBroadcastListRecyclerView.adapter = mAdapter
        binding.btAddDouyinNumber.clickDelay {
            mViewModel.createQrCode()
        }
    }

    /**
     * Assigned only when a create-QR result yields a bitmap; the update and poll-result observers
     * read it, so they rely on that path having run first.
     */
    lateinit var addDouyinnumber: AddDouyinNumberDialog
    override fun initData() {
        refresh()
        // The second block shows the returned message as a toast. The dialog's refresh callback
        // asks for a new code, and its last callback does nothing.
        mViewModel.createQrCodeData.observe(this, {
            it.data?.let { data ->
                data.url?.let { url ->
                    QRCodeUtil.createQRCodeBitmap(url, 960, 960)?.let { it ->
                        addDouyinnumber = DialogManage.addDouyinnumber(
                            mContext,
                            it,
                            { mViewModel.updateQrCode() }) {

                        }
                        // Polling starts only once the dialog is built, using the state_id from
                        // this same response.
                        startCodeResult(data.state_id)
                    }
                }
            }

        }, {
            ToastUtils.showShortToast(it.msg)
        })
        // Only swaps the bitmap in the open dialog; the poll keeps the state_id it already has.
        mViewModel.updateQrCodeData.observe(this, {
            it.data?.let { data ->
                data.url?.let { url ->
                    QRCodeUtil.createQRCodeBitmap(url, 960, 960)?.let { it ->
                        addDouyinnumber.updateCode(it)
                    }
                }
            }

        }, {
            ToastUtils.showShortToast(it.msg)
        })
        // Both branches dismiss the loading dialog and stop the pull-to-refresh spinner. A null
        // list counts as empty and shows the no-content view.
        mViewModel.myTiktoksListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            val list = it.data
            if (!list.isNullOrEmpty()) {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                mAdapter.setList(list)
            } else {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
            }
        }, {
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            LoadingDialog.getInstance().dismiss()
            showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
        })
        mViewModel.deleteTiktokData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // The list is refreshed and DELEDOUYIN is posted only when the server returns true.
            if (it.data == true) {
                // Reloading the list brings back the loading or no-login state through the usual
                // observer path.
                refresh()
                ToastUtils.showShortToast("账号已删除")
                EventBusUtils.post(EventCode.DELEDOUYIN)
            }
        }, {
            ToastUtils.showShortToast(it.msg)
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.getCodeResultData.observe(this,{
            // Only this exact message ends polling; any other reply, and any failure (its block is
            // empty), leaves the poll running.
            if (it.msg == "授权成功"){
                stopCodeResult()
                if (addDouyinnumber != null) {
                    addDouyinnumber.dialog.dismiss()
                }
                refresh()
            }
        },{

        })
    }
    fun startPacName(packagename:String){

        try {
            // With no launch intent for the package, the call throws and the toast below is shown
            // instead.
            startActivity(packageManager.getLaunchIntentForPackage(packagename))
        } catch (e: Exception) {
            Toast.makeText(this, "请安装抖音后再试", Toast.LENGTH_LONG).show()
        }
    }
    override fun initListener() {
        binding.srlMyLiveBroadcastListRefresh.setOnRefreshListener {
            refresh()
        }
    }


    //开启定时器判断抖音授权码是否获取成功
    fun startCodeResult(id:String) {
        // Disposing any earlier poll first keeps two timers from querying different state ids at
        // once.
        if (::couponsPopDisposable.isInitialized && !couponsPopDisposable.isDisposed) {
            couponsPopDisposable.dispose()
        }

        // The first tick comes after 3 seconds, then every 3 seconds; RxJava runs interval on its
        // computation scheduler.
        couponsPopDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)

            .doOnNext {
                mViewModel.getCodeResult(id)
            }
            .subscribe()
    }

    //销毁定时器
    fun stopCodeResult() {
        if (::couponsPopDisposable.isInitialized && !couponsPopDisposable.isDisposed) {
            couponsPopDisposable.dispose()
        }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // When logged out no request is sent, so the spinner is stopped and the no-login view is shown.
        if (Constant.isLogin()) {
            mViewModel.myTiktoks()
        } else {
            binding.srlMyLiveBroadcastListRefresh.finishRefresh()
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<MyTitokNumberList, BaseViewHolder>(R.layout.item_my_titok) {

        /**
         * Delete asks for confirmation first; on confirm, the loading dialog stays until the
         * deleteTiktokData observer dismisses it.
         */
        override fun convert(holder: BaseViewHolder, item: MyTitokNumberList) {

            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_my_live_broadcast_head),
                R.drawable.ic_no_head,
                item.user_info_dto.avatar
            )
            holder.setText(R.id.tvName, item.user_info_dto.nickname)
            holder.getView<View>(R.id.iv_item_my_live_broadcast_delete).clickDelay {
                DialogManage.subAccountManagementBindAgainDialog(
                    mContext,
                    "是否删除授权抖音号",
                    "",
                    mContext.getColor(R.color.cl_blue4)
                ) {
                    LoadingDialog.getInstance().show()
                    mViewModel.deleteTiktok(item.user_info_dto.open_id)
                }
            }
        }
    }

    /**
     * Callers pass exactly one VISIBLE value; the no-content label is reset on every call.
     */
    private fun showEmpty(loading: Int, content: Int, network: Int, login: Int, rvBrand: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = content
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = network
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = login
        binding.rvMyLiveBroadcastListRecyclerView.visibility = rvBrand
        binding.emptyRankNoContent.tvEmptyRankNoContent.text = "暂无授权抖音号"
    }

    override fun onDestroy() {
        // Stopping the poll before super ends the timer that would otherwise keep calling the view
        // model after the screen is gone.
        stopCodeResult()
        super.onDestroy()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
