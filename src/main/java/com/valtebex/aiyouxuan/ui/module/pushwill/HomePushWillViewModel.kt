/*
 * Sends each screen request to the repository through executeResponse and puts the result into a
 * matching StateLiveData field, which observers read. Four lists are paged. Each keeps its own
 * page counter and always asks for 20 items. A first-page call resets its counter to 1, and any
 * other call moves it forward. All other methods send one request per call and post the BaseResult
 * as it arrives, with no state kept between calls.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import com.valtebex.aiyouxuan.model.AuthorzaTiktokListModel
import com.valtebex.aiyouxuan.model.CreateQrCodeModel
import com.valtebex.aiyouxuan.model.GetNotificationListModel
import com.valtebex.aiyouxuan.model.GetRuleModel
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.ListModelStr3
import com.valtebex.aiyouxuan.model.NotAuthTiotokModel
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.PushWillOrderDeilsModel
import com.valtebex.aiyouxuan.model.PushWillQuickModel
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

/**
 * Every method calls mRepository, which is inherited from BaseViewModel and not declared in this
 * class.
 */
class HomePushWillViewModel : BaseViewModel<HomePushWillRepository>() {
    /**
     * These four counters start at 0 and each one belongs to a single paged list: orders,
     * notifications, rules and bindings. Each holds the page number of that list's last request.
     */
    private var orderListPage = 0
    private var notifyListPage = 0
    private var ruleListPage = 0
    private var bindListPage = 0





    /**
     * Each field holds the latest BaseResult from its request, failures included, so observers see
     * both success and error outcomes on the same field.
     */
    var appUserDyOrderListData = StateLiveData<BaseResult<ListModelStr3<PushWillMontoringListModel>>>()
    var warningNotifyListData = StateLiveData<BaseResult<ListModelStr3<GetNotificationListModel>>>()
    var warningRuleListData = StateLiveData<BaseResult<ListModelStr3<WarningRuleListModel>>>()
    var warningRuleRangeSelectData = StateLiveData<BaseResult<ArrayList<PushWillSelectImageListModel>>>()
    /**
     * This receives the same kind of result as warningRuleRangeSelectData but has its own field,
     * so observers can tell which method made the request.
     */
    var warningFirstRuleRangeSelectData =StateLiveData<BaseResult<ArrayList<PushWillSelectImageListModel>>>()
    var appUserDyBindListData = StateLiveData<BaseResult<ListModelStr3<AuthorzaTiktokListModel>>>()
    var appUserDyBindMyTiktoksData = StateLiveData<BaseResult<List<PushWillMoringTitokListModel>>>()
    var appUserDyOrderDetailData = StateLiveData<BaseResult<PushWillOrderDeilsModel>>()//订单详情
    var orderRemindRuleGetData = StateLiveData<BaseResult<GetRuleModel>>()//规则信息
    var createQrCodeData = StateLiveData<BaseResult<CreateQrCodeModel>>()//新增二维码
    var appUserDyBindUnBindData =StateLiveData<BaseResult<NotAuthTiotokModel>>()//解绑
    var appUserDyBindBindData = StateLiveData<BaseResult<Any>>()//绑定
    var orderRemindRuleUpdateData = StateLiveData<BaseResult<HomeSelectionGoodsListModel>>()//修改规则信息
    /**
     * The fields below have no label of their own. Each is filled only by the method whose name it
     * shares, or by the add or update rule methods for the two app-prefixed fields.
     */
    var warningRuleChangeStateData = StateLiveData<BaseResult<Any>>()
    var getCodeResultData =StateLiveData<BaseResult<Boolean>>()
    var teamJoinData =StateLiveData<BaseResult<Any>>()
    var deleteTiktokData =StateLiveData<BaseResult<Boolean>>()
    var warningRuleDeleteData =StateLiveData<BaseResult<Boolean>>()
    var appUserDyOrderStopData =StateLiveData<BaseResult<PushWillQuickModel>>()
    var  appWarningRuleAddData =StateLiveData<BaseResult<Any>>()
    var  appWarningRuleUpdateData =StateLiveData<BaseResult<Any>>()






    /**
     * The nullable filters dyAccountId, state and orderBy go to the repository unchanged, together
     * with the current page and the fixed page size of 20.
     */
    fun appUserDyOrderList(isFirstPage: Boolean=false,
                           startTime:String,
                           endTime: String,
                           dyAccountId:String?,
                           state:String?,
                           orderBy:String?
    ) {
        // The counter advances before the request is sent and moves back if a next page fails.
        // Starting from 0, a call without isFirstPage asks for page 1. After a reset to 1, two
        // more calls ask for pages 2 and 3.
        orderListPage = if(isFirstPage) 1 else orderListPage+1
        // The first lambda makes the request, and the second receives its BaseResult, which is the
        // value it checks for fail and then posts.
        executeResponse(this, {
            mRepository.appUserDyOrderList(
                orderListPage.toString(),"20",startTime,endTime,dyAccountId,state,orderBy
            )
        }, {
            // Moving the counter back lets the next call retry the same page. For example, with
            // the counter at 2, a call asks for page 3. If that page fails, the counter goes back
            // to 2, so the next call asks for page 3 again.
            if (it.fail && !isFirstPage) orderListPage--
            appUserDyOrderListData.value = it

        })

    }

    /**
     * Notifications are paged the same way with their own counter. Only the page, the size and the
     * time range are sent.
     */
    fun warningNotifyList(isFirstPage: Boolean=false,
                          startTime:String,
                          endTime: String
    ) {
        notifyListPage = if(isFirstPage) 1 else notifyListPage+1
        executeResponse(this, {
            mRepository.warningNotifyList(
                notifyListPage.toString(),"20",startTime,endTime
            )
        }, {
            // A failed next page moves the notification counter back by one so the page is asked
            // for again, just as in the order list.
            if (it.fail && !isFirstPage) notifyListPage--
            warningNotifyListData.value = it

        })

    }


    /**
     * The rule list sends no filters, only the page number and the size of 20.
     */
    fun warningRuleList(isFirstPage: Boolean=false
    ) {
        ruleListPage = if(isFirstPage) 1 else ruleListPage+1
        executeResponse(this, {
            mRepository.warningRuleList(
                ruleListPage.toString(),"20"
            )
        }, {
            if (it.fail && !isFirstPage) ruleListPage--
            warningRuleListData.value = it

        })

    }


    /**
     * The repository receives rangeType before ruleId, which is the reverse of this method's
     * parameter order.
     */
    fun warningRuleRangeSelect(
                               ruleId:String,
                               rangeType:String,
                               name: String

    ) {
        executeResponse(this, {
            mRepository.warningRuleRangeSelect(
                rangeType,ruleId,name
            )
        }, {
            warningRuleRangeSelectData.value = it

        })

    }


    /**
     * This sends the same repository request with the same argument order as
     * warningRuleRangeSelect. Only the field that receives the result is different.
     */
    fun warningFirstRuleRangeSelect(
        ruleId:String,
        rangeType:String,
        name: String

    ) {
        executeResponse(this, {
            mRepository.warningRuleRangeSelect(
                rangeType,ruleId,name
            )
        }, {
            warningFirstRuleRangeSelectData.value = it

        })

    }



    /**
     * Bindings are paged the same way, and the state filter is sent with every page.
     */
    fun appUserDyBindList(isFirstPage: Boolean=false,state:String
    ) {
        bindListPage = if(isFirstPage) 1 else bindListPage+1
        executeResponse(this, {
            mRepository.appUserDyBindList(
                bindListPage.toString(),"20",state
            )
        }, {
            if (it.fail && !isFirstPage) bindListPage--
            appUserDyBindListData.value = it

        })

    }


    /**
     * The repository method takes no arguments and returns the full list without pages, so no
     * counter is involved.
     */
    fun appUserDyBindMyTiktoks (
    ) {
        executeResponse(this, {
            mRepository.appUserDyBindMyTiktoks()
        }, {
            appUserDyBindMyTiktoksData.value = it

        })

    }


    /**
     * The id is sent as given, and the result goes to the order detail field.
     */
    fun appUserDyOrderDetail(id:String) {
        executeResponse(this, {
            mRepository.appUserDyOrderDetail(id)
        }, {
            appUserDyOrderDetailData.value = it

        })

    }



    /**
     * The map is passed through unchanged, so the caller decides its keys and values.
     */
    fun orderRemindRuleUpdate(paramsData: Map<String, Any>) {
        executeResponse(this, {
            mRepository.orderRemindRuleUpdate(paramsData)
        }, {
            orderRemindRuleUpdateData.value = it

        })

    }



    /**
     * The integer state is sent as given, and any response body ends up as Any.
     */
    fun warningRuleChangeState(id:String,state:Int) {
        executeResponse(this, {
            mRepository.warningRuleChangeState(id,state)
        }, {
            warningRuleChangeStateData.value = it

        })

    }





    /**
     * No arguments are sent. The result goes to the rule information field.
     */
    fun orderRemindRuleGet() {
        executeResponse(this, {
            mRepository.orderRemindRuleGet()
        }, {
            orderRemindRuleGetData.value = it

        })

    }


    /**
     * No arguments are sent. A fresh request is made on every call.
     */
    fun createQrCode() {
        executeResponse(this, {
            mRepository.createQrCode()
        }, {
            createQrCodeData.value = it

        })

    }

    /**
     * The unbind request takes no arguments, so it carries no account id.
     */
    fun appUserDyBindUnBind() {
        executeResponse(this, {
            mRepository.appUserDyBindUnBind()
        }, {
            appUserDyBindUnBindData.value = it

        })

    }



    /**
     * The id and phone are sent as given, and the result is posted as Any.
     */
    fun appUserDyBindBind(id:String,phone:String) {
        executeResponse(this, {
            mRepository.appUserDyBindBind(id,phone)
        }, {
            appUserDyBindBindData.value = it

        })

    }


    /**
     * The Boolean result for the given id is posted without any checks.
     */
    fun getCodeResult(id:String) {
        executeResponse(this, {
            mRepository.getCodeResult(id)
        }, {
            getCodeResultData.value = it

        })

    }



    /**
     * The key and the integer type are passed to the repository unchanged.
     */
    fun teamJoin(key:String,type:Int) {
        executeResponse(this, {
            mRepository.teamJoin(key,type)
        }, {
            teamJoinData.value = it

        })

    }




    /**
     * The Boolean result for the deletion of this id is posted as received.
     */
    fun deleteTiktok(id:String) {
        executeResponse(this, {
            mRepository.deleteTiktok(id)
        }, {
            deleteTiktokData.value = it

        })

    }



    /**
     * The Boolean result for deleting the rule with this id is posted as received.
     */
    fun warningRuleDelete(id:String) {
        executeResponse(this, {
            mRepository.warningRuleDelete(id)
        }, {
            warningRuleDeleteData.value = it

        })

    }



    /**
     * The result for this order id is published as a PushWillQuickModel.
     */
    fun appUserDyOrderStop(id:String) {
        executeResponse(this, {
            mRepository.appUserDyOrderStop(id)
        }, {
            appUserDyOrderStopData.value = it

        })

    }



    /**
     * The map is sent unchanged, and the result goes to appWarningRuleAddData rather than to a
     * field named after this method.
     */
    fun warningRuleAdd(paramsData: Map<String, Any>) {
        executeResponse(this, {
            mRepository.warningRuleAdd(paramsData)
        }, {
            appWarningRuleAddData.value =it

        })

    }

    /**
     * The result goes to appWarningRuleUpdateData, which is separate from
     * orderRemindRuleUpdateData.
     */
    fun  warningRuleUpdate(paramsData: Map<String, Any>) {
        executeResponse(this, {
            mRepository.warningRuleUpdate(paramsData)
        }, {
            appWarningRuleUpdateData.value =it

        })

    }



}
