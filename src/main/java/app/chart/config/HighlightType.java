/*
 * Highlight kinds: a general floating one plus per-indicator and depth kinds, each with an integer
 * code.
 */
package app.chart.config;

/**
 * 高亮类型
 */
public enum HighlightType {

    FLOAT(0),
    // 特殊类型
    CANDLE(1), VOLUME(2), MACD(3), KDJ(4), RSI(5), BOLL(6), TIME(7), DEPTH(8);

    public final int nativeInt;
    HighlightType(int typeValue) {
        this.nativeInt = typeValue;
    }
}
