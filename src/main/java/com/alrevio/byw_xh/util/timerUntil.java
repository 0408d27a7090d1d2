package com.alrevio.byw_xh.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps (milliseconds) and their text forms.
 */
public class timerUntil {

    public static long getNowTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Remaining milliseconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String generateTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Remaining milliseconds as "HH:mm:ss" (hours may pass 24).
     */
    public static String generateTimeHour(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A millisecond time stamp as "yyyy年MM月dd日"; an empty stamp gives "".
     */
    public static String getDateC(String timeStamp) {
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(Long.valueOf(timeStamp)));
    }

    /**
     * A month such as "2019年3月" as the millisecond time stamp of its first day; text that is not
     * such a month gives "".
     */
    public static String dataToTimeFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy年M月", Locale.CHINA).parse(date).getTime() + "";
        } catch (ParseException e) {
            return "";
        }
    }
}
