/*
 * Names the indicator options MACD, RSI, KDJ and BOLL plus NONE; the constants carry no data.
 */
package io.bithumb.android.model;

public enum KLineIndicator {
    MACD,
    RSI,
    KDJ,
    BOLL,
    NONE
}
