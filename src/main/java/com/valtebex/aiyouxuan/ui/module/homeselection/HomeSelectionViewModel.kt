package com.valtebex.aiyouxuan.ui.module.homeselection

import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.MyCategory
import com.valtebex.aiyouxuan.model.ReclassifyModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class HomeSelectionViewModel: BaseViewModel<HomeSelectionRepository>(){
    var goodsSearchListData=StateLiveData<BaseResult<ListModelStr<HomeSelectionGoodsListModel>>>()
    private var goodsSearchPage=0
        /**
         * Pages are 1-based with a fixed size of 20. isFirstPage resets to page 1; otherwise the
         * counter advances before the request, so even the first call asks for page 1. A failed
         * next page moves the counter back, so the same page is asked for again.
         */
        fun goodsSearch(column:String?, paramsData: Map<String, Any>,isFirstPage: Boolean=false){
            if (isFirstPage){
                goodsSearchPage=1
            }else{
                goodsSearchPage++
            }
            executeResponse(this,{
                mRepository.goodsSearch(goodsSearchPage, 20,paramsData,column)
            }){
                if (it.fail && !isFirstPage) goodsSearchPage--
                // Each result replaces the previous value, so observers receive one page at a
                // time.
                goodsSearchListData.value=it
            }
        }
    var getKind2LiveData=StateLiveData<BaseResult<ArrayList<ReclassifyModel>>>()
    fun getKind2( ){
        executeResponse(this,{
            mRepository.getKind2()
        }){
            // Only the ArrayList part is checked at runtime; element types are erased.
            @Suppress("UNCHECKED_CAST")
            getKind2LiveData.value=it as BaseResult<ArrayList<ReclassifyModel>>
        }
    }

    var getMyCategoryData=StateLiveData<BaseResult<MyCategory>>()
    fun getMyCategory( ){
        executeResponse(this,{
            mRepository.getMyCategory()
        }){
            getMyCategoryData.value=it
        }
    }

    var upsertMyCategoryData=StateLiveData<BaseResult<Boolean>>()
    fun upsertMyCategory(cids:ArrayList<Int>){
        executeResponse(this,{
            mRepository.upsertMyCategory(cids)
        }){
            upsertMyCategoryData.value=it
        }
    }

}
