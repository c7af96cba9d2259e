/*
 * Serializes a map or any object to JSON with a new Gson each call. It then wraps the text as a
 * UTF-8 JSON OkHttp request body that subclasses can send.
 */
package com.valtebex.library_base.base.repository

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

open class BaseRepository {
    fun getBody(map: Map<String, Any>): RequestBody {
        val strJson = Gson().toJson(map)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson)
    }

    fun getBody(data: Any): RequestBody {
        val strJson = Gson().toJson(data)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson)
    }
}
