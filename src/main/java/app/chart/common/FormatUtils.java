package app.chart.common;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import android.graphics.Rect;
import android.text.TextPaint;

import app.chart.type.Interval;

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

    /** An axis or crosshair value with precision decimals (cut, not rounded): 12.345f, 2 -> "12.34". */
    public static String format(float value, int precision) {
        return new BigDecimal(String.valueOf(value)).setScale(Math.max(precision, 0), RoundingMode.DOWN).toPlainString();
    }

    /** A value label with as many decimals as the value needs, at most 8. */
    public static String formatValue(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** A bar's time in the pattern of the chart's interval. */
    public static String format(Date time, Interval interval) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat(interval.getPattern(), Locale.US).format(time);
    }

    /** The bounds of a digit line drawn with paint, for vertical centring of labels. */
    /** A time in a date pattern (the chart's time labels). */
    public static String format(Date time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(time);
    }

    public static void getTextBounds(TextPaint paint, Rect bounds) {
        paint.getTextBounds("0123456789", 0, 10, bounds);
    }

    /** Whether (x, y) lies in the box given as left, top, right, bottom. */
    public static boolean contains(float[] box, float x, float y) {
        return x >= box[0] && x <= box[2] && y >= box[1] && y <= box[3];
    }

    /**
     * A volume in the tooltip: from a thousand on in K, from a million on in M, from a billion on
     * in B, with two decimals (cut); smaller volumes as {@link #formatValue(float)}.
     */
    public static String formatVolume(float volume) {
        BigDecimal value = new BigDecimal(String.valueOf(volume));
        BigDecimal size = value.abs();
        String[] units = {"B", "M", "K"};
        BigDecimal[] steps = {new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000")};
        for (int i = 0; i < steps.length; i++) {
            if (size.compareTo(steps[i]) >= 0) {
                return value.divide(steps[i]).setScale(2, RoundingMode.DOWN).toPlainString() + units[i];
            }
        }
        return formatValue(volume);
    }
}
