/*
 * Sends text, images, web links and videos through the Umeng social SDK's ShareAction, always from
 * the activity returned by AppUtils.getGlobleActivity(). The public methods pick a target platform
 * and pass an image argument (String, File, Int resource, Bitmap or ByteArray) to getUMImage, and
 * shareImg also adds a 100x100 thumbnail from getThumbBmp. One UMShareListener, built in init,
 * reports each result to the single mutable mOnShareListener as 0 for success, -2 for cancel and
 * -1 for error. Methods that take a listener overwrite that field before sharing. Methods without
 * one leave the last listener in place, so it also receives their results.
 */
package com.valtebex.library_sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.BitmapUtils
import com.valtebex.library_base.util.LogUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import java.io.File

object UMShare {
    private const val TAG = "友盟分享"
    /**
     * Assigned once in init and passed to every ShareAction here except the one in shareVideo.
     */
    private val shareListener: UMShareListener
    /**
     * Holds only the most recent callback, so two shares running at once report to whichever
     * listener was assigned last.
     */
    lateinit var mOnShareListener: (Int) -> Unit

    init {
        UMManage.apply {
            shareListener = object : UMShareListener {
                override fun onResult(platform: SHARE_MEDIA) {
                    LogUtils.e(TAG, "成功了 ")
                    // Guards the lateinit read: if no listener was ever assigned (for example,
                    // only shareText or qqShareUrl has run), the result is only logged and no
                    // exception is thrown.
                    if (::mOnShareListener.isInitialized)
                        mOnShareListener.invoke(0)
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    LogUtils.e(TAG, "取消了 ")
                    if (::mOnShareListener.isInitialized)
                        mOnShareListener.invoke(-2)
                }

                override fun onStart(platform: SHARE_MEDIA) {
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                    LogUtils.e(TAG, "失败了 " + t.message)
                    if (::mOnShareListener.isInitialized)
                        mOnShareListener.invoke(-1)
                }

            }
        }
    }

    //分享文字到微信好友;
    fun shareText(text: String?) {
        // Always targets WEIXIN and never sets mOnShareListener, so any earlier listener receives
        // this result.
        ShareAction(AppUtils.getGlobleActivity())
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withText(text)
            .setCallback(shareListener)
            .share()
    }

    fun shareImg(
        text: String?,
        img: Any?,
        platform: SHARE_MEDIA?,
    ) {
        val image = getUMImage(img)
        // getThumbBmp returns null for String and ByteArray inputs, so those images get no scaled
        // thumbnail of their own.
        image.setThumb(getThumbBmp(img)) //缩略图

        ShareAction(AppUtils.getGlobleActivity())
            .setPlatform(platform)
            .withText(text)
            .withMedia(image) //设置分享数据
            .setCallback(shareListener)
            .share()
    }

    fun shareImgWeChat(
        thumbImg: Any,
        content: String = "",
        listener: (type: Int) -> Unit = {},
    ) {
            // A Bitmap is first written to share.jpg in the app's external files directory. The
            // listener is assigned inside the saveBitmap callback, so it takes effect only once
            // that callback runs, and the share then uses the value the callback passes in.
            val imgFile = File(AppUtils.getApplication().getExternalFilesDir(""), "share.jpg")
            if (thumbImg is Bitmap)
                BitmapUtils.saveBitmap(thumbImg, imgFile) {
                    mOnShareListener = listener
                    shareImg(content, it, SHARE_MEDIA.WEIXIN)
                }
            else {
                mOnShareListener = listener
                shareImg(content, thumbImg, SHARE_MEDIA.WEIXIN)
            }

    }

    fun shareImgWeChatCircle(
        thumbImg: Any,
        content: String = "",
        listener: (type: Int) -> Unit = {},
    ) {
            // Uses the same share.jpg path as shareImgWeChat, so a later save overwrites the
            // earlier file.
            val imgFile = File(AppUtils.getApplication().getExternalFilesDir(""), "share.jpg")
            if (thumbImg is Bitmap)
                BitmapUtils.saveBitmap(thumbImg, imgFile) {
                    mOnShareListener = listener
                    shareImg(content, thumbImg, SHARE_MEDIA.WEIXIN_CIRCLE)
                }
            else {
                mOnShareListener = listener
                shareImg(content, thumbImg, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
    }

    fun shareImgQQ(thumbImg: Any, content: String = "", listener: (type: Int) -> Unit = {}) {
        // Unlike the WeChat variants, no file is written here; the image argument goes straight to
        // shareImg.
        mOnShareListener = listener
        shareImg(content, thumbImg, SHARE_MEDIA.QQ)
    }

    fun shareImgWeibo(thumbImg: Any, content: String = "", listener: (type: Int) -> Unit = {}) {
        mOnShareListener = listener
        shareImg(content, thumbImg, SHARE_MEDIA.SINA)
    }

    fun qqShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
    ) {
        // Sets no listener, so results go to whichever mOnShareListener was assigned last, if any.
        shareUrl(title, content, thumbImg, url, SHARE_MEDIA.QQ)
    }

    fun wxShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
        listener: (type: Int) -> Unit = {},
    ) {

            // This overload replaces the stored listener, which defaults to a no-op lambda. The
            // overload without a listener keeps the previous one.
            mOnShareListener = listener
            shareUrl(title, content, thumbImg, url, SHARE_MEDIA.WEIXIN)
    }

    fun wxShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
    ) {
        shareUrl(title, content, thumbImg, url, SHARE_MEDIA.WEIXIN)
    }

    fun pyqShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
        listener: (type: Int) -> Unit = {},
    ) {

            mOnShareListener = listener
            shareUrl(title, content, thumbImg, url, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    fun pyqShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
    ) {
        shareUrl(title, content, thumbImg, url, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    fun wbShareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
    ) {
        shareUrl(title, content, thumbImg, url, SHARE_MEDIA.SINA)
    }

    //分享链接;title:链接标题;content:链接内容;thumbImg链接图片;url:分享网址;
    fun shareUrl(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
        platform: SHARE_MEDIA,
    ) {
        val image = getUMImage(thumbImg)
        // The link, title, thumbnail and description are carried by UMWeb; no separate text is
        // attached to the ShareAction.
        val web = UMWeb(url)
        web.setTitle(title)//标题
        web.setThumb(image)  //缩略图
        web.setDescription(content)//描述
        ShareAction(AppUtils.getGlobleActivity())
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(shareListener)
            .share()
    }

    fun shareVideo(
        title: String,
        content: String,
        thumbImg: Any,
        url: String,
        platform: SHARE_MEDIA,
    ) {
        // No callback is set on this ShareAction, so neither shareListener nor mOnShareListener
        // sees the result of a video share.
        val image = getUMImage(thumbImg)

        val video = UMVideo(url)
        video.setTitle(title)//标题
        video.setThumb(image)
        video.setDescription(content)
        ShareAction(AppUtils.getGlobleActivity())
            .setPlatform(platform)
            .withText(content)//分享内容
            .withMedia(video)
            .share()
    }

    /**
     * Any type outside the five handled ones, including null, reaches the final branch, where the
     * cast to Int throws.
     */
    private fun getUMImage(img: Any?): UMImage {
        return when {
            img is String -> UMImage(AppUtils.getApplication(), img)
            img is File -> UMImage(AppUtils.getApplication(), img)
            img is Int -> UMImage(AppUtils.getApplication(), img)
            img is Bitmap -> UMImage(AppUtils.getApplication(), img)
            img is ByteArray -> UMImage(AppUtils.getApplication(), img)
            else -> UMImage(AppUtils.getApplication(), img as Int)
        }
    }

    /**
     * A File is decoded from its path, an Int is decoded as a resource ID, and a Bitmap is used as
     * is; every other input returns null.
     */
    private fun getThumbBmp(img: Any?): UMImage? {
        val tempBitmap: Bitmap? = when {
            img is File -> BitmapFactory.decodeFile(img.path)
            img is String -> null
            img is Int -> BitmapFactory.decodeResource(AppUtils.getApplication().resources, img)
            img is Bitmap -> img
            img is ByteArray -> null
            else -> null
        }

        return if (tempBitmap == null) null
        else {
            // Scaled to exactly 100x100 without keeping the aspect ratio, so a 400x200 source is
            // squeezed to half its width relative to its height; the `true` argument turns on
            // filtering.
            val bitmap = Bitmap.createScaledBitmap(tempBitmap, 100, 100, true)
            UMImage(AppUtils.getApplication(), bitmap)
        }
    }
}
