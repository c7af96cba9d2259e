/*
 * Wraps the app's remote calls for user info, two statistics reports, push registration and a
 * slider check. Each suspend method builds a Retrofit service through RetrofitFactory and returns
 * its BaseResult directly, with no error handling of its own.
 */
package com.valtebex.aiyouxuan.ui.app

import com.valtebex.aiyouxuan.api.StatisticsApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.User
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_push.JPush
import com.ralvatec.recoups.common.device.DeviceUtil

class AppRepository : BaseRepository() {

    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }

    suspend fun statisticsO(): BaseResult<Any> {
        // The device ID is sent only while the stored isFirstStartApp flag is true; otherwise an
        // empty string is passed in its place.
        val deviceID =
            if (SPUtils.getBoolean("isFirstStartApp")) DeviceUtil.getAYLDeviceID()
            else ""
        return RetrofitFactory.instance.createRetrofit(StatisticsApi::class.java)
            .statisticsO(deviceID)
    }


    suspend fun statisticsP(): BaseResult<Any> {
        // Same rule as statisticsO: the ID is included only while isFirstStartApp is set.
        val deviceID =
            if (SPUtils.getBoolean("isFirstStartApp")) DeviceUtil.getAYLDeviceID()
            else ""
        return RetrofitFactory.instance.createRetrofit(StatisticsApi::class.java)
            .statisticsP(deviceID)
    }

    /**
     * 推送注册信息上报
     */
    suspend fun pushReg(virtualBoolean: Boolean = false): BaseResult<Any> {
        val map = mutableMapOf<String, Any>()
        // The device-info JSON, built according to virtualBoolean, is turned into a string and
        // passed through DeviceUtil.encrypt before going under the info key.
        map["info"] = DeviceUtil.encrypt(
            DeviceUtil
                .getDeviceInfoJSON(virtualBoolean).toString()
        )
        // The registration ID comes from JPush, and the finished map is handed to getBody to form
        // the request.
        map["registration_id"] = JPush.getRegistrationID()
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .pushReg(getBody(map))
    }

    suspend fun sliderC(randstr: String, ticket: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .sliderC(randstr, ticket)
    }
}
