// Stand-in for blankj utilcode's TimeUtils (library not served pre-AndroidX): date formatting and parsing with java.text.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String getNowString(DateFormat format) {
        return date2String(new Date(), format);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /** Milliseconds of the time in the given pattern, or -1 when it does not parse. */
    public static long string2Millis(String time, String pattern) {
        return string2Millis(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    private static long string2Millis(String time, DateFormat format) {
        if (time == null) return -1;
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** (time1 - time2) in units of {@code unit} milliseconds (e.g. 86400000 for days). */
    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        return (string2Millis(time1, format) - string2Millis(time2, format)) / unit;
    }
}
