/*
 * Two chart kinds, candle and depth, each with an integer code.
 */
package app.chart.config;

public enum ChartType {

    CANDLE(0),
    DEPTH(1);

    public final int nativeInt;
    ChartType(int value) {
        this.nativeInt = value;
    }

}
