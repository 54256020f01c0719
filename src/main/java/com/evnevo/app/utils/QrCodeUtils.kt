/*
 * Both public builders return null for null or empty content and for non-positive sizes. Otherwise
 * they share encode, which gets a bit matrix from ZXing's MultiFormatWriter and paints it into an
 * ARGB_8888 bitmap. The QR builder forwards only the hint strings that are not empty. Code 128
 * passes no hints and always draws black on white.
 */
package com.evnevo.app.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/**
 * QR code and Code 128 barcode images (ZXing). Empty or unencodable content gives null.
 */
object QrCodeUtils {

    /**
     * [characterSet] e.g. "UTF-8", [errorCorrection] "L", "M", "Q" or "H", [margin] the quiet
     * zone in modules, e.g. "1"; an empty value keeps ZXing's default.
     */
    fun createQrCodeBitmap(
        content: String?, width: Int, height: Int,
        characterSet: String?, errorCorrection: String?, margin: String?,
        colorBlack: Int, colorWhite: Int
    ): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = HashMap<EncodeHintType, Any>()
        if (!characterSet.isNullOrEmpty()) hints[EncodeHintType.CHARACTER_SET] = characterSet
        if (!errorCorrection.isNullOrEmpty()) hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection
        if (!margin.isNullOrEmpty()) hints[EncodeHintType.MARGIN] = margin
        return encode(content, BarcodeFormat.QR_CODE, width, height, hints, colorBlack, colorWhite)
    }

    fun createCode128Bitmap(content: String?, width: Int, height: Int): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return encode(content, BarcodeFormat.CODE_128, width, height, emptyMap(), Color.BLACK, Color.WHITE)
    }

    private fun encode(
        content: String, format: BarcodeFormat, width: Int, height: Int,
        hints: Map<EncodeHintType, Any>, colorBlack: Int, colorWhite: Int
    ): Bitmap? {
        val matrix: BitMatrix = try {
            MultiFormatWriter().encode(content, format, width, height, hints)
        } catch (e: Exception) {
            Logger.error("barcode $format: ${e.message}")
            return null
        }
        // The matrix can be larger than the requested width and height, so the bitmap takes the
        // matrix's own dimensions.
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                // Pixels are stored row by row: with w = 200, module (x 3, y 2) goes to
                // pixels[403]. Set modules get colorBlack, all others colorWhite.
                pixels[y * w + x] = if (matrix.get(x, y)) colorBlack else colorWhite
            }
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, w, 0, 0, w, h) }
    }
}
