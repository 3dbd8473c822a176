/*
 * Builds rounded-rectangle GradientDrawables. The two simpler methods pass fixed colors, and then
 * the same color for fill and stroke with width 0, down to createRoundRectFromStateLists.
 */
package com.mitefen.paperless.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

/**
 * 创建圆角矩形背景对应的Drawable对象
 */
public class RoundRectDrawables {
    /**
     * 依据ColorStateList生成RoundRect背景对象
     * @param fillColors 填充色ColorStateList
     * @param strokeColors 描边色ColorStateList
     * @param radius 圆角半径(像素数)
     * @return
     */
    public static Drawable createRoundRectFromStateLists(ColorStateList fillColors, ColorStateList strokeColors, int strokeWidth, float strokeDashWidth, float strokeDashGap, float radius) {
        // A new drawable is made on each call, so no state is shared between views.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        //21之前只支持单一颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setColor(fillColors);
            // A dash width of 0 gives a solid stroke line, and strokeWidth is in pixels.
            drawable.setStroke(strokeWidth, strokeColors, strokeDashWidth, strokeDashGap);
        } else {
            drawable.setColor(fillColors.getDefaultColor());
            drawable.setStroke(strokeWidth, strokeColors.getDefaultColor(), strokeDashWidth, strokeDashGap);
        }
        return drawable;
    }

    /**
     * 依据颜色值生成RoundRect背景对象
     * @param fillColor 填充色
     * @param strokeColor 描边色
     * @param radius 圆角半径(像素数)
     * @return
     */
    public static Drawable createRoundRectFromColors(int fillColor, int strokeColor, int strokeWidth, float strokeDashWidth, float strokeDashGap, float radius) {
        // ColorStateList.valueOf makes a list with one color for every state, so the result looks
        // the same on any API level.
        return createRoundRectFromStateLists(ColorStateList.valueOf(fillColor), ColorStateList.valueOf(strokeColor), strokeWidth, strokeDashWidth, strokeDashGap, radius);
    }
    
    /**
     * 定制无间隙填充色的RoundRect
     * 
     * @param fillColor
     * @param radius
     * @return
     */
    public static Drawable createSolidRoundRect(int fillColor, int radius){
        // The stroke has width 0 and the fill color, so no border is visible. The int radius is
        // widened to float.
        return createRoundRectFromColors(fillColor, fillColor, 0, 0, 0, radius);
    }
}
