/*
 * Vertical label placement choices: top, bottom or auto, each with an integer code.
 */
package app.chart.config;

/**
 * 位置
 */

public enum Placement {

    TOP(0), BOTTOM(1), AUTO(2);

    public final int nativeInt;
    Placement(int value) {
        this.nativeInt = value;
    }
}
