/*
 * Fills the fragment's price input once from a live trade ticker. It writes the ticker's close
 * price and then unregisters itself from the LiveData it was built with, so later tickers no
 * longer overwrite the input.
 */
package app.trade.lever;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

public final class TradePriceObserver implements Observer<TradeTicker> {
    public final LeverTradeFragment fragment;
    public final LiveData liveData;

    public TradePriceObserver(LeverTradeFragment leverTradeFragment, LiveData liveData) {
        this.fragment = leverTradeFragment;
        this.liveData = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(TradeTicker tradeTicker) {
        TradeTicker it = tradeTicker;
        // A null ticker is ignored and the observer stays registered, waiting for a real value.
        if (it != null) {
            try {
                LeverTradeFragment.getPriceInput(this.fragment).setText(it.getClose());
                // Removal comes after setText, so if setText throws, the exception is logged and
                // the observer stays registered to try again with the next ticker.
                this.liveData.removeObserver(this);
            } catch (Exception e) {
                com.orhanobut.logger.Logger.e(e, "setTradePrice");
            }
        }
    }
}
