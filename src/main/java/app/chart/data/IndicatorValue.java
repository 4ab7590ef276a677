/*
 * Holds one value as display text, scaled integer and float, all starting at zero.
 */
package app.chart.data;

import java.math.BigInteger;

/**
 * 指标的值
 */
public class IndicatorValue {

    public String text;
    // 整数值(原来的真实值 * 10的精度次方)
    public BigInteger number;
    // 缩放值
    public float value;

    {
        text = "0";
        number = BigInteger.ZERO;
        value = 0;
    }

}
