/*
 * Fills the trade screen's price field once, with the close of the first non-null ticker, then
 * unregisters itself from the ticker LiveData; null tickers are ignored.
 */
package app.torvotro.notice;

import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

import kotlin.jvm.internal.Intrinsics;

public final class TradePriceObserver implements Observer {

    public final TradeFragment screen;
    public final LiveData tickerLiveData;

    @Override
    public void onChanged(Object obj) {
        TradeTicker ticker = (TradeTicker) obj;
        if (ticker != null) {
            try {
                EditText priceEditText = screen.etTradePrice;
                if (priceEditText != null) {
                    priceEditText.setText(ticker.getClose());
                    tickerLiveData.removeObserver(this);
                    return;
                }
                // An unset etTradePrice throws here, and the catch logs it. The observer stays
                // registered, so the next ticker tries again.
                Intrinsics.throwUninitializedPropertyAccessException("etTradePrice");
            } catch (Exception e) {
                app.log.Logger.error(e, "setTradePrice");
                return;
            }
            throw null;
        }
    }

    /**
     * onChanged removes this observer from liveData, so it has to be the LiveData being observed.
     */
    public TradePriceObserver(TradeFragment tradeFragment, LiveData liveData) {
        this.screen = tradeFragment;
        this.tickerLiveData = liveData;
    }
}
