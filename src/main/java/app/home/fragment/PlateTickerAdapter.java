package app.home.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.kline2.TradeTickerRepository;

import io.bithumb.android.home.R;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.TradePriceTextView;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The home tab's ticker plate list (no adapter for it stood in the tree): a row per ticker of the
 * plate, its pair as "BASE/QUOTE" and its last price, which follows the pair's ticker from the
 * market stream.
 */
public final class PlateTickerAdapter extends BaseQuickAdapter<TradeTicker, BaseViewHolder> {
    public final TradeTickerRepository tickerRepository;

    public PlateTickerAdapter(TradeTickerRepository tickerRepository) {
        super(R.layout.home_plate_ticker_item, null);
        this.tickerRepository = tickerRepository;
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeTicker ticker) {
        List<String> split = StringsKt.split(ticker.getSymbol(), new String[]{"-"}, false, 0);
        holder.setText(R.id.tv_symbol, split.get(0) + "/" + split.get(1));
        TradePriceTextView price = holder.getView(R.id.tv_price);
        price.bindTicker(ticker.getSymbol(), tickerRepository.getPairLiveData(new SymbolPair(split.get(0), split.get(1))));
        if (tickerRepository.getPairLiveData(new SymbolPair(split.get(0), split.get(1))).getValue() == null) {
            price.setTradeTicker(ticker);
        }
    }
}
