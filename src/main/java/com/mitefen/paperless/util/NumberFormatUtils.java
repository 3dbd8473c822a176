/*
 * Turns integer proportions into short decimal text through float division and a "#.##" pattern.
 * The pattern shows at most two decimals and drops trailing zeros.
 */
package com.mitefen.paperless.util;

import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * 将百分之几表示形式的Int转换为最多两位小数的数
     *
     * @param proportionInHundredths
     * @return
     */
    public static String formatHundredths(int proportionInHundredths) {
        DecimalFormat df = new DecimalFormat("#.##");
        // 1250 becomes 12.5f and is shown as "12.5". 1200 is shown as "12".
        float r = proportionInHundredths / 100.0f;
        return df.format(r);
    }
    /**
     * 将以百分之一为单位的值转换为最多两位小数的数并加上 % 符号
     *
     * @param percent
     * @return
     */
    public static String formatAsPercent(long percent) {
        DecimalFormat df = new DecimalFormat("#.##");
        float r = percent / 100.0f;
        // 5000 gives "50%", and 1234 gives "12.34%".
        return df.format(r)+"%";
    }
    /**
     * 将千分之几表示形式的Int转换为最多两位小数的数
     *
     * @param proportionInThousandths
     * @return
     */
    public static String formatThousandths(int proportionInThousandths) {
        DecimalFormat df = new DecimalFormat("#.##");
        // A third decimal place is rounded away: 1234 becomes 1.234f and is shown as "1.23".
        float r = proportionInThousandths / 1000.0f;
        return df.format(r);
    }
}
