/*
 * Redraws a RatePriceTextView when the price Double changes, combining it with the view's current
 * symbol, unit and ticker values.
 */
package app.trading.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.widget.RatePriceTextView;

public final class RatePriceValueObserver<T> implements Observer {
    public final RatePriceTextView priceTextView;

    public RatePriceValueObserver(RatePriceTextView view) {
        this.priceTextView = view;
    }

    @Override
    public void onChanged(Object value) {
        // A null price is passed through to updateText unchanged.
        Double it = (Double) value;
        RatePriceTextView ratePriceTextView = this.priceTextView;
        LiveData<String> liveData = ratePriceTextView.symbolLiveData;
        String symbol = liveData != null ? (String) liveData.getValue() : null;
        LiveData<CoinUnit> liveData2 = ratePriceTextView.unitLiveData;
        // Unset sources give null; for example, a price update that arrives before any ticker
        // passes null close and market.
        CoinUnit unit = liveData2 != null ? (CoinUnit) liveData2.getValue() : null;
        LiveData<TradeTicker> liveData3 = ratePriceTextView.tickerLiveData;
        TradeTicker ticker = liveData3 != null ? (TradeTicker) liveData3.getValue() : null;
        String str = null;
        String ticketClose = ticker != null ? ticker.getClose() : null;
        if (ticker != null) {
            str = ticker.getMarket();
        }
        ratePriceTextView.updateText(ticketClose, str, symbol, it, unit, ticker);
    }
}
