/*
 * Money text helpers that work in fen, hundredths of a yuan, as a long.
 */
package com.mitefen.paperless.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {
    /**
     * 将以"分"为单位的钱数转换成以"元"为单位的钱数，取两位小数精度
     *
     * @param amountInFen 以"分"为单位的钱数
     * @return 以"元"为单位的钱数，两位小数精度
     */
    public static String formatFenToYuan(long amountInFen) {
        // Dividing by 100 is exact, so ROUND_DOWN never drops a digit here. setScale only pads to
        // two places: 12345 gives "123.45", 100 gives "1.00" and -5 gives "-0.05".
        return BigDecimal.valueOf(amountInFen).divide(new BigDecimal(100))
            .setScale(2, BigDecimal.ROUND_DOWN).toString();
    }
    /**
     * 将以"分"为单位的钱数转换成以"元"为单位的钱数，取两位小数精度,带上￥符号
     *
     * @param amountInFen 以"分"为单位的钱数
     * @return 以"元"为单位的钱数，两位小数精度
     */
    public static String formatYuanWithSymbol(long amountInFen) {
        return "￥" + BigDecimal.valueOf(amountInFen).divide(new BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 将以"分"为单位的钱数转换成以"元"为单位的字符串
     *
     * @param amountInFen 以分为单位的钱数
     * @return 以"元"为单位的钱数，小数点后面无效0被忽略
     */
    public static String formatYuanShort(long amountInFen) {
        DecimalFormat df = new DecimalFormat("#.##");
        // The value goes through double, and the "#.##" pattern drops trailing zeros: 12300 gives
        // "123" and 12340 gives "123.4".
        double y = amountInFen * 0.01;
        return df.format(y);
    }

    /**
     * 取精度为2的金额转换为"分"为单位的钱数,四舍五入
     *
     * @param amount
     * @return 以"分"为单位的long值4舍5入
     *
     */
    public static long toFen(BigDecimal amount) {
        // Rounds the given value, half up, to a whole number without scaling it: 12.5 gives 13 and
        // 12.49 gives 12.
        return amount.setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }


}
