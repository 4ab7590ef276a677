/*
 * Checks the option rules on live objects without showing any screen. The confirmation dialog and
 * the trading fragment get plain TextViews assigned to their view fields, an observer is fed data,
 * and the test reads back the text it writes. The markets list is checked by zipping profit-loss
 * rows with configs. The date range is checked by a static call on an activity that is built but
 * never started. The chart test registers OptionsStrikeObserver on the fragment's candle set
 * before setting entries, so the labels update from that one call.
 */
package app.trading.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.trade.option.profitloss.ProfitLossZipper;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.model.remote.KlineEntityBean;
import io.bithumb.android.model.stream.OptionConfig;
import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the options jobs rest on: the premium and the most an order can pay (order
 * confirmation), which options the markets list (only active configs), the options chart's data
 * (its reference line, and the strike and reference labels that follow it) and the history's date
 * range.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsRulesTest {
    /**
     * Robolectric's application context, used to build the TextViews and to read the loading
     * string.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a confirmation dialog that is never shown. The amount and option name go in as
     * arguments, while the direction and the three text fields are set directly, so the observer
     * has views to write into without a layout.
     */
    private OptionOrderConfirmDialog confirmation(OptionDirection direction, String amount) {
        OptionOrderConfirmDialog dialog = new OptionOrderConfirmDialog();
        Bundle arguments = new Bundle();
        arguments.putString("amount", amount);
        arguments.putString("optionName", "BTC-10M");
        dialog.setArguments(arguments);
        dialog.optionDirection = direction;
        dialog.tvPremium = new TextView(context);
        dialog.tvAtMost = new TextView(context);
        dialog.tvExercisePrice = new TextView(context);
        return dialog;
    }

    /**
     * Market details for BTC-10M with a quantity accuracy of 2, which is why the exercise price
     * below shows two decimals.
     */
    private static OptionMarketDataDetails details(String markPrice, String callAlpha, String putAlpha, String payoffCapScale) {
        OptionMarketDataDetails details = new OptionMarketDataDetails("BTC-10M");
        details.setMarkPrice(markPrice);
        details.setCurrentCallAlpha(callAlpha);
        details.setCurrentPutAlpha(putAlpha);
        details.setPayoffCapScale(payoffCapScale);
        details.setQuantityAccuracy(2);
        return details;
    }

    @Test
    public void thePremiumIsAlphaTimesAmountTimesMarkPriceAndTheMostPaidIsThePremiumTimesTheCapScale() {
        OptionOrderConfirmDialog bull = confirmation(OptionDirection.CALL, "2");
        // A call uses the call alpha: 0.001 × 2 × 30000 = 60 premium, and 60 × 1.8 cap scale = 108
        // at most. The exercise price is the mark price at two decimals.
        new OptionMarketDetailsObserver<>(bull).onChanged(details("30000", "0.001", "0.002", "1.8"));
        assertEquals("60.0000 USDT", bull.tvPremium.getText().toString());
        assertEquals("108.0000 USDT", bull.tvAtMost.getText().toString());
        assertEquals("30000.00 USDT", bull.tvExercisePrice.getText().toString());

        // a bear pays with the put alpha; a cap scale of 1000 or more has no limit
        OptionOrderConfirmDialog bear = confirmation(OptionDirection.PUT, "2");
        // The put alpha 0.002 gives 0.002 × 2 × 30000 = 120.
        new OptionMarketDetailsObserver<>(bear).onChanged(details("30000", "0.001", "0.002", "1000"));
        assertEquals("120.0000 USDT", bear.tvPremium.getText().toString());
        assertEquals("+∞ USDT", bear.tvAtMost.getText().toString());

        // without a mark price (or an amount) there is no premium yet
        OptionOrderConfirmDialog waiting = confirmation(OptionDirection.CALL, "2");
        // A null mark price leaves the premium at the loading placeholder instead of a number.
        new OptionMarketDetailsObserver<>(waiting).onChanged(details(null, "0.001", "0.002", "1.8"));
        assertEquals(context.getString(io.bithumb.android.trading.R.string.placeholder_text_loading), waiting.tvPremium.getText().toString());
        // The static premium calculation returns null for an empty amount, the same case seen from
        // the view model side.
        assertNull(OptionTradeViewModel.premium("0.001", "", "30000"));
    }

    @Test
    public void withoutAQuantityAccuracyTheConfirmationShowsTheMarkPriceAsGiven() {
        OptionOrderConfirmDialog bull = confirmation(OptionDirection.CALL, "2");
        OptionMarketDataDetails details = details("30000", "0.001", "0.002", "1.8");
        // A null accuracy skips rounding, so 30000 is shown with no decimals.
        details.setQuantityAccuracy(null);
        new OptionMarketDetailsObserver<>(bull).onChanged(details);
        assertEquals("30000 USDT", bull.tvExercisePrice.getText().toString());
    }

    @Test
    public void theMarketsListOnlyTheOptionsWhoseConfigIsActive() throws Throwable {
        // Rows for two options. Their configs differ only in coin and the last argument, which is
        // 1 for BTC-10M and 0 for ETH-10M.
        List<OptionsProfitLoss> rows = Arrays.asList(new OptionsProfitLoss("BTC-10M", "50", "10"), new OptionsProfitLoss("ETH-10M", "0", "0"));
        List<OptionConfig> configs = Arrays.asList(new OptionConfig("BTC-10M", "BTC", "1.8", "600", "0.001", "0.002", 1),
                new OptionConfig("ETH-10M", "ETH", "1.8", "600", "0.001", "0.002", 0));
        // Only the row whose config ends in 1 survives the zip.
        List<OptionsProfitLoss> listed = new ProfitLossZipper<>().apply(rows, configs);
        assertEquals(1, listed.size());
        assertEquals("BTC-10M", listed.get(0).getOptionName());
    }

    /**
     * A flat candle: the close fills the first four values, and the time, as a string, fills both
     * time fields.
     */
    private static KlineEntityBean candle(long time, String close) {
        return new KlineEntityBean(close, close, close, close, "BTC-USDT", String.valueOf(time), String.valueOf(time), "1");
    }

    @Test
    public void theChartsReferenceIsTheAverageCloseSoFarAndTheLabelsFollowTheLastCandle() {
        OptionsTradingFragment page = new OptionsTradingFragment();
        page.tvOptionsStrike = new TextView(context);
        page.tvOptionsReference = new TextView(context);
        // The fragment's own data set. The observer is added before entries are set so it sees the
        // first change.
        com.wk.chart.data.KLineDataSet candles = page.klineAdapter;
        candles.addObserver(new OptionsStrikeObserver(page));
        // With 2 as the second argument, the reference results carry two decimals. Each entry's
        // REFERENCE line holds the mean of the closes up to it: 10, then (10 + 12.5) / 2 = 11.25,
        // then 10.5.
        candles.setEntries(OptionsCandles.entries(Arrays.asList(candle(60, "10"), candle(120, "12.5"), candle(180, "9")), 2));

        assertEquals(3, candles.entryCount);
        assertEquals("10.00", candles.getEntry(0).lines.get(OptionsCandles.REFERENCE)[0].result);
        assertEquals("11.25", candles.getEntry(1).lines.get(OptionsCandles.REFERENCE)[0].result);
        // (10 + 12.5 + 9) / 3 = 10.5
        assertEquals("10.50", candles.getEntry(2).lines.get(OptionsCandles.REFERENCE)[0].result);
        // Indexes past either end give null rather than throwing.
        assertNull(candles.getEntry(3));
        assertNull(candles.getEntry(-1));
        // The strike label shows the last close as given, while the reference label uses the
        // formatted two-decimal value.
        assertEquals("strike:9", page.tvOptionsStrike.getText().toString());
        assertEquals("reference:10.50", page.tvOptionsReference.getText().toString());

        // no candles: nothing to show, the labels keep their text
        candles.setEntries(OptionsCandles.entries(new ArrayList<>(), 2));
        // An empty list clears the set and the observer writes nothing, so the old labels stay.
        assertEquals(0, candles.entryCount);
        assertEquals("strike:9", page.tvOptionsStrike.getText().toString());
    }

    /**
     * Calendar months are zero-based, hence the month constants. The time of day is whatever the
     * current instance holds.
     */
    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Test
    public void theHistorysRangeStartsNoLaterThanItEndsAndSpansAtMostThreeMonths() {
        // get() without setup returns the activity before any lifecycle call. It serves only as
        // the context the check takes.
        OptionsHistoryActivity history = Robolectric.buildActivity(OptionsHistoryActivity.class,
                new Intent(context, OptionsHistoryActivity.class).putExtra("optionName", "BTC-10M")).get();
        // End of January to start of April passes as within three months.
        assertTrue(OptionsHistoryActivity.Companion.validateDateRange(history, date(2024, Calendar.JANUARY, 31), date(2024, Calendar.APRIL, 1), false));
        // A start after the end fails.
        assertFalse(OptionsHistoryActivity.Companion.validateDateRange(history, date(2024, Calendar.MARCH, 2), date(2024, Calendar.MARCH, 1), false));
        // January 1 to May 1 is four months, past the limit.
        assertFalse(OptionsHistoryActivity.Companion.validateDateRange(history, date(2024, Calendar.JANUARY, 1), date(2024, Calendar.MAY, 1), false));
        // across a year end: November to February is three months
        assertTrue(OptionsHistoryActivity.Companion.validateDateRange(history, date(2023, Calendar.NOVEMBER, 15), date(2024, Calendar.FEBRUARY, 1), false));
    }
}
