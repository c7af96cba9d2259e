/*
 * Loads goods details and price trends, the user's linked account lists, QR code authorization
 * status and selection-cart additions for the goods detail screen. Each public method passes a
 * repository call to executeResponse and, in the callback, writes the returned BaseResult into its
 * own StateLiveData field. Screens observe those fields rather than reading return values.
 */
package com.valtebex.aiyouxuan.ui.module.goodsdetails

import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.GoodsDetailsModel
import com.valtebex.aiyouxuan.model.GoodsTrendListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class GoodsDetailsViewModel : BaseViewModel<GoodsDetailsRepository>() {

    var goodsDetailsData: StateLiveData<BaseResult<GoodsDetailsModel>> = StateLiveData()//商品详情
    var goodsTrendData: StateLiveData<BaseResult<ArrayList<GoodsTrendListModel>>> = StateLiveData()//商品趋势
    var myTiktoksListData: StateLiveData<BaseResult<List<AddWindowMyTitokListModel>>> = StateLiveData()//我的抖音列表数据
    /**
     * Same type as myTiktoksListData but a separate field, so a myTiktoks2 result never reaches
     * observers of the myTiktoks list, and the reverse.
     */
    var myTiktoks2ListData: StateLiveData<BaseResult<List<AddWindowMyTitokListModel>>> = StateLiveData()//我的抖音列表数据
    var createQrCodeData: StateLiveData<BaseResult<CretaDouYinCode>> = StateLiveData()//创建二维码
    var updateQrCodeData: StateLiveData<BaseResult<CretaDouYinCode>> = StateLiveData()//刷新二维码
    var getCodeResultData: StateLiveData<BaseResult<Boolean>> = StateLiveData()//获取授权结果
    var selectionGoodsAddData: StateLiveData<BaseResult<ListModelStr<WindowGoodsListModel>>> = StateLiveData()//帮抖音新增商品选品车

    fun goodsDetail(id: String) {
        executeResponse({
            // The first lambda performs the repository request; the second receives its BaseResult
            // and assigns it to the field, replacing whatever an earlier call left there.
            mRepository.goodsDetail(id)
        }, { it ->
            goodsDetailsData.value = it
        })
    }

    fun goodsTrend(id: String) {
        executeResponse({
            mRepository.goodsTrend(id)
        }, { it ->
            goodsTrendData.value = it
        })
    }

    fun myTiktoks(productId: String, starId: String) {
        executeResponse({
            mRepository.myTiktoks(productId, starId)
        }, {
            myTiktoksListData.value = it
        })
    }

    fun myTiktoks2(productId: String, starId: String) {
        executeResponse({
            mRepository.myTiktoks2(productId, starId)
        }, {
            // Fed only by myTiktoks2, though it takes the same productId and starId as myTiktoks.
            myTiktoks2ListData.value = it
        })
    }

    //创建二维码
    fun createQrCode() {
        executeResponse({
            mRepository.createQrCode()
        }, {
            // Create and refresh results go to different fields, so an observer can tell a new
            // code from a refreshed one.
            createQrCodeData.value = it
        })
    }

    //刷新二维码
    fun updateQrCode() {
        executeResponse({
            mRepository.updateQrCode()
        }, {
            updateQrCodeData.value = it
        })
    }

    //获取授权结果
    fun getCodeResult(id: String) {
        executeResponse({
            mRepository.getCodeResult(id)
        }, {
            // The authorization outcome arrives as a Boolean wrapped in BaseResult.
            getCodeResultData.value = it
        })
    }

    //帮抖音新增商品选品车
    fun selectionGoodsAdd(productId: String, dy_oauthId: String) {
        executeResponse({
            // Both ids are forwarded unchanged.
            mRepository.selectionGoodsAdd(productId, dy_oauthId)
        }, {
            selectionGoodsAddData.value = it
        })
    }

}
