/*
 * Checks how BigDecimalUtils.format uses its rounding mode and two flags, what both format methods
 * print for null, and how errorMessage picks its text.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.junit.Test;

/** Amount formatting: rounding mode, fixed scale vs. trimmed zeros, grouping, missing values. */
public class BigDecimalUtilsTest {
    @Test
    public void formatRoundsToScaleWithTheGivenMode() {
        BigDecimal amount = new BigDecimal("12345.678919");
        // FLOOR at scale 8 pads to 12345.67891900, and the last flag adds grouping commas.
        assertEquals("12,345.67891900", BigDecimalUtils.format(new BigDecimal("12345.678919"), 8, RoundingMode.FLOOR, true, true));
        // FLOOR at scale 2 cuts 12345.678919 down to .67.
        assertEquals("12,345.67", BigDecimalUtils.format(amount, 2, RoundingMode.FLOOR, true, true));
        // UP rounds away from zero to .68. With the last flag false there are no commas.
        assertEquals("12345.68", BigDecimalUtils.format(amount, 2, RoundingMode.UP, true, false));
        // With the fourth flag false, trailing zeros are dropped: 1.50000 at scale 4 is 1.5000,
        // shown as 1.5.
        assertEquals("1.5", BigDecimalUtils.format(new BigDecimal("1.50000"), 4, RoundingMode.HALF_UP, false, true));
        // A null amount prints as two dashes in either method.
        assertEquals("--", BigDecimalUtils.format(null, 2, RoundingMode.FLOOR, true, true));
        assertEquals("--", BigDecimalUtils.formatNumber(new DecimalFormat("0.00"), null));
    }

    @Test
    public void errorTextFallsBackWhenTheErrorHasNoMessage() {
        // A message on the error wins. Without one, the fallback text is used, and without a
        // fallback, the error's simple class name.
        assertEquals("timeout", BigDecimalUtils.errorMessage(new RuntimeException("timeout"), null, null, 1));
        assertEquals("try again", BigDecimalUtils.errorMessage(new RuntimeException(), null, "try again", 1));
        assertEquals("IllegalStateException", BigDecimalUtils.errorMessage(new IllegalStateException(), null, 1));
    }
}
