/*
 * Glide wrappers: a blocking bitmap fetch, an async fetch into a caller's target, and view loads
 * with a placeholder, rounded or circle crop, or success and failure callbacks. Fetches without a
 * view are tied to the Application rather than to a screen's lifecycle.
 */
package com.valtebex.library_base.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target

object GlideUtils {
    /** 同步加载图片,须在子线程调用;失败返回null */
    fun getBitmapGlide(url: String?): Bitmap? = try {
        // submit().get() blocks the calling thread until the load ends; failures and interruptions
        // both return null.
        Glide.with(AppUtils.getApplication()).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }

    fun getBitmapGlide(url: String, target: CustomTarget<Bitmap>) {
        Glide.with(AppUtils.getApplication()).asBitmap().load(url).into(target)
    }

    /** 圆角图片,radius单位dp */
    fun setImaRoundedCorners(iv: ImageView, @DrawableRes placeholder: Int, url: String?, radius: Int) {
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
            .into(iv)
    }

    fun setImgCircleCrop(iv: ImageView, @DrawableRes placeholder: Int, url: String?) {
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(iv)
    }

    /** 加载图片并回调成功/失败 */
    fun setImageListener(iv: ImageView, url: String?, onSuccess: () -> Unit, onFailed: () -> Unit) {
        Glide.with(iv).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onFailed()
                // Returning false lets Glide still put the error drawable or the loaded image into
                // the view.
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                onSuccess()
                return false
            }
        }).into(iv)
    }
}
