/*
 * Loads the data for the user screens. Each public method asks mRepository for one resource
 * through executeResponse and stores the returned BaseResult, failed or not, in the matching
 * StateLiveData field for observers to read. Two paged lists, the star videos and the window
 * goods, keep their own page counters here. A first-page call restarts a list at page 1, and each
 * later call asks for the next page, with a page size of 20.
 */
package com.valtebex.aiyouxuan.ui.module.user

import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.aiyouxuan.model.RedPointModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class UserViewModel: BaseViewModel<UserRepository>() {

    // current page numbers of the paged lists
    private var starVideoList = 0
    /**
     * Only myWindowGoodsList() changes this counter, and only starVideoList() changes the one
     * above it.
     */
    private var myWindowGoodsList = 0

    /**
     * Each field below is written by exactly one method. A failed result is stored too, so
     * observers need to check the BaseResult.
     */
    var infoLiveData = StateLiveData<BaseResult<User>>()
    var redPointData = StateLiveData<BaseResult<RedPointModel>>()
    var redPointMessageData = StateLiveData<BaseResult<Int>>()
    var starTaletListData = StateLiveData<BaseResult<ArrayList<AuthorizeationTraleListModel>>>()
    var starVideoListData = StateLiveData<BaseResult<ListModelStr<VideoListModel>>>()
    var myWindowGoodsListData = StateLiveData<BaseResult<ListModelStr<WindowGoodsListModel>>>()
    var myTiktoksListData = StateLiveData<BaseResult<List<MyTitokNumberList>>>()
    var goodsTopData = StateLiveData<BaseResult<Boolean>>()
    var goodsDeleData = StateLiveData<BaseResult<Boolean>>()
    var teamJoinData = StateLiveData<BaseResult<Any>>()
    var myTeamMemberData = StateLiveData<BaseResult<TeaMemberModel>>()

    fun info(){
        executeResponse(
            { mRepository.info() },
            {
                infoLiveData.value = it
            }
        )
    }

    fun isShowRedPoint(){
        executeResponse(
            { mRepository.getRedPointState() },
            {
                redPointData.value = it
            }
        )
    }

    fun isShowMessageRedPoint(){
        executeResponse(
            { mRepository.isShowMessageRedPoint() },
            {
                redPointMessageData.value = it
            }
        )
    }

    fun starTaletList(){
        executeResponse(
            { mRepository.starTaletList() },
            {
                starTaletListData.value = it
            }
        )
    }

    fun starVideoList(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false){
        // The page counter moves before the request is sent and moves back if a next page
        // fails. isFirstPage resets it to 1. Without it the counter counts on from the initial 0,
        // so the first call also asks for page 1 (0 -> 1 -> 2).
        starVideoList = if (isFirstPage) 1 else ++starVideoList
        executeResponse(
            { mRepository.starVideoList(starVideoList, 20, paramsData, column) },
            {
                // Only a failed next page rolls the counter back. For example, after the first
                // page the counter moves from 1 to 2, and if page 2 fails it drops back to 1, so
                // the next call asks for page 2 again. A failed first page leaves the counter at
                // 1.
                if (it.fail && !isFirstPage) starVideoList--
                starVideoListData.value = it
            }
        )
    }

    fun myWindowGoodsList(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false){
        // This list pages the same way as starVideoList() but keeps its own counter. A first page
        // followed by two next-page calls asks for pages 1, 2 and 3.
        myWindowGoodsList = if (isFirstPage) 1 else ++myWindowGoodsList
        executeResponse(
            { mRepository.myWindowGoodsList(myWindowGoodsList, 20, paramsData, column) },
            {
                if (it.fail && !isFirstPage) myWindowGoodsList--
                myWindowGoodsListData.value = it
            }
        )
    }

    fun myTiktoks(){
        executeResponse(
            { mRepository.myTiktoks() },
            {
                myTiktoksListData.value = it
            }
        )
    }

    /**
     * storeListIds is passed to the repository unchanged, as a single string.
     */
    fun goodsTop(storeListIds: String){
        executeResponse(
            { mRepository.goodsTop(storeListIds) },
            {
                goodsTopData.value = it
            }
        )
    }

    /**
     * This method and the field it writes share the name goodsDeleData. Kotlin tells them apart by
     * call versus property access.
     */
    fun goodsDeleData(storeListIds: String){
        executeResponse(
            { mRepository.goodsDeleData(storeListIds) },
            {
                goodsDeleData.value = it
            }
        )
    }

    fun myTeamMember(){
        executeResponse(
            { mRepository.myTeamMember() },
            {
                myTeamMemberData.value = it
            }
        )
    }

    /**
     * key and type are forwarded as given. The result is typed as Any, so observers get no typed
     * payload, only the BaseResult around it.
     */
    fun teamJoin(key: String, type: Int){
        executeResponse(
            { mRepository.teamJoin(key, type) },
            {
                teamJoinData.value = it
            }
        )
    }

}
