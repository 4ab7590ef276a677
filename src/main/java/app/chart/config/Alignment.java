/*
 * Horizontal alignment choices, each carrying a fixed integer code.
 */
package app.chart.config;

/**
 * 对齐方式
 */
public enum Alignment {

    LEFT(0), RIGHT(1), AUTO(2);

    public final int nativeInt;
    Alignment(int value) {
        this.nativeInt = value;
    }
}
