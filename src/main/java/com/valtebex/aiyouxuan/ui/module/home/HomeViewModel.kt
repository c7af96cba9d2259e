/*
 * Runs the home screen's network requests and publishes each result in its own StateLiveData for
 * the UI to observe. Each public method passes a repository call to executeResponse and writes the
 * BaseResult it gets back into the matching field. The two list loaders each keep a page counter.
 * Passing isFirstPage resets it to 1; otherwise it steps forward by one.
 */
package com.valtebex.aiyouxuan.ui.module.home

import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.ListModelStr3
import com.valtebex.aiyouxuan.model.NotAuthTiotokModel
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillQuickModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class HomeViewModel : BaseViewModel<HomeRepository>() {
    //订单分页
    private var orderListPage = 0

    //素材分页
    private var goodsSearchPage = 0

    //加入团队
    var teamJoinData = StateLiveData<BaseResult<Any>>()

    //素材列表
    var goodsSearchListData = StateLiveData<BaseResult<ListModelStr<HomeCollarMeaterialListModel>>>()

    //盯单预警
    var appUserDyOrderListData =
        StateLiveData<BaseResult<ListModelStr3<PushWillMontoringListModel>>>()

    //停止预警
    var appUserDyOrderStopData = StateLiveData<BaseResult<PushWillQuickModel>>()

    //抖音授权
    var appUserDyBindUnBindData = StateLiveData<BaseResult<NotAuthTiotokModel>>()
    /**
     * Filled by appUserDyBindBind with an untyped Any payload.
     */
    var appUserDyBindBindData = StateLiveData<BaseResult<Any>>()

    //加入团队
    fun teamJoin(key: String, type: Int) = executeResponse({
        mRepository.teamJoin(key, type)
    }, {
        teamJoinData.value = it
    })

    /**
     * 获取素材列表
     */
    fun goodsSearch(column: String?, paramsData: Map<String, Any>, isFirstPage: Boolean = false) {
        //分页
        goodsSearchPage = if (isFirstPage) {
            1
        } else {
            goodsSearchPage + 1
        }
        executeResponse({
            // The page is advanced before the request and moved back if a next page fails, so
            // the next call asks for it again. Page size is fixed at 20.
            mRepository.goodsSearch(goodsSearchPage, 20, paramsData, column)
        }, {
            // Example: after pages 1 and 2 the counter is 2. The next call moves it to 3, and if
            // that call fails it drops back to 2, so a retry asks for page 3 again. A failed first
            // page is not rolled back and stays at 1.
            if (it.fail && !isFirstPage) goodsSearchPage--
            goodsSearchListData.value = it
        })
    }

    /**
     * 盯单与预警订单列表
     */
    fun appUserDyOrderList(
        isFirstPage: Boolean = false,
        startTime: String,
        endTime: String,
        dyAccountId: String?,
        state: String?,
        orderBy: String?
    ) {
        //分页
        orderListPage = if (isFirstPage) {
            1
        } else {
            orderListPage + 1
        }
        executeResponse({
            // Page and page size go to the repository as strings here, while goodsSearch passes
            // integers.
            mRepository.appUserDyOrderList(
                "$orderListPage",
                "20",
                startTime,
                endTime,
                dyAccountId,
                state,orderBy
            )
        }, {
            // Same rollback as goodsSearch: only a failed later page moves the counter back.
            if (it.fail && !isFirstPage) orderListPage--
            appUserDyOrderListData.value = it
        })
    }

    /**
     * 停止预警
     */
    fun appUserDyOrderStop(id: String) = executeResponse({
        mRepository.appUserDyOrderStop(id)
    }, {
        appUserDyOrderStopData.value = it
    })

    /**
     * 授权抖音
     */
    fun appUserDyBindUnBind() = executeResponse({
        mRepository.appUserDyBindUnBind()
    }, {
        appUserDyBindUnBindData.value = it
    })

    /**
     * 绑定手机号码
     */
    fun appUserDyBindBind(id: String, phone: String) = executeResponse({
        mRepository.appUserDyBindBind(id, phone)
    }, {
        appUserDyBindBindData.value = it
    })
}
