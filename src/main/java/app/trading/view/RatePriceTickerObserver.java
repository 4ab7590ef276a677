/*
 * Redraws a RatePriceTextView when a new trade ticker arrives, reading the current symbol, price
 * and unit from the view's other LiveData and passing them with the ticker to updateText.
 */
package app.trading.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.widget.RatePriceTextView;

public final class RatePriceTickerObserver<T> implements Observer {
    public final RatePriceTextView priceTextView;

    public RatePriceTickerObserver(RatePriceTextView view) {
        this.priceTextView = view;
    }

    @Override
    public void onChanged(Object value) {
        TradeTicker tradeTicker = (TradeTicker) value;
        RatePriceTextView ratePriceTextView = this.priceTextView;
        LiveData<String> liveData = ratePriceTextView.symbolLiveData;
        String symbol = liveData != null ? (String) liveData.getValue() : null;
        LiveData<Double> liveData2 = ratePriceTextView.priceLiveData;
        CoinUnit unit = null;
        Double price = liveData2 != null ? (Double) liveData2.getValue() : null;
        LiveData<CoinUnit> liveData3 = ratePriceTextView.unitLiveData;
        if (liveData3 != null) {
            unit = (CoinUnit) liveData3.getValue();
        }
        // Close and market are taken from the new ticker; a null ticker makes both null, and
        // updateText still runs.
        String ticketClose = tradeTicker != null ? tradeTicker.getClose() : null;
        String str = null;
        if (tradeTicker != null) {
            str = tradeTicker.getMarket();
        }
        // The argument order matches the other three observers: close, market, symbol, price,
        // unit, ticker.
        ratePriceTextView.updateText(ticketClose, str, symbol, price, unit, tradeTicker);
    }
}
