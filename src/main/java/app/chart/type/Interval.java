package app.chart.type;

/**
 * A k-line period: one bar spans unitCount units of unitMillis milliseconds; a pushed bar less
 * than one period after the last bar updates it, exactly one period later it is a new bar.
 */
public enum Interval {

    MINUTE_1(60L * 1000L, 1, "MM-dd HH:mm"),
    MINUTE_5(60L * 1000L, 5, "MM-dd HH:mm"),
    MINUTE_15(60L * 1000L, 15, "MM-dd HH:mm"),
    MINUTE_30(60L * 1000L, 30, "MM-dd HH:mm"),
    HOUR_1(60L * 60L * 1000L, 1, "MM-dd HH:mm"),
    HOUR_2(60L * 60L * 1000L, 2, "MM-dd HH:mm"),
    HOUR_4(60L * 60L * 1000L, 4, "MM-dd HH:mm"),
    HOUR_6(60L * 60L * 1000L, 6, "MM-dd HH:mm"),
    HOUR_12(60L * 60L * 1000L, 12, "MM-dd HH:mm"),
    DAY_1(24L * 60L * 60L * 1000L, 1, "yyyy-MM-dd"),
    WEEK_1(24L * 60L * 60L * 1000L, 7, "yyyy-MM-dd");

    private final long unitMillis;
    private final int unitCount;
    private final String pattern;

    Interval(long unitMillis, int unitCount, String pattern) {
        this.unitMillis = unitMillis;
        this.unitCount = unitCount;
        this.pattern = pattern;
    }

    public long unitMillis() {
        return unitMillis;
    }

    public int unitCount() {
        return unitCount;
    }

    /** Date pattern of the time axis labels. */
    public String getPattern() {
        return pattern;
    }
}
