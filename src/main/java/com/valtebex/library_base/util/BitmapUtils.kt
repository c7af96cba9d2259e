/*
 * Image helpers. One downsamples a picked file into a timestamped cache JPEG, one writes a bitmap
 * to a given file and reports it, and one inserts a JPEG into the MediaStore images collection
 * with an optional toast.
 */
package com.valtebex.library_base.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /** 压缩所选图片(长边不超过1280,JPEG 80)到缓存目录,用于上传 */
    fun compressImage(path: String): File {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Doubles the sample until the long side fits: 4000x3000 gives 4000, then 2000, then 1000
        // at sample 4.
        while (maxOf(options.outWidth, options.outHeight) / sample > 1280) sample *= 2
        val file = File(AppUtils.getApplication().cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return File(path).copyTo(file, true)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file
    }

    /** 把bitmap写入file后回调 */
    fun saveBitmap(bitmap: Bitmap, file: File, onSaved: (File) -> Unit) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        onSaved(file)
    }

    /** 保存到系统相册 */
    fun saveBitmapPhoto(bitmap: Bitmap, showToast: Boolean = true) {
        val resolver = AppUtils.getApplication().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // True only when the insert returned a Uri, the stream opened and compress reported
        // success.
        val saved = uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } == true
        if (showToast) ToastUtils.showShortToast(if (saved) "保存成功" else "保存失败")
    }
}
