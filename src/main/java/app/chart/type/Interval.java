package app.chart.type;

/**
 * A k-line period: one bar spans unitCount units of unitMillis milliseconds.
 */
public enum Interval {

    HOUR_1(60L * 60L * 1000L, 1);

    private final long unitMillis;
    private final int unitCount;

    Interval(long unitMillis, int unitCount) {
        this.unitMillis = unitMillis;
        this.unitCount = unitCount;
    }

    public long unitMillis() {
        return unitMillis;
    }

    public int unitCount() {
        return unitCount;
    }
}
