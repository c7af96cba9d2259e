/*
 * Loads main-screen data through the repository and publishes each result for observers. Each
 * public method passes one repository call to executeResponse as the response lambda. Its success
 * lambda stores the returned BaseResult in that method's own StateLiveData field. The UI observes
 * a field and then calls the matching method to load it. The methods share nothing but mRepository
 * and need no call order.
 */
package com.valtebex.aiyouxuan.ui.main

import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.RedPointModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * The MainRepository type argument is what gives mRepository the calls used below.
 */
class MainViewModel : BaseViewModel<MainRepository>() {

    /**
     * Each field is written only by one method's success lambda, so a call that never reaches
     * success leaves its field unchanged. Fields are var, so replacing one detaches anything
     * observing the old instance.
     */
    var infoVipData: StateLiveData<BaseResult<User>> = StateLiveData()
    var pushMessageData: StateLiveData<BaseResult<Boolean>> = StateLiveData()
    var starTaletListData: StateLiveData<BaseResult<List<AuthorizeationTraleListModel>>> =
        StateLiveData()
    var cooperationStateData: StateLiveData<BaseResult<Int>> = StateLiveData()
    var redPointData: StateLiveData<BaseResult<RedPointModel>> = StateLiveData()
    var redPointMessageData: StateLiveData<BaseResult<Int>> = StateLiveData()
    /**
     * The Any payload here and in the two team fields below gives observers no typed content
     * beyond the BaseResult wrapper.
     */
    var isCanJPushData: StateLiveData<BaseResult<Any>> = StateLiveData()
    var myTeamMemberData: StateLiveData<BaseResult<TeaMemberModel>> = StateLiveData()
    var teamMemberConfirmData: StateLiveData<BaseResult<Any>> = StateLiveData()
    var teamJoinData: StateLiveData<BaseResult<Any>> = StateLiveData()

    fun infoVip() {
        executeResponse(
            response = { mRepository.info() },
            success = {
                infoVipData.value = it
            }
        )
    }


    fun pushMessage() {
        executeResponse(
            response = { mRepository.pushMessage() },
            success = {
                pushMessageData.value = it
            }
        )
    }


    fun starTaletList() {
        executeResponse(
            response = { mRepository.starTaletList() },
            success = {
                starTaletListData.value = it
            }
        )
    }

    fun cooperationState() {
        executeResponse(
            response = { mRepository.cooperationState() },
            success = {
                cooperationStateData.value = it
            }
        )
    }


    fun isShowRedPoint() {
        executeResponse(
            response = { mRepository.getRedPointState() },
            success = {
                redPointData.value = it
            }
        )
    }

    /**
     * Message badge state uses its own Int field, apart from redPointData, so the two badges are
     * observed separately.
     */
    fun isShowMessageRedPoint() {
        executeResponse(
            response = { mRepository.isShowMessageRedPoint() },
            success = {
                redPointMessageData.value = it
            }
        )
    }


    fun isCanJPush() {
        executeResponse(
            response = { mRepository.isCanJPush() },
            success = {
                isCanJPushData.value = it
            }
        )
    }

    /**
     * 团队成员
     */
    fun myTeamMember() {
        executeResponse(
            response = { mRepository.myTeamMember() },
            success = {
                myTeamMemberData.value = it
            }
        )
    }

    /**
     * 成员确定
     */
    fun teamMemberConfirm(id: String) {
        // The id is passed on unchanged and is not checked here, so an empty string still reaches
        // the repository.
        executeResponse(
            response = { mRepository.teamMemberConfirm(id) },
            success = {
                teamMemberConfirmData.value = it
            }
        )
    }

    /**
     * 加入
     */
    fun teamJoin(key: String, type: Int) {
        // The key and type are passed on as given. The result goes to teamJoinData, separate from
        // teamMemberConfirmData, so joining and confirming can be observed independently.
        executeResponse(
            response = { mRepository.teamJoin(key, type) },
            success = {
                teamJoinData.value = it
            }
        )
    }


}
