package com.mitefen.paperless.util;

import android.graphics.Bitmap;

public class BitmapUtils {
    /**
     * 根据提供的Bitmap新建一个包含指定像素的缩放后Bitmap
     *
     * @param src 源Bitmap
     * @param dstWidth 最终的宽度
     * @param dstHeight 最终的高度
     * @return 缩放后的Bitmap
     * @see android.graphics.Bitmap#createScaledBitmap(android.graphics.Bitmap, int, int,
     * boolean)
     */
    public static Bitmap scaleBitmap(Bitmap src, int dstWidth, int dstHeight) {
        // With filter false, pixels are sampled without smoothing. The aspect ratio is not kept.
        return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
    }
}
