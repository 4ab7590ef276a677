/*
 * Reacts to a newly selected symbol in MarketTradesFragment. It splits the symbol into base and
 * quote, relabels the price and amount headers, detaches tradesObserver from the old stream and
 * clears the list. It then subscribes to the stream for the new pair. Streams come from a per-pair
 * map on TradingWatcher, so returning to a pair reuses its LiveData.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.trading.watcher.MarketTradesLiveData;
import app.trading.watcher.TradingWatcher;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolChangeObserver<T> implements Observer<String> {
    public final MarketTradesFragment fragment;

    public SymbolChangeObserver(MarketTradesFragment marketTradesFragment) {
        this.fragment = marketTradesFragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        // A null symbol leaves the labels and the current stream untouched.
        if (it != null) {
            // The symbol must have the form BASE-QUOTE; for example "BTC-USDT" gives base BTC and
            // quote USDT. Without a dash, get(1) throws IndexOutOfBoundsException.
            List symbolList = kotlin.text.StringsKt.split(it, new String[]{"-"}, false, 0);
            MarketTradesFragment marketTradesFragment = this.fragment;
            String base = (String) symbolList.get(0);
            String quote = (String) symbolList.get(1);
            Objects.requireNonNull(marketTradesFragment);
            SymbolPair symbolPair = new SymbolPair(base, quote);
            TextView tv_flag_format_market_trades_price = (TextView) marketTradesFragment._$_findCachedViewById(R.id.tv_flag_format_market_trades_price);
            Intrinsics.checkNotNullExpressionValue(tv_flag_format_market_trades_price, "tv_flag_format_market_trades_price");
            // The price header shows the quote currency; the amount header shows the base.
            tv_flag_format_market_trades_price.setText(marketTradesFragment.getString(R.string.flag_format_market_trades_price, quote));
            TextView tv_flag_format_market_trades_amount = (TextView) marketTradesFragment._$_findCachedViewById(R.id.tv_flag_format_market_trades_amount);
            Intrinsics.checkNotNullExpressionValue(tv_flag_format_market_trades_amount, "tv_flag_format_market_trades_amount");
            tv_flag_format_market_trades_amount.setText(marketTradesFragment.getString(R.string.flag_format_market_trades_amount, base));
            LiveData liveData = marketTradesFragment.tradesLiveData;
            if (liveData != null) {
                // Removing the old observer first keeps trades of the previous pair from reaching
                // updateTrades after the switch.
                liveData.removeObserver(marketTradesFragment.tradesObserver);
            }
            // Emptying the adapter brings back the loading view until the new stream emits.
            marketTradesFragment.updateTrades(null);
            // One trades stream per pair, created on first use and cached by the watcher
            TradingWatcher watcher = (TradingWatcher) marketTradesFragment.cacheLazy.getValue();
            Map liveDataByPair = watcher.tradesLiveDataByPair;
            Object cached = liveDataByPair.get(symbolPair);
            if (cached == null) {
                cached = new MarketTradesLiveData(watcher, symbolPair);
                liveDataByPair.put(symbolPair, cached);
            }
            LiveData value = (LiveData) cached;
            // The stream is stored so the next symbol change can detach from it.
            value.observe(marketTradesFragment.getViewLifecycleOwner(), marketTradesFragment.tradesObserver);
            marketTradesFragment.tradesLiveData = value;
        }
    }

}
