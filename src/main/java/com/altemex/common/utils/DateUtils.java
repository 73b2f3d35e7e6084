package com.altemex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and day counts for epoch-millisecond times and the server's "yyyy-MM-dd HH:mm:ss"
 * time, in the device's time zone.
 */
public class DateUtils {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * e.g. "2021-03-08 14:05:09"
     */
    public static String longToDates(long time) {
        return format(time, SERVER_PATTERN);
    }

    /**
     * e.g. "2021-03-08 14:05"
     */
    public static String longToDatess(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * e.g. "2021-03-08"
     */
    public static String longToDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * e.g. "2021年03月08日"
     */
    public static String getLongToDate(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    /**
     * Formats time with any SimpleDateFormat pattern, e.g. "HH:mm".
     */
    public static String longToString(long time, String pattern) throws ParseException {
        return format(time, pattern);
    }

    /**
     * Parses a server time such as "2021-03-08 14:05:09" into epoch ms.
     */
    public static long stringToLong(String time) throws ParseException {
        return new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time).getTime();
    }

    /**
     * The date a filter period starts, counted back from the server time: code 1 three days,
     * 2 a week, 3 half a month, 4 a month, 5 three months, 6 half a year, 7 a year.
     *
     * @return "yyyy-MM-dd", or "" when the server time or the code is not understood
     */
    public static String beforeDate(String serverTime, int code) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(stringToLong(serverTime));
        } catch (ParseException e) {
            return "";
        }
        switch (code) {
            case 1:
                calendar.add(Calendar.DAY_OF_MONTH, -3);
                break;
            case 2:
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, -15);
                break;
            case 4:
                calendar.add(Calendar.MONTH, -1);
                break;
            case 5:
                calendar.add(Calendar.MONTH, -3);
                break;
            case 6:
                calendar.add(Calendar.MONTH, -6);
                break;
            case 7:
                calendar.add(Calendar.YEAR, -1);
                break;
            default:
                return "";
        }
        return longToDate(calendar.getTimeInMillis());
    }

    /**
     * @return whole days from earlier to later (e.g. 36 hours gives 1), negative when later is
     * before earlier
     */
    public static long getTimeDifference(long later, long earlier) {
        return (later - earlier) / DAY;
    }

    /**
     * @return days left from now until end, a started day counting as one (e.g. 30 hours gives 2);
     * 0 or less once end has passed
     */
    public static long getData(long now, long end) {
        long left = end - now;
        if (left <= 0) {
            return left / DAY;
        }
        return (left + DAY - 1) / DAY;
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
