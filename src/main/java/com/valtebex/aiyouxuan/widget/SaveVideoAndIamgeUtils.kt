/*
 * Copies an existing video file into the shared DCIM folder. On Q and later it inserts a
 * MediaStore row with RELATIVE_PATH and streams the bytes into it; before Q it copies the file
 * directly and then requests a media scan.
 */
package com.valtebex.aiyouxuan.widget

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 保存视频到系统相册
 */
object SaveVideoAndIamgeUtils {
    fun saveVideoToAlbum(context: Context, videoFile: String) {
        val file = File(videoFile)
        // A missing source path does nothing.
        if (!file.exists()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
            // A null Uri from the resolver ends the call without copying.
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        } else {
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), file.name)
            // Overwrites a file of the same name; the scan makes the copy visible to media apps.
            file.copyTo(target, true)
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf("video/mp4"), null)
        }
    }
}
