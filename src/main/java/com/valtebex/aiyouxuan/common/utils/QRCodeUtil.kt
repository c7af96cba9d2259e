/*
 * Encodes text as a UTF-8 QR code with a margin of 1, then paints each matrix cell black or white
 * into an ARGB bitmap; any exception yields null.
 */
package com.valtebex.aiyouxuan.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtil {
    /**
     * 生成二维码图片；内容无法编码时返回 null
     */
    fun createQRCodeBitmap(content: String, width: Int, height: Int): Bitmap? = try {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixel index it maps to column it % width and row it / width; with a width of 200, index
        // 405 is column 5 of row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } catch (e: Exception) {
        null
    }
}
