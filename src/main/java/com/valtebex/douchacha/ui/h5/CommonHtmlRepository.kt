/*
 * Wraps the user API endpoints that the H5 screen needs as suspend functions, each returning the
 * API's BaseResult unchanged. Every call asks RetrofitFactory for a UserApi service at call time,
 * and no state is kept between calls. Only image upload and history recording reshape their
 * arguments before the request: one into multipart form parts, the other into a map handed to the
 * inherited getBody.
 */
package com.valtebex.douchacha.ui.h5

import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.WxPayModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory
import java.io.File
import java.util.LinkedHashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommonHtmlRepository : BaseRepository() {


    /**
     * Sends two form fields: the file under "file", with its own file name, and "isZoom" as the
     * literal string "false".
     */
    suspend fun upLoadImage(file: File): BaseResult<String> {
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The file part's content type is set to "multipart/form-data" itself, not to the image's
        // real type.
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        multipartBody.addFormDataPart("file", file.name, fileBody)
        multipartBody.addFormDataPart("isZoom", false.toString())
        // Only the list of built parts goes to the API, not the MultipartBody, so the form type
        // set above reaches the API only through these parts.
        val parts = multipartBody.build().parts()
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).upLoadImage(parts)
    }

    suspend fun info(): BaseResult<User> =
        RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()


    suspend fun continueToPay(payInfoId: String): BaseResult<WxPayModel> =
        RetrofitFactory.instance.createRetrofit(UserApi::class.java).continueToPay(payInfoId)

    suspend fun shareList(type: Int): BaseResult<String> =
        RetrofitFactory.instance.createRetrofit(UserApi::class.java).shareList(type)

    suspend fun addHistory(type: String, dataId: String): BaseResult<Any> {
        // A LinkedHashMap keeps the fields in insertion order: "type" first, then "data_id".
        val hashMap = LinkedHashMap<String, String>()
        hashMap["type"] = type
        hashMap["data_id"] = dataId
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .addHistory(getBody(hashMap))
    }

    /**
     * couponLogId may be null here and is passed through as is, while canceWxOrderPay requires a
     * non-null coupon id.
     */
    suspend fun wxOrderPay(payInfoId: String, couponLogId: String?): BaseResult<WxPayModel> =
        RetrofitFactory.instance.createRetrofit(UserApi::class.java).wxOrderPay(payInfoId, couponLogId)

    suspend fun canceWxOrderPay(
        payInfoId: String,
        couponLogId: String
    ): BaseResult<Boolean> =
        RetrofitFactory.instance.createRetrofit(UserApi::class.java).canceWxOrderPay(payInfoId, couponLogId)

}
