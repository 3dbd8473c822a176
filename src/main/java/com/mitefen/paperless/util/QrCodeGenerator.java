/*
 * Turns a string into a QR code bitmap using ZXing, with UTF-8 text and no quiet margin. The
 * encoded bit matrix is copied into a pixel array: set modules are opaque black and all other
 * pixels keep the array's default 0, which is fully transparent. If encoding fails it returns
 * null.
 */
package com.mitefen.paperless.util;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class QrCodeGenerator {
    /**
     * 生成QRcode
     * 
     * @param url 二维码携带信息
     * @param widthPix 宽像素
     * @param heightPix 高像素
     * @return
     */
    public static Bitmap createQrCode(String url, int widthPix, int heightPix) {
        Map<EncodeHintType, Object> hashMap = new ArrayMap<EncodeHintType, Object>();
        hashMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");//编码类型
        // A margin of 0 lets the code fill the bitmap with no blank border.
        hashMap.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = null;
        // A new int array is all zeros, so every pixel not set below stays transparent in the
        // ARGB_8888 bitmap.
        int[] pixels = new int[widthPix * heightPix];
        Bitmap bitmap = null;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            matrix = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hashMap);
            // 二维矩阵转为一维像素数组，也就是一直横着排了
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with a width of 200, the module at x=3, y=2 is at 2 *
                        // 200 + 3 = 403.
                        pixels[y * widthPix + x] = 0xff000000;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        } catch (WriterException e) {
            // On an encoding failure the trace is printed and bitmap is still null, so callers
            // must handle a null result.
            e.printStackTrace();
        }
        return bitmap;
    }
}
