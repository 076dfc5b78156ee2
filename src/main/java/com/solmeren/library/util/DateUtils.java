/*
 * Formats and parses date strings through one shared SimpleDateFormat whose pattern is swapped for
 * each call. formatMillis and parseDate lock on that formatter while they switch its pattern and
 * use it, since a SimpleDateFormat keeps state between calls. reformatDate and formatShortTime
 * parse the full "yyyy-MM-dd HH:mm:ss" form and print it in another pattern.
 */
package com.solmeren.library.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 线程安全的日期时间工具类
 */
public final class DateUtils {

    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss SSS");


    // 时间格式化
    public static String formatMillis(long timeMillis, String dateFormat) {

        synchronized (formatter) {
            SimpleDateFormat formatter = getFormatter(dateFormat);
            return formatter.format(new Date(timeMillis));
        }
    }

    /**
     * Returns the shared instance itself after switching its pattern. A pattern that StringUtils
     * reports as blank or null falls back to the millisecond default, and a pattern that
     * applyPattern rejects is ignored, so the previous pattern stays active.
     */
    public static SimpleDateFormat getFormatter(String dateFormat) {

        if (StringUtils.isBlankOrNull(dateFormat))
            dateFormat = "yyyy-MM-dd HH:mm:ss SSS";
        if (!dateFormat.equals(formatter.toPattern())) {
            try {
                formatter.applyPattern(dateFormat);
            } catch (Exception e) {
            }
        }
        return formatter;
    }

    public static Date parseDateTime(String aMask) {
        return parseDate(aMask, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 根据pattern重格式化时间字符串
     */
    public static String reformatDate(String date, String pattern) {
        Date d = parseDate(date, "yyyy-MM-dd HH:mm:ss");
        if (d == null) {
            return "";
        }
        return DateUtils.formatMillis(d.getTime(), pattern);
    }

    /**
     * 格式化短时间字符串
     */
    public static String formatShortTime(String t) {
        if (TextUtils.isEmpty(t)) {
            return "";
        }
        String time = "";
        // An unparseable string makes parseDate return null, so getTime throws and the catch turns
        // the result into "".
        try {
            time = DateUtils.formatMillis(DateUtils.parseDate(t,
                    "yyyy-MM-dd HH:mm:ss").getTime(), "MM/dd HH:mm");
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    public static Date parseDate(String strTime, String dateFormat) {
        synchronized (formatter) {

            Date d = null;
            try {
                d = getFormatter(dateFormat).parse(strTime);
            } catch (Exception e) {
            }
            return d;
        }
    }
}
