/*
 * Draws a default avatar bitmap: a solid blue background with the first character of text centered
 * on it in white.
 */
package com.mitefen.paperless.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 生成基于文本的默认头像
 */

public class LetterAvatarGenerator {
    public static Bitmap createLetterAvatar(String text, int width, int height) {
        // text must be non-null and non-empty, because substring(0, 1) throws otherwise.
        String letter = text.substring(0, 1);
        // RGB_565 has no alpha channel, so the avatar is fully opaque.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFF20A0FF);
        Paint paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer division first: a width of 101 gives a text size of 50.
        paint.setTextSize(width * 1 / 2);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the font's top-to-bottom box on the bitmap. Height 100, top -40, bottom 10: 50 -
        // 25 + 40 = 65 is the baseline.
        int baseline = (height / 2) - (fm.bottom - fm.top) / 2 - fm.top;
        canvas.drawText(letter, width / 2, baseline, paint);
        return bitmap;
    }
}
