/*
 * Shows the trading fragment's available balance. Each AssetBalance the observed LiveData emits is
 * written into the fragment's available-balance TextView as a four-decimal amount followed by "
 * USDT". A null emission puts the loading placeholder back.
 */
package app.trading.options;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.AssetBalance;
import io.bithumb.android.trading.R;

public final class AvailableBalanceObserver<T> implements Observer<AssetBalance> {
    public final OptionsTradingFragment fragment;

    public AvailableBalanceObserver(OptionsTradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AssetBalance balance) {
        // A null balance is shown as still loading, not as zero, so the label never reports a
        // balance it has not received.
        if (balance != null) {

            TextView availableView = fragment.tvOptionsAvailable;
            availableView.setText(NumberFormats.instance.formatMarketValue(balance.getCount()) + " USDT");
        } else {

            TextView availableView = fragment.tvOptionsAvailable;
            availableView.setText(R.string.placeholder_text_loading);
        }
    }
}
