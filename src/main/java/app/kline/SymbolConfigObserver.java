/*
 * Pushes each new symbol configuration into the owning fragment's market-trades adapter, then
 * refreshes every row of the list.
 */
package app.kline;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.trading.views.MarketTradesAdapter;

public final class SymbolConfigObserver<T> implements Observer<SymbolConfig> {
    public final MarketTradesFragment owner;

    public SymbolConfigObserver(MarketTradesFragment marketTradesFragment) {
        this.owner = marketTradesFragment;
    }

    @Override
    public final void onChanged(SymbolConfig symbolConfig) {
        MarketTradesAdapter adapter = this.owner.tradesAdapter;
        // A null config is assigned here just like any other value.
        adapter.symbolConfig = symbolConfig;
        adapter.notifyDataSetChanged();
    }
}
