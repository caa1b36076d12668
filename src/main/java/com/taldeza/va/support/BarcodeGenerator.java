package com.taldeza.va.support;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.o;
import com.google.zxing.oned.d_2;
import com.google.zxing.oned.m;
import com.google.zxing.u.b;
import com.taldeza.va.base.utils.StringUtils;

public final class BarcodeGenerator {

    /**
     * Blank text gives an empty 512x512 bitmap instead of null. If encoding throws, the exception
     * is logged and null is returned.
     */
    public static Bitmap createQrCode(String text) {
        b barcodeWriter = new b();
        Bitmap bitmap;

        if (!StringUtils.isBlank(text)) {
            bitmap = null;
            try {
                com.google.zxing.common.b bitMatrix = barcodeWriter.a(text, BarcodeFormat.QR_CODE, 512, 512);
                int width = bitMatrix.m();
                int height = bitMatrix.j();
                // RGB_565 has no alpha channel, which is enough because the loop below sets every
                // pixel to black or white.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        bitmap.setPixel(x, y, bitMatrix.f(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (o e) {
                AppLog.logWarnException("VAException", e);
            }
        } else {
            // A new ARGB_8888 bitmap starts fully transparent, so blank input yields an empty
            // image.
            bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        }

        return bitmap;
    }

    /**
     * Asks for a 900x256 Code 39 barcode. Blank text gives the same empty 512x512 bitmap as
     * createQrCode.
     */
    public static Bitmap createCode39(String text) {
        d_2 barcodeWriter = new d_2();

        if (!StringUtils.isBlank(text)) {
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
    private static Bitmap toBitmap(final String text, final m barcodeWriter, final BarcodeFormat format, final int
            width, final int height) {

        Bitmap bitmap = null;

        try {
            com.google.zxing.common.b bitMatrix = barcodeWriter.b(text, format, width, height);
            int realWidth = bitMatrix.m();
            int realHeight = bitMatrix.j();
            // The bitmap is sized from the matrix, not from the requested width and height.
            bitmap = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.RGB_565);
            for (int x = 0; x < realWidth; x++) {
                for (int y = 0; y < realHeight; y++) {
                    bitmap.setPixel(x, y, bitMatrix.f(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (o e) {
            AppLog.logWarnException("VAException", e);
        }

        return bitmap;
    }
}
