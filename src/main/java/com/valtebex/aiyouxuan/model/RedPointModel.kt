/*
 * Holds the VersionUpdate flag that decides whether the red dot shows.
 */
package com.valtebex.aiyouxuan.model

import com.google.gson.annotations.SerializedName

class RedPointModel(
    //红点是否显示
    @SerializedName("VersionUpdate") val versionUpdate: Boolean
) {
}
