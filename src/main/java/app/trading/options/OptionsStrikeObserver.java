package app.trading.options;

import android.widget.TextView;

import java.util.Observable;
import java.util.Observer;

/**
 * Refreshes the strike and reference labels from the last chart entry whenever the observed data
 * changes.
 */
public final class OptionsStrikeObserver implements Observer {
    public final OptionsTradingFragment fragment;

    public OptionsStrikeObserver(OptionsTradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        s0.d0.a.b.a klineAdapter = fragment.klineAdapter;
        // latest entry of the chart data
        s0.d0.a.f.c lastItem = (s0.d0.a.f.c) klineAdapter.d(klineAdapter.m - 1);

        if (lastItem != null) {
            TextView strikeView = fragment.tvOptionsStrike;
            StringBuilder strikeText = new StringBuilder();
            strikeText.append("strike:");
            strikeText.append(lastItem.g.a);
            strikeView.setText(strikeText.toString());
            // Entry list 4 supplies the reference value. Its last element is the latest one, and
            // if the list is missing or empty the reference label keeps its old text.
            s0.d0.a.f.g[] entries = lastItem.k.get(4);

            if (entries != null) {
                s0.d0.a.f.g lastEntry;
                if (entries.length == 0) {
                    lastEntry = null;
                } else {
                    lastEntry = entries[entries.length - 1];
                }

                if (lastEntry != null) {
                    TextView referenceView = fragment.tvOptionsReference;
                    referenceView.setText(new StringBuilder("reference:")
                            .append(lastEntry.c)
                            .toString());
                }
            }
        }
    }
}
