/*
 * Exposes repository requests to the UI as StateLiveData fields. Each method runs one mRepository
 * call through executeResponse, and its success callback sets the returned BaseResult on the field
 * paired with that method, so observers must watch that field. Four list methods each keep a
 * private page counter: it is stepped before the request, reset to 1 by isFirstPage, and stepped
 * back when a later page fails. The other methods keep no state between calls. Results flagged
 * fail are still posted, so observers have to check them.
 */
package com.valtebex.aiyouxuan.ui.module.authorization

import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.AnnouncementListModel
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.HomeAuthGoodsListModel
import com.valtebex.aiyouxuan.model.HomeTaletListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class HomeAuthorizationViewModel : BaseViewModel<HomeAuthorizationRepository>(){
    /**
     * 达人信息
     */
     private var traltPage=0
     var traltListData = StateLiveData<BaseResult<ListModelStr<HomeTaletListModel>>>()
     fun talentList(column: String?, paramsData: Map<String,Any>, isFirstPage:Boolean=false) {
             // The counter moves before the request and moves back if a next page fails, so the
             // next call asks for it again. It is shared across every column and paramsData,
             // so pass isFirstPage=true after changing a filter. Starting from 0, a first call
             // without the flag also asks for page 1.
             traltPage = if (!isFirstPage) {
                 traltPage.plus(1)
             } else {
                 1
             }
             // The counter is rolled back before setValue. An observer that reacts to a failure by
             // calling talentList again therefore requests the same page.
             executeResponse(
                 block = { mRepository.talentList(traltPage, 10, paramsData, column) },
                 success = {
                     if (it.fail && !isFirstPage) traltPage--
                     traltListData.setValue(it)
                 }
             )
     }

    /**
     * This counter serves announcementList only. Resetting this list leaves traltPage and the
     * other counters where they were.
     */
    private var announcementList=0
    var announcementListData = StateLiveData<BaseResult<ListModelStr<AnnouncementListModel>>>()
    fun announcementList(column: String?, paramsData: Map<String,Any>, isFirstPage:Boolean=false) {
        // Example: after pages 1 and 2 the counter is 2, and the next call sets 3. If that result
        // fails, it drops back to 2, so a retry asks for 3 again. A failed first page is not
        // rolled back and stays at 1.
        announcementList = if (!isFirstPage) {
            announcementList.plus(1)
        } else {
            1
        }
        // Pages here hold 20 items, while the talent and video lists use 10.
        executeResponse(
            block = {  mRepository.announcementList(announcementList, 20, paramsData, column) },
            success = {
                if (it.fail && !isFirstPage) announcementList--
                announcementListData.setValue(it)
            }
        )
    }
    /**
     * 查看视频
     */
    private var starVideoList=0
    var starVideoListData = StateLiveData<BaseResult<ListModelStr<VideoListModel>>>()
    /**
     * Paging follows the same rules as talentList, with 10 items per page and its own counter.
     */
    fun starVideoList(column: String?, paramsData: Map<String,Any>, isFirstPage:Boolean=false) {
        starVideoList = if (!isFirstPage) {
            starVideoList.plus(1)
        } else {
            1
        }
        executeResponse(
            block = {  mRepository.starVideoList(starVideoList, 10, paramsData, column) },
            success = {
                if (it.fail && !isFirstPage) starVideoList--
                starVideoListData.setValue(it)
            }
        )
    }


    /**
     * This list is not paged: each call posts the whole list in one result.
     */
    var starTaletListData = StateLiveData<BaseResult<ArrayList<AuthorizeationTraleListModel>>>()
    /**
     * 新建授权 --->授权达人展示列表
     */
    fun starTaletList() {
        executeResponse(
            block = {  mRepository.starTaletList() },
            success = {
                starTaletListData.setValue(it)
            }
        )
    }

    var starTaletMessageData = StateLiveData<BaseResult<ArrayList<AuthorizeationTraleListModel>>>()
    /**
     * 新建授权 --->授权信息
     */
    fun starTaletMessage() {
        executeResponse(
            block = {  mRepository.starTaletMessage() },
            success = {
                starTaletMessageData.setValue(it)
            }
        )
    }


    /**
     * 在售商品
     */
    private var goodsHomeAuthListPage=0
    var goodsHomeAuthListData = StateLiveData<BaseResult<ListModelStr<HomeAuthGoodsListModel>>>()
    /**
     * Paging works like announcementList, with 20 items per page counted by goodsHomeAuthListPage.
     */
    fun goodsHomeAuthList(column: String?, paramsData: Map<String,Any>, isFirstPage:Boolean=false) {
        goodsHomeAuthListPage = if (!isFirstPage) {
            goodsHomeAuthListPage.plus(1)
        } else {
            1
        }
        executeResponse(
            block = {  mRepository.goodsHomeAuthList(goodsHomeAuthListPage, 20, paramsData, column) },
            success = {
                if (it.fail && !isFirstPage) goodsHomeAuthListPage--
                goodsHomeAuthListData.setValue(it)
            }
        )
    }

    /**
     * 获取达人的抖音橱窗接口
     */
    var myTiktoksListData = StateLiveData<BaseResult<List<AddWindowMyTitokListModel>>>()

    fun myTiktoks(productId: String, starId: String) {
        executeResponse(
            block = { mRepository.myTiktoks(productId, starId)},
            success = {
                myTiktoksListData.setValue(it)
            }
        )
    }
    /**
     * 橱窗添加商品
     */
    var selectionGoodsAddData = StateLiveData<BaseResult<ListModelStr<WindowGoodsListModel>>>()

    fun selectionGoodsAdd(productId: String,dy_oauthId:String) {
        executeResponse(
            block = { mRepository.selectionGoodsAdd(productId, dy_oauthId)},
            success = {
                selectionGoodsAddData.setValue(it)
            }
        )
    }

    /**
     * This has the same parameters and result type as myTiktoks but its own field, so the two
     * requests can be observed apart.
     */
    var myTiktoks2ListData = StateLiveData<BaseResult<List<AddWindowMyTitokListModel>>>()
    fun myTiktoks2(productId: String, starId: String) {
        executeResponse(
            block = {  mRepository.myTiktoks2(productId, starId)},
            success = {
                myTiktoks2ListData.setValue(it)
            }
        )
    }



    /**
     * 抖音短视频商品橱窗添加 创建二维码
     */
    var createQrCodeData = StateLiveData<BaseResult<CretaDouYinCode>>()
    fun createQrCode() {
        executeResponse(
            block = { mRepository.createQrCode()},
            success = {
                createQrCodeData.setValue(it)
            }
        )
    }

    /**
     * 抖音短视频商品橱窗添加 更新二维码
     */
    var updateQrCodeData = StateLiveData<BaseResult<CretaDouYinCode>>()
    /**
     * Results go to updateQrCodeData, not createQrCodeData, so a screen that shows the code must
     * observe both fields to follow both requests.
     */
    fun updateQrCode() {
        executeResponse(
            block = { mRepository.updateQrCode()},
            success = {
                updateQrCodeData.setValue(it)
            }
        )
    }


    /**
     * 抖音短视频商品橱窗添加 订阅二维码状态变化
     */
    var getCodeResultData = StateLiveData<BaseResult<Boolean>>()
    /**
     * Each call posts a single Boolean result, so following later changes takes further calls.
     */
    fun getCodeResult(id: String) {
        executeResponse(
            block = { mRepository.getCodeResult(id)},
            success = {
                getCodeResultData.setValue(it)
            }
        )
    }
}
