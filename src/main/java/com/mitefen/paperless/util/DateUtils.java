/*
 * Date helpers built on parseCalendar, which reads "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text into
 * a Calendar in the default time zone. Null, empty or unparseable text gives the epoch instant
 * instead of an error. The day-count methods set both the current date and the target date to
 * midnight before subtracting. They divide the gap by one day's milliseconds and add 1, so a date
 * equal to today counts as 1.
 */
package com.mitefen.paperless.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Return the current time in milliseconds since January 1, 1970 UTC
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 将日期或日期时间的字符串转化为Calendar
     *
     * @param sd 2019-08-02 09:09:00
     * @return
     */
    public static Calendar parseCalendar(String sd) {
        //转换成特定时间
        SimpleDateFormat sdf = sd != null ? sd.contains(":") ?
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") :
            new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy-MM-dd");
        // A string containing ":" is read with the date-time pattern, any other string with the
        // date-only pattern.
        Date date;
        if (!TextUtils.isEmpty(sd)) {
            try {
                date = sdf.parse(sd);
            } catch (ParseException e) {
                //无法解析时使用时间0
                date = new Date(0);
            }
        } else {
            //空字符串时使用时间0
            date = new Date(0);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * @return 初始化为当前日期时间的Calendar
     */

    public static Calendar nowCalendar() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 获取距离当前日期时间的剩余天数
     *
     * @param dateAsString yyyy-MM-dd HH:mm:ss或yyyy-MM-dd
     * @return 正数为远期，负数为近期
     */
    public static int daysFromToday(String dateAsString) {
        //清空当前日期时间下的各种时间字段
        Calendar calTimeCleared = nowCalendar();
        calTimeCleared.set(Calendar.HOUR_OF_DAY, 0);
        calTimeCleared.set(Calendar.MINUTE, 0);
        calTimeCleared.set(Calendar.SECOND, 0);
        calTimeCleared.set(Calendar.MILLISECOND, 0);
        //清空input日期下的各种时间字段
        Calendar calTarget = parseCalendar(dateAsString);
        calTarget.set(Calendar.HOUR_OF_DAY, 0);
        calTarget.set(Calendar.MINUTE, 0);
        calTarget.set(Calendar.SECOND, 0);
        calTarget.set(Calendar.MILLISECOND, 0);
        //计算天数差，取整
        int days = (int)((calTarget.getTimeInMillis() - calTimeCleared.getTimeInMillis()) / 86400_000) + 1;
        return days;
    }
   
    /**
     * 获取距离当前日期时间的剩余天数
     *
     * @param dateAsString yyyy-MM-dd HH:mm:ss或yyyy-MM-dd
     * @return 正数为远期，负数为近期,positive for days in the future, negative for days in the past.
     */
    public static int daysBeforeToday(String dateAsString) {
        // This is only the negation of daysFromToday, +1 included, so today gives -1 and yesterday
        // gives 0.
        int days = daysFromToday(dateAsString);
        return -days;
    }

    /**
     * 取离当前目标时间的剩余天数
     *
     * @param anniversary yyyy-MM-dd HH:mm:ss或yyyy-MM-dd
     * @return 正数为远期，负数为近期,positive for days in the future, negative for days in the
     * past.
     */
    public static int daysUntilNextAnniversary(String anniversary) {
        //清空当前日期时间下的各种时间字段
        Calendar calNow = nowCalendar();
        calNow.set(Calendar.HOUR_OF_DAY, 0);
        calNow.set(Calendar.MINUTE, 0);
        calNow.set(Calendar.SECOND, 0);
        calNow.set(Calendar.MILLISECOND, 0);
        //清空input日期下的各种时间字段
        Calendar calAnniversary = parseCalendar(anniversary);
        calAnniversary.set(Calendar.HOUR_OF_DAY, 0);
        calAnniversary.set(Calendar.MINUTE, 0);
        calAnniversary.set(Calendar.SECOND, 0);
        calAnniversary.set(Calendar.MILLISECOND, 0);
        //用今年的年份替换，若已早于当前日期则取明年
        calAnniversary.set(Calendar.YEAR, calNow.get(Calendar.YEAR));
        // Both calendars are at midnight, so a month and day equal to today's is not earlier and
        // stays in this year. It gives 0 + 1 = 1. Yesterday's month and day move to next year and
        // give about a year's days plus 1.
        if (calAnniversary.compareTo(calNow) < 0) {
            calAnniversary.set(Calendar.YEAR, calNow.get(Calendar.YEAR) + 1);
        }
        //计算天数差，取整
        int days = (int)((calAnniversary.getTimeInMillis() - calNow.getTimeInMillis()) / 86400_000) + 1;
        return days;
    }

    /**
     * The input is read by parseCalendar and written out with targetFormat. Text that cannot be
     * read is printed as the epoch instant.
     */
    public static String formatDate(String dateAsString, String targetFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(targetFormat);
        Calendar calendar = parseCalendar(dateAsString);
        return sdf.format(calendar.getTime());
    }

    /**
     * 返回本周的第几天，对应Calendar.DAY_OF_WEEK
     *
     * @return
     */
    public static int getDayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers the days from 1 for SUNDAY through 7 for SATURDAY.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 判断当前时间是否在[startDate, endDate]区间，注意时间格式要一致
     *
     * @param sdate
     * @param edate
     * @return
     */
    public static boolean isNowInRange(String sdate, String edate) {
        Calendar c = Calendar.getInstance();
        Calendar sc = parseCalendar(sdate);
        Calendar ec = parseCalendar(edate);
        // Both ends are included, and the current time is compared to the millisecond. A date-only
        // end is that day's midnight, so any later time on that day counts as outside the range.
        if (c.before(sc) || c.after(ec)) {
            return false;
        } else {
            return true;
        }
    }
}
