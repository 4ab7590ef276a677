package app.base.util;

import java.util.Calendar;
import java.util.Date;

/**
 * The bounds of the day that contains a date, in the device's time zone: used as the from/to range
 * (epoch milliseconds) of the record queries.
 */
public final class DateRangeUtil {
    private DateRangeUtil() {
    }

    /** 00:00:00.000 of the date's day. */
    public static Date startOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** 23:59:59.999 of the date's day. */
    public static Date endOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOf(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }
}
