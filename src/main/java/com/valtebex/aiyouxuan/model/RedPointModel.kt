package com.valtebex.aiyouxuan.model

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class RedPointModel(
    //红点是否显示
    val VersionUpdate: Boolean
) {
}
