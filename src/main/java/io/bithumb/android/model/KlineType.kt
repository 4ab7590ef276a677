/*
 * Lists chart candle intervals, each with a short tag, a string resource and its length in
 * milliseconds.
 */
package io.bithumb.android.model

enum class KlineType(val tag: String, val stringRes: Int, val milliseconds: Long) {
    MINUTE_1("m1", R.string.kline_type_1minute, 1000 * 60),
    MINUTE_5("m5", R.string.kline_type_5minute, 1000 * 60 * 5),
    MINUTE_15("m15", R.string.kline_type_15minute, 1000 * 60 * 15),
    MINUTE_30("m30", R.string.kline_type_30minute, 1000 * 60 * 30),
    HOUR_1("h1", R.string.kline_type_1hour, 1000 * 60 * 60),
    HOUR_2("h2", R.string.kline_type_2hour, 1000 * 60 * 60 * 2),
    HOUR_4("h4", R.string.kline_type_4hour, 1000 * 60 * 60 * 4),
    HOUR_6("h6", R.string.kline_type_6hour, 1000 * 60 * 60 * 6),
    HOUR_12("h12", R.string.kline_type_12hour, 1000 * 60 * 60 * 12),
    DAY_1("d1", R.string.kline_type_1day, 1000 * 60 * 60 * 24),
    WEEK_1("w1", R.string.kline_type_1week, 1000 * 60 * 60 * 24 * 7);

    /**
     * Returns the start and end of a window that spans period candles and ends now, both in
     * seconds. For example, HOUR_1 with period 3 starts 3 × 3,600,000 ms before the current time.
     */
    fun getPeriodSecond(period: Int): Pair<Long, Long> {
        val currentMilliseconds = System.currentTimeMillis()
        val forwardMilliseconds = currentMilliseconds - (milliseconds * period)

        // Seconds come from keeping the first ten decimal digits of the millisecond value, rather
        // than from dividing by 1000.
        return Pair(forwardMilliseconds.toString().substring(0, 10).toLong(), currentMilliseconds.toString().substring(0, 10).toLong())
    }
}
