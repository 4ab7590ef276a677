/*
 * Side choices: left, right or all, each with an integer code.
 */
package app.chart.config;

/**
 * 边
 */
public enum Side {

    LEFT(0), RIGHT(1), ALL(2);

    public final int nativeInt;
    Side(int value) {
        this.nativeInt = value;
    }

}
