/*
 * Redraws a RatePriceTextView when its symbol string changes. The new symbol is combined with the
 * current values of the view's unit, price and ticker LiveData, and all of them go to updateText
 * together. The ticker, unit and price observers do the same for their own source, so any change
 * redraws from one full snapshot.
 */
package app.trading.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.widget.RatePriceTextView;

public final class RatePriceStringObserver<T> implements Observer {
    public final RatePriceTextView priceTextView;

    public RatePriceStringObserver(RatePriceTextView view) {
        this.priceTextView = view;
    }

    @Override
    public void onChanged(Object value) {
        String str = (String) value;
        RatePriceTextView ratePriceTextView = this.priceTextView;
        LiveData<CoinUnit> liveData = ratePriceTextView.unitLiveData;
        // A missing LiveData, or one with no value yet, passes null for that argument.
        CoinUnit unit = liveData != null ? (CoinUnit) liveData.getValue() : null;
        LiveData<Double> liveData2 = ratePriceTextView.priceLiveData;
        Double price = liveData2 != null ? (Double) liveData2.getValue() : null;
        LiveData<TradeTicker> liveData3 = ratePriceTextView.tickerLiveData;
        TradeTicker ticker = liveData3 != null ? (TradeTicker) liveData3.getValue() : null;
        String str2 = null;
        String ticketClose = ticker != null ? ticker.getClose() : null;
        if (ticker != null) {
            str2 = ticker.getMarket();
        }
        ratePriceTextView.updateText(ticketClose, str2, str, price, unit, ticker);
    }
}
