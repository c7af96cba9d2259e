/*
 * Exposes repository requests for the collar material screens as observable state. Each public
 * method hands a repository call to executeResponse and stores the result it gets back in one
 * StateLiveData field, which observers read; no method returns a value. Three methods,
 * goodsSearch, videoGoodsList and linkGoodsList, are paged. Each keeps its own page counter, which
 * lasts as long as this ViewModel, so callers pass isFirstPage=true to restart a list.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial

import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.aiyouxuan.model.CollarMeateriaDetailModel
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.LinkCollarListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.ReclassifyModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class HomeCollarMaterialViewModel : BaseViewModel<HomeCollarMaterialRepository>() {

    /**
     * Each field is set with whatever result its method gets, failed or not, so observers must
     * check the result themselves.
     */
    var teamJoinData = StateLiveData<BaseResult<Any>>()
    var getKind2LiveData = StateLiveData<BaseResult<ArrayList<ReclassifyModel>>>()
    var videoCnameData = StateLiveData<BaseResult<ArrayList<CollarMaterialVideoCnameModel>>>()
    var videoDownloadData = StateLiveData<BaseResult<Any>>()
    var urlReceiveData = StateLiveData<BaseResult<Any>>()
    var materialGoodsDetailData = StateLiveData<BaseResult<CollarMeateriaDetailModel>>()
    var goodsSearchListData = StateLiveData<BaseResult<ListModelStr<HomeCollarMeaterialListModel>>>()
    var videoGoodsListData = StateLiveData<BaseResult<ListModelStr<CollarVideoListModel>>>()
    var linkGoodsListData = StateLiveData<BaseResult<ListModelStr<LinkCollarListModel>>>()

    // Current page numbers of the paged requests
    private var goodsSearchPage = 0
    /**
     * This holds the last page requested by the method of the same name; inside that method the
     * bare name refers to this field.
     */
    private var videoGoodsList = 0
    private var linkGoodsList = 0

    fun teamJoin(key: String, type: Int) {
        executeResponse({
            mRepository.teamJoin(key, type)
        }, {
            teamJoinData.setValue(it)
        })
    }

    fun getKind2() {
        executeResponse({
            mRepository.getKind2()
        }, {
            getKind2LiveData.setValue(it)
        })
    }

    fun videoCname(goodsId: String) {
        executeResponse({
            mRepository.videoCname(goodsId)
        }, {
            videoCnameData.setValue(it)
        })
    }

    /**
     * This asks for 20 items per page; column may be null and is passed to the repository as it
     * is.
     */
    fun videoGoodsList(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // Pages are 1-based. isFirstPage resets the counter to 1, and any other call asks for the
        // next page. Because the counter starts at 0, a first call without the flag also asks for
        // page 1. The counter moves before the request is sent and moves back if a next page fails.
        videoGoodsList = if (!isFirstPage) videoGoodsList + 1 else 1
        executeResponse({
            mRepository.videoGoodsList(videoGoodsList, 20, paramsData, column)
        }, {
            // For example, with the counter at 3 a call asks for page 4; if that fails, the
            // counter goes back to 3, so the next call asks for page 4 again. A failed first page
            // leaves the counter at 1, so the next call asks for page 2.
            if (it.fail && !isFirstPage) videoGoodsList--
            videoGoodsListData.setValue(it)
        })
    }

    fun videoDownload(goodsId: String) {
        executeResponse({
            mRepository.videoDownload(goodsId)
        }, {
            videoDownloadData.setValue(it)
        })
    }

    fun urlReceive(goodsId: String) {
        executeResponse({
            mRepository.urlReceive(goodsId)
        }, {
            urlReceiveData.setValue(it)
        })
    }

    /**
     * If two detail requests overlap, the result set last is the one that stays in
     * materialGoodsDetailData.
     */
    fun materialGoodsDetail(goodsId: String) {
        executeResponse({
            mRepository.materialGoodsDetail(goodsId)
        }, {
            materialGoodsDetailData.setValue(it)
        })
    }

    fun goodsSearch(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // goodsSearch pages with goodsSearchPage, following the same rule as videoGoodsList.
        goodsSearchPage = if (!isFirstPage) goodsSearchPage + 1 else 1
        executeResponse({
            mRepository.goodsSearch(goodsSearchPage, 20, paramsData, column)
        }, {
            if (it.fail && !isFirstPage) goodsSearchPage--
            goodsSearchListData.setValue(it)
        })
    }

    fun linkGoodsList(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        // linkGoodsList pages with the field of the same name, 20 items at a time, by the same
        // rule as videoGoodsList.
        linkGoodsList = if (!isFirstPage) linkGoodsList + 1 else 1
        executeResponse({
            mRepository.linkGoodsList(linkGoodsList, 20, paramsData, column)
        }, {
            // A failed next page is rolled back here too, so the following call asks for the same
            // page again.
            if (it.fail && !isFirstPage) linkGoodsList--
            linkGoodsListData.setValue(it)
        })
    }
}
