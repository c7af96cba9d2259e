/*
 * Reads a whole asset file as text and closes the stream; a missing name throws.
 */
package com.valtebex.library_base.util

/** 读取assets下的json文件 */
class GetJsonDataUtil {
    fun getJson(fileName: String): String =
        AppUtils.getApplication().assets.open(fileName).bufferedReader().use { it.readText() }
}
