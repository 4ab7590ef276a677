/*
 * Two scroll modes, paging and real time, each with an integer code.
 */
package app.chart.config;

/**
 * 滚动模式
 */
public enum ScrollMode {

    // 翻页模式
    PAGING(0),
    // 实时模式
    REAL_TIME(1);

    public final int nativeInt;
    ScrollMode(int value) {
        this.nativeInt = value;
    }

}
