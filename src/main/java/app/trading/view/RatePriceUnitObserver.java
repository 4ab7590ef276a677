/*
 * Redraws a RatePriceTextView when the coin unit changes, pairing the new unit with the view's
 * current symbol, price and ticker.
 */
package app.trading.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.widget.RatePriceTextView;

public final class RatePriceUnitObserver<T> implements Observer {
    public final RatePriceTextView priceTextView;

    public RatePriceUnitObserver(RatePriceTextView view) {
        this.priceTextView = view;
    }

    @Override
    public void onChanged(Object value) {
        CoinUnit coinUnit = (CoinUnit) value;
        RatePriceTextView ratePriceTextView = this.priceTextView;
        LiveData<String> liveData = ratePriceTextView.symbolLiveData;
        String symbol = liveData != null ? (String) liveData.getValue() : null;
        LiveData<Double> liveData2 = ratePriceTextView.priceLiveData;
        Double price = liveData2 != null ? (Double) liveData2.getValue() : null;
        LiveData<TradeTicker> liveData3 = ratePriceTextView.tickerLiveData;
        // Close and market come from the stored ticker, so they stay null until the ticker
        // LiveData has a value.
        TradeTicker ticker = liveData3 != null ? (TradeTicker) liveData3.getValue() : null;
        String str = null;
        String ticketClose = ticker != null ? ticker.getClose() : null;
        if (ticker != null) {
            str = ticker.getMarket();
        }
        // Only the unit argument comes from this event; everything else is the latest snapshot.
        ratePriceTextView.updateText(ticketClose, str, symbol, price, coinUnit, ticker);
    }
}
