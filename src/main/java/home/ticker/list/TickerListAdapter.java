/*
 * Shows one row per TradeTicker submitted to this ListAdapter, with the coin/market label, the
 * last price and the change. DiffUtil matches rows by symbol and rebinds a row when its ticker no
 * longer equals the new one. When a row is bound, its price and change views get the current
 * ticker and the pair's live data from the ticker repository. Tapping a row clears the config
 * store's loading flag and then navigates to that symbol.
 */
package home.ticker.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.CoinConfigCache;
import app.kline2.TradeTickerRepository;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;

import io.bithumb.android.home.R;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.TradeChgTextView;
import io.bithumb.android.trading.widget.TradePriceTextView;

/**
 * Missing from the tree; written from its user (the home tab's gainers list, TickerListFragment,
 * which submits its sorted tickers): a row per ticker with the pair, its last price and change,
 * both following the pair's ticker from the market stream; a tapped row opens the pair as the
 * home tab's other lists do (the config store's loading flag cleared, then the symbol navigator).
 */
public final class TickerListAdapter extends ListAdapter<TradeTicker, TickerListAdapter.TickerHolder> {
    public final TradeTickerRepository tickerRepository;
    public final CoinConfigCache coinConfigCache;
    public final SymbolConfigStore symbolConfigStore;
    public final SymbolNavigator symbolNavigator;

    public TickerListAdapter(TradeTickerRepository tickerRepository, CoinConfigCache coinConfigCache, SymbolConfigStore symbolConfigStore, SymbolNavigator symbolNavigator) {
        // Two items count as the same row when their symbols are equal, so a resorted list keeps
        // each pair's row. Their contents count as the same only when the tickers are equal, so a
        // changed price or change rebinds the row.
        super(new DiffUtil.ItemCallback<TradeTicker>() {
            @Override
            public boolean areItemsTheSame(@NonNull TradeTicker a, @NonNull TradeTicker b) {
                return a.getSymbol().equals(b.getSymbol());
            }

            @Override
            public boolean areContentsTheSame(@NonNull TradeTicker a, @NonNull TradeTicker b) {
                return a.equals(b);
            }
        });
        this.tickerRepository = tickerRepository;
        this.coinConfigCache = coinConfigCache;
        this.symbolConfigStore = symbolConfigStore;
        this.symbolNavigator = symbolNavigator;
    }

    @NonNull
    @Override
    public TickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_ticker_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TickerHolder holder, int position) {
        TradeTicker ticker = getItem(position);
        String symbol = ticker.getSymbol();
        // The label is the coin and the market joined by a slash; for example, coin BTC and market
        // USDT show BTC/USDT.
        holder.symbol.setText(ticker.getCoin() + "/" + ticker.getMarket());
        // The pair is rebuilt from the ticker's coin and market to look up the pair's live data in
        // the repository.
        SymbolPair pair = new SymbolPair(ticker.getCoin(), ticker.getMarket());
        // Each widget gets both the ticker of this bind and the repository's live data for the
        // pair, so it has a value at once as well as a source of later updates.
        holder.price.bindTicker(symbol, tickerRepository.getPairLiveData(pair));
        holder.price.setTradeTicker(ticker);
        holder.chg.onChanged(ticker);
        holder.chg.setTradeTickerLiveData(tickerRepository.getPairLiveData(pair));
        // A new listener is set on every bind and captures this row's symbol, so a recycled view
        // opens the pair it now shows.
        holder.itemView.setOnClickListener(v -> {
            symbolConfigStore.setLoading(false);
            symbolNavigator.navigateToSymbol(v.getContext(), symbol);
        });
    }

    /**
     * Holds the label, price and change views of the row layout, which are looked up once when the
     * holder is created rather than on every bind.
     */
    public static final class TickerHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TradePriceTextView price;
        public final TradeChgTextView chg;

        public TickerHolder(View itemView) {
            super(itemView);
            symbol = itemView.findViewById(R.id.tv_symbol);
            price = itemView.findViewById(R.id.tv_price);
            chg = itemView.findViewById(R.id.tv_chg);
        }
    }
}
