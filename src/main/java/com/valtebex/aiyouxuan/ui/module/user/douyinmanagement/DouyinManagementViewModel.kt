/*
 * Exposes the Douyin-account operations to the UI. Each public function runs the matching
 * repository call through executeResponse and stores the returned BaseResult in its own
 * StateLiveData. Screens observe these holders and start work by calling the functions. The
 * operations share nothing with each other, and each callback assignment replaces the previous
 * value in its holder.
 */
package com.valtebex.aiyouxuan.ui.module.user.douyinmanagement

import com.valtebex.aiyouxuan.model.AnchorModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class DouyinManagementViewModel : BaseViewModel<DouyinManagementRepository>() {

    /**
     * Holds the latest anchor-list response, set by the callback in anchorList.
     */
    var anchorListData = StateLiveData<BaseResult<List<AnchorModel>>>()

    fun anchorList(startTime: Long, keyword: String = "") {
        executeResponse({ mRepository.anchorList(startTime,keyword) },
            { anchorListData.value = it })
    }

    /**
     * 抖音号列表
     */
    var myTiktoksListData = StateLiveData<BaseResult<List<MyTitokNumberList>>>()
    /**
     * 生成二维码
     */
    var createQrCodeData = StateLiveData<BaseResult<CretaDouYinCode>>()
    /**
     * 更新二维码
     */
    var updateQrCodeData = StateLiveData<BaseResult<CretaDouYinCode>>()

    /**
     * 删除抖音号
     */
    var deleteTiktokData = StateLiveData<BaseResult<Boolean>>()

    /**
     * 抖音扫码登陆结果
     */
    var getCodeResultData = StateLiveData<BaseResult<Boolean>>()


    fun createQrCode() {
        executeResponse({ mRepository.createQrCode() }, { createQrCodeData.value = it })
    }


    /**
     * Publishes to updateQrCodeData rather than createQrCodeData, so observers of each holder see
     * only the responses to their own trigger.
     */
    fun updateQrCode() {
        executeResponse({ mRepository.updateQrCode() }, { updateQrCodeData.value = it })
    }

    fun myTiktoks() {
        executeResponse({ mRepository.myTiktoks() }, { myTiktoksListData.value = it })
    }

    fun deleteTiktok(id: String){
        executeResponse(
            { mRepository.deleteTiktok(id) },
            { deleteTiktokData.value = it })
    }

    fun getCodeResult(id:String) {
        executeResponse(
            { mRepository.getCodeResult(id) },
            { getCodeResultData.value = it })
    }
}
