/*
 * Static helpers that answer time questions against the device clock and format durations and
 * dates. Some inputs are seconds (isToday, stringToTime, getMillToYYYYMMDD) and others are
 * milliseconds (isThisWeek, isThisTime, getDateToYYYYMMDD, getMillToMMss). Each method stands
 * alone and keeps no state. Dates are read in the default time zone, and week boundaries follow
 * the default Calendar.
 */
package com.cyveto.kotlin.samples.utils;

import android.text.format.Time;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    //判断是否在指定时间范围内
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        boolean result = false;
        // One day is 86,400,000 ms, which still fits in an int before it is widened to long.
        final long oneDay = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);//now为当前系统时间

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        // Only hour and minute are replaced, so both bounds keep the current second. For example,
        // with an end of 23:50 and a current time of 23:50:30, the end becomes 23:50:30 and the
        // whole minute still counts as inside.
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;
        // When begin equals end, startTime is not before endTime, so the overnight branch runs.
        // Every moment then matches: 09:00 falls inside yesterday 10:00 to today 10:00, and 11:00
        // passes the todayStart check.
        if (startTime.before(endTime)) {//同一天(比如：08:05--23:50)
            result = !now.before(startTime) && !now.after(endTime); //startTime <= now <= endTime
        } else {//非同一天，即第二天(比如：23:05--08:10)
            // For 23:05 to 08:10, the start is moved back to yesterday 23:05, so 02:00 today lies
            // between yesterday's start and today's 08:10.
            startTime.set(startTime.toMillis(true) - oneDay);//调整为前一天(只是为了获得需要的时间millis)
            result = !now.before(startTime) && !now.after(endTime); //前一天的startTime <= now <= 今天的endTime
            Time todayStart = new Time();
            todayStart.set(startTime.toMillis(true) + oneDay);//今天的startTime
            // Covers the evening half of an overnight range. For example, 23:30 fails the check
            // above but is not before today's 23:05.
            if (!now.before(todayStart)) {
                return true; //今天的startTime <= now
            }

        }

        return result;
    }

    /**
     * 判断当天是否为工作日（周一到周五）
     *
     * @return
     */
    public static Boolean isWeekday() {
        long time = System.currentTimeMillis();
        if (ObjectUtils.isEmpty(time)) {
            return false;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // Only Saturday and Sunday return false, in the default time zone.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否为今天
     *
     * @param time 单位秒
     * @return
     */
    public static boolean isToday(long time) {
        // The argument is in seconds and is multiplied as a long, so large timestamps do not
        // overflow an int.
        return TimeUtils.isToday(time * 1000L);
    }


    /**
     * 判断是否为本周
     *
     * @param time
     * @return
     */
    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        // Only WEEK_OF_YEAR is compared and the year is not, so the same week number in another
        // year also returns true. time is in milliseconds.
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前时间是否为同年同月
     *
     * @param time
     * @return
     */

    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 判断时间格式
     *
     * @param time
     * @param pattern 年-月 "yyyy-MM"
     * @return
     */
    public static boolean isThisTime(long time, String pattern) {
        // Both instants are formatted with the same pattern, and equal strings mean the same
        // period. For example, "yyyy-MM" tests the month and "yyyy-MM-dd" the day.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);   //参数时间
        String now = sdf.format(new Date());  //当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 将float 类型的时间(秒) 转成string
     *
     * @param time
     * @return
     */
    public static String stringToTime(float time) {
        // Converts seconds to whole milliseconds before formatting, e.g. 1.5f becomes 1500. Any
        // fraction of a millisecond is truncated.
        return CommonUtil.stringForTime((int) (time * 1000));
    }

    /** The same for a time given as a long. */
    public static String getMillToMMss(long millis) {
        return getMillToMMss((int) millis);
    }

    public static String getMillToMMss(int millis) {
        // Minutes do not wrap at 60. For example, 125000 ms gives "02:05" and 3,723,000 ms gives
        // "62:03".
        int minute = (millis / (1000 * 60));
        int second = ((millis / 1000) % 60);
        String timeFormatted = String.format("%02d:%02d", minute, second);

        return timeFormatted;
    }

    /**
     * @description 将时间戳(秒)转为时间字符串 格式为yyyy-MM-dd
     */
    public static String getMillToYYYYMMDD(int millis) {
        // The seconds are multiplied by 1000L so that the product is a long, e.g. 1,700,000,000 s
        // would overflow an int.
        Date date = new Date(millis * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return (format.format(date));
    }

    /**
     * @description 将时间戳转为时间字符串 格式为yyyy-MM-dd
     */
    public static String getDateToYYYYMMDD(Long millis) {
        // millis is a boxed Long, so passing null throws NullPointerException when it is unboxed.
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return (format.format(date));
    }

}
