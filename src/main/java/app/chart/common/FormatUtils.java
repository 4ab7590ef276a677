package app.chart.common;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import app.chart.data.IndicatorValue;

/**
 * Chart value helpers: an {@link IndicatorValue} keeps a number as an integer scaled by
 * 10^precision (exact arithmetic), as plain text and as a float for drawing.
 */
public class FormatUtils {

    /**
     * Cuts value to precision decimals (rounding down) and scales it to an integer: 1.239 at
     * precision 2 is 123, text "1.23".
     */
    public static IndicatorValue createValue(BigDecimal value, int precision) {
        return createIntValue(value.setScale(precision, RoundingMode.DOWN).unscaledValue(), precision);
    }

    /**
     * Wraps an integer already scaled by 10^precision: 123 at precision 2 reads 1.23.
     */
    public static IndicatorValue createIntValue(BigInteger number, int precision) {
        IndicatorValue result = new IndicatorValue();
        BigDecimal decimal = new BigDecimal(number, precision);
        result.number = number;
        result.text = decimal.toPlainString();
        result.value = decimal.floatValue();
        return result;
    }
}
