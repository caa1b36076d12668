/*
 * Turns text into black-and-white barcode bitmaps with ZXing, either a QR code requested at
 * 512×512 or a Code 39 barcode requested at 900×256. Each path encodes the text into a BitMatrix
 * and then copies it cell by cell into an RGB_565 Bitmap, using black for set cells and white for
 * the rest. Blank text skips encoding and returns an empty 512×512 ARGB_8888 bitmap. An encoding
 * failure is logged and yields null, so callers must handle both results.
 */
package com.taldeza.va.support;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taldeza.va.base.utils.StringUtils;

public final class BarcodeGenerator {

    public static Bitmap createQrCode(String text) {
        QRCodeWriter barcodeWriter = new QRCodeWriter();
        Bitmap bitmap;

        // Only non-blank text is encoded; blank text falls through to a fresh bitmap with nothing
        // drawn on it.
        if (!StringUtils.isBlank(text)) {
            bitmap = null;
            try {
                com.google.zxing.common.BitMatrix bitMatrix = barcodeWriter.encode(text, BarcodeFormat.QR_CODE, 512, 512);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // The bitmap takes the matrix's own dimensions, which need not equal the size
                // passed to encode.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // One setPixel call per cell, so a 512×512 matrix means 262,144 calls.
                        bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (WriterException e) {
                // encode threw before any bitmap was made, so null is returned.
                AppLog.logWarnException("VAException", e);
            }
        } else {
            bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        }

        return bitmap;
    }

    public static Bitmap createCode39(String text) {
        Code39Writer barcodeWriter = new Code39Writer();

        if (!StringUtils.isBlank(text)) {
            // Code 39 is requested 900 wide by 256 high, a strip shape that suits a
            // one-dimensional code.
            return toBitmap(text, barcodeWriter, BarcodeFormat.CODE_39, 900, 256);
        }

        return Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
    }

    /**
     * Convert given text to barcode.
     *
     * @param text          Text to convert to barcode.
     * @param barcodeWriter writer used to encode the text.
     * @param format        format of barcode.
     * @return Barcode bitmap, or null if encoding fails.
     */
    private static Bitmap toBitmap(final String text, final OneDimensionalCodeWriter barcodeWriter, final BarcodeFormat format, final int
            width, final int height) {

        // Stays null when encode throws, and that null is what the caller receives.
        Bitmap bitmap = null;

        try {
            com.google.zxing.common.BitMatrix bitMatrix = barcodeWriter.encode(text, format, width, height);
            int realWidth = bitMatrix.getWidth();
            int realHeight = bitMatrix.getHeight();
            bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.RGB_565);
            for (int x = 0; x < realWidth; x++) {
                for (int y = 0; y < realHeight; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (IllegalArgumentException e) {
            AppLog.logWarnException("VAException", e);
        }

        return bitmap;
    }
}
