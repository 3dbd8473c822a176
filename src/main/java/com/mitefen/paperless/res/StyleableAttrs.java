package com.mitefen.paperless.res;

import com.mitefen.paperless.R;

/**
 * 自定义控件的属性数组，下标即控件读取属性时所用的下标（见res/values/attrs.xml）
 */
public class StyleableAttrs {
    /**
     * 0 leftIcon, 1 leftTitle, 2 payColor, 3 showLeftBtn, 4 payEnabled
     */
    public static final int[] CollectMoneyView = {
            R.attr.leftIcon, R.attr.leftTitle, R.attr.payColor, R.attr.showLeftBtn, R.attr.payEnabled
    };

    /**
     * 0 showDot
     */
    public static final int[] NumberKeyBoardView = {
            R.attr.showDot
    };

    /**
     * 0 onColor, 1 offColor
     */
    public static final int[] SwitchButton = {
            R.attr.onColor, R.attr.offColor
    };

    /**
     * 0 cornerRadius, 1 activeStrokeColor, 2 textColor, 3 textSize, 4 digitCount, 5 boxSpacing,
     * 6 fillColor, 7 strokeColor, 8 strokeWidth
     */
    public static final int[] NumberEditText = {
            R.attr.netCornerRadius, R.attr.netActiveStrokeColor, R.attr.netTextColor, R.attr.netTextSize,
            R.attr.netDigitCount, R.attr.netBoxSpacing, R.attr.netFillColor, R.attr.netStrokeColor,
            R.attr.netStrokeWidth
    };
}
