package app.client.android.base.util;

import java.util.Calendar;
import java.util.Date;

/**
 * The month around a date (the class was missing; written from its caller, the commission records'
 * month picker): its first moment and its last millisecond, in the device's time zone.
 */
public final class DateRangeUtil {
    private DateRangeUtil() {
    }

    /** The first day of the date's month, 00:00:00.000. */
    public static Date getStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The last day of the date's month, 23:59:59.999. */
    public static Date getEndDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getStartDate(date));
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }
}
