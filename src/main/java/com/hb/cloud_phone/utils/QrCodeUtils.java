package com.hb.cloud_phone.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

/**
 * Builds QR code images with zxing, the same way KeyAccountManagerDialog.createQrCode does.
 */
public class QrCodeUtils {

    /**
     * Returns a width x height QR bitmap for content, or null when it cannot be encoded.
     */
    public static Bitmap createQrBitmap(String content, int width, int height) {
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            return new BarcodeEncoder().createBitmap(bitMatrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
