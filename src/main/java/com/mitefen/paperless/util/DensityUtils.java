/*
 * Converts dp and sp to pixels using the display density, and reads the screen size in pixels from
 * the current DisplayMetrics.
 */
package com.mitefen.paperless.util;

import android.content.Context;

/**
 * Unit conversion and screen size.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest. At density 1.5, 3dp
        // gives 4.5 + 0.5 = 5.0, so 5 px. Negative input rounds toward zero: -3dp gives -4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Same rounding as dp2px, but with scaledDensity, which also includes the user's font
        // scale.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
