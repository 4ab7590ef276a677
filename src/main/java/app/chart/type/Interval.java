package app.chart.type;

/**
 * A k-line period: one bar spans unitCount units of unitMillis milliseconds.
 */
public enum Interval {

    HOUR_1(60L * 60L * 1000L, 1, "MM-dd HH:mm");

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
