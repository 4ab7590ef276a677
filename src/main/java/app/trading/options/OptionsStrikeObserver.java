/*
 * java.util.Observer that refreshes the trading fragment's strike and reference labels from the
 * chart data each time the observed Observable notifies. It takes the last candle of the kline
 * data set and writes that candle's close text as the strike. If the candle's line series at index
 * 4 holds any values, it writes the last value's result as the reference. The notification
 * argument is not used.
 */
package app.trading.options;

import android.widget.TextView;

import java.util.Observable;
import java.util.Observer;

public final class OptionsStrikeObserver implements Observer {
    public final OptionsTradingFragment fragment;

    public OptionsStrikeObserver(OptionsTradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        com.wk.chart.data.KLineDataSet klineAdapter = fragment.klineAdapter;
        // latest entry of the chart data
        com.wk.chart.entry.CandleEntry lastItem = klineAdapter.getEntry(klineAdapter.entryCount - 1);

        // Without a candle, both labels keep their previous text.
        if (lastItem != null) {
            TextView strikeView = fragment.tvOptionsStrike;
            StringBuilder strikeText = new StringBuilder();
            strikeText.append("strike:");
            strikeText.append(lastItem.close.text);
            strikeView.setText(strikeText.toString());
            com.wk.chart.entry.ValueEntry[] entries = lastItem.lines.get(4);

            // A missing or empty series leaves the reference label unchanged instead of clearing
            // it, while the strike label above has already been updated.
            if (entries != null) {
                com.wk.chart.entry.ValueEntry lastEntry;
                if (entries.length == 0) {
                    lastEntry = null;
                } else {
                    lastEntry = entries[entries.length - 1];
                }

                if (lastEntry != null) {
                    TextView referenceView = fragment.tvOptionsReference;
                    referenceView.setText(new StringBuilder("reference:")
                            .append(lastEntry.result)
                            .toString());
                }
            }
        }
    }
}
