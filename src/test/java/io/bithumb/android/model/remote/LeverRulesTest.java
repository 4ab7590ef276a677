/*
 * Checks two leverage models: SymbolLeverAssetsInfo maps a risk value to a matching text and
 * colour resource, and SymbolLeverAvailable reports its spendable amounts as BigDecimal, treating
 * unreadable text as zero.
 */
package io.bithumb.android.model.remote;

import static org.junit.Assert.assertEquals;

import io.bithumb.android.model.R;

import java.math.BigDecimal;

import org.junit.Test;

/** The leverage account's risk levels and what an order side may spend with borrowing. */
public class LeverRulesTest {
    /**
     * Only the risk value varies; every other constructor argument is held fixed.
     */
    private static SymbolLeverAssetsInfo risk(int risk) {
        return new SymbolLeverAssetsInfo("0", "0", "0", "0", "3", "0", "0", "0", risk);
    }

    @Test
    public void riskLevelsFollowTheThresholdsWithTextAndColourAlike() {
        // The values sit on both sides of each boundary: 91 gives level 5 but 90 gives level 4, 41
        // gives level 2 but 40 gives level 1, and both 0 and -5 give level 0.
        int[] risks = {100, 95, 91, 90, 81, 61, 41, 40, 1, 0, -5};
        int[] texts = {R.string.message_leverage_risk_level6, R.string.message_leverage_risk_level5, R.string.message_leverage_risk_level5,
                R.string.message_leverage_risk_level4, R.string.message_leverage_risk_level4, R.string.message_leverage_risk_level3,
                R.string.message_leverage_risk_level2, R.string.message_leverage_risk_level1, R.string.message_leverage_risk_level1,
                R.string.message_leverage_risk_level0, R.string.message_leverage_risk_level0};
        int[] colours = {R.color.leverage_risk_level6, R.color.leverage_risk_level5, R.color.leverage_risk_level5,
                R.color.leverage_risk_level4, R.color.leverage_risk_level4, R.color.leverage_risk_level3,
                R.color.leverage_risk_level2, R.color.leverage_risk_level1, R.color.leverage_risk_level1,
                R.color.leverage_risk_level0, R.color.leverage_risk_level0};
        // The three arrays are parallel by index, and each failure message names the risk value
        // that failed.
        for (int i = 0; i < risks.length; i++) {
            assertEquals("risk " + risks[i], texts[i], risk(risks[i]).getRiskStringRes());
            assertEquals("risk " + risks[i], colours[i], risk(risks[i]).getRiskColorRes());
        }
    }

    @Test
    public void mostToSpendIsTheBalancePlusWhatMayBeBorrowedAndUnreadableCountsAsZero() {
        SymbolLeverAvailable usdt = new SymbolLeverAvailable("1000", "2000.5", "0", "3", "USDT", null, null);
        // compareTo is used because BigDecimal.equals also compares scale; 1000 + 2000.5 gives
        // 3000.5.
        assertEquals(0, new BigDecimal("3000.5").compareTo(usdt.getAvailableLeverBigDecimal()));
        assertEquals(0, new BigDecimal("2000.5").compareTo(usdt.getAvailableBorrowBigDecimal()));
        // Neither "" nor "n/a" parses as a number, so both amounts are expected to come out as
        // zero.
        SymbolLeverAvailable broken = new SymbolLeverAvailable("", "n/a", "0", "3", "BTC", null, null);
        assertEquals(0, BigDecimal.ZERO.compareTo(broken.getAvailableLeverBigDecimal()));
        assertEquals(0, BigDecimal.ZERO.compareTo(broken.getAvailableBigDecimal()));
    }
}
