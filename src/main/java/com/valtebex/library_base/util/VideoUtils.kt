/*
 * Asks the media scanner to index one file as video/mp4; the scan runs asynchronously, and with no
 * callback its result is not reported.
 */
package com.valtebex.library_base.util

import android.content.Context
import android.media.MediaScannerConnection

object VideoUtils {
    /** 把下载好的视频登记进媒体库,相册可见 */
    fun insertVideo(context: Context, filePath: String) {
        MediaScannerConnection.scanFile(context, arrayOf(filePath), arrayOf("video/mp4"), null)
    }
}
