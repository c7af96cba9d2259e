/*
 * Supplies a result handler that ignores the BaseResult it receives, for callers that need a
 * function but no reaction.
 */
package com.valtebex.aiyouxuan.ui.module.user

import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.library_base.base.BaseResult

/**
 * 空回调，结果不做处理
 */
object MaterialVideoDownloadDeilsInitDataHandler :
    (BaseResult<ArrayList<CollarMaterialVideoCnameModel>>) -> Unit {
    override fun invoke(it: BaseResult<ArrayList<CollarMaterialVideoCnameModel>>) {

    }
}
