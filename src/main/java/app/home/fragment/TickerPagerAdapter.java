/*
 * Adapter for an endlessly paging ticker pager, where each page item is a list of symbol strings
 * bound into three fixed slots. n maps any pager position onto the real data by modulo. In m, each
 * slot with a symbol splits it as "BASE-QUOTE", gets that pair's live ticker from the fragment's
 * TradeTickerRepository and binds the price, change and flicker views, with TickerItemClick on
 * tap. The slot just after the last symbol becomes a "more" entry wired to MoreItemClick, and any
 * later slots are hidden.
 */
package app.home.fragment;

import app.util.FormatUtils;
import app.util.ViewUtils;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.kline2.TradeTickerRepository;

import io.bithumb.android.home.R;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.widget.ChgFlickerLayout;
import io.bithumb.android.trading.widget.TradeChgTextView;
import io.bithumb.android.trading.widget.TradePriceTextView;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TickerPagerAdapter extends s0.h.c.b.a.b {
    /**
     * Source of the TradeTickerRepository, the SymbolNavigator and the Koin lookups that the slot
     * click callbacks use.
     */
    public final HomeFragment fragment;
    public final List items2;

    @Override
    public CharSequence e(int position) {
        int index = position % c.size();
        return null;
    }

    @Override
    public void m(View view, Object o, int position) {
        List<String> strList = (List<String>) o;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (strList != null) {
            Iterator iterator = CollectionsKt.listOf(new View[]{view.findViewById(R.id.ticker_holder_item_1), view.findViewById(R.id.ticker_holder_item_2), view.findViewById(R.id.ticker_holder_item_3)}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The negative branch runs only if the counter overflows, which three slots cannot
                // reach.
                if (index >= 0) {
                    View itemView = (View) next;
                    ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.view_stub);
                    View actionMore = itemView.findViewById(R.id.ll_action_more);
                    View layoutTicker = itemView.findViewById(R.id.layout_ticker);
                    ChgFlickerLayout chgFlick = (ChgFlickerLayout) itemView.findViewById(R.id.chg_flick);
                    // Slots past the symbols stay hidden; the slot right after the last symbol becomes the "more" entry.
                    if (index > strList.size()) {
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        itemView.setVisibility(4);
                    } else if (index == strList.size()) {
                        // ViewStub.inflate may only run once per stub; a second bind of the same
                        // view reuses the inflated "more" view and shows it again.
                        itemView.setVisibility(0);
                        if (viewStub != null) {
                            viewStub.inflate();
                        } else if (actionMore != null) {
                            actionMore.setVisibility(0);
                        }
                        Intrinsics.checkNotNullExpressionValue(layoutTicker, "layoutTicker");
                        // The "more" slot hides the ticker content and flicker layout so only the
                        // action view shows.
                        layoutTicker.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(chgFlick, "chgFlick");
                        chgFlick.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        ViewUtils.setOnThrottledClickListener(itemView, new MoreItemClick(this, strList));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        itemView.setVisibility(0);
                        // Null-checked because ll_action_more exists only once the stub has been
                        // inflated.
                        if (actionMore != null) {
                            actionMore.setVisibility(8);
                        }
                        Intrinsics.checkNotNullExpressionValue(layoutTicker, "layoutTicker");
                        layoutTicker.setVisibility(0);
                        Intrinsics.checkNotNullExpressionValue(chgFlick, "chgFlick");
                        chgFlick.setVisibility(0);
                        String symbol = strList.get(index);
                        TextView tvSymbol = (TextView) itemView.findViewById(R.id.tv_symbol);
                        TradePriceTextView tvPrice = (TradePriceTextView) itemView.findViewById(R.id.tv_price);
                        TradeChgTextView tvChg = (TradeChgTextView) itemView.findViewById(R.id.tv_chg);
                        // Each symbol must contain "-", or split.get(1) throws; for "ABC-XYZ" the
                        // slot shows "ABC/" followed by "XYZ", and any third part is ignored.
                        List<String> split = StringsKt.split(symbol, new String[]{"-"}, false, 0);
                        FormatUtils.appendToView(FormatUtils.newEmptyBuilder(tvSymbol, "tvSymbol").append((String) split.get(0)).append("/"), (String) split.get(1), tvSymbol);
                        // A single pair LiveData is shared by the price, flicker and change views,
                        // so all three update from the same ticker stream.
                        LiveData<TradeTicker> pairLiveData = ((TradeTickerRepository) this.fragment.appStateHolder.getValue()).getPairLiveData(new SymbolPair((String) split.get(0), (String) split.get(1)));
                        tvPrice.bindTicker(symbol, pairLiveData);
                        chgFlick.bindSymbol(symbol, pairLiveData);
                        // The placeholder and default tint are applied only when the slot switches
                        // to a different symbol, so rebinding the same symbol keeps its last shown
                        // change.
                        if (!Intrinsics.areEqual(symbol, tvChg.symbol)) {
                            tvChg.setText("--");
                            tvChg.setBackgroundTintList(ColorStateList.valueOf(tvChg.defaultColor));
                            tvChg.symbol = symbol;
                        }
                        tvChg.setTradeTickerLiveData(pairLiveData);
                        // Each bind replaces the slot's click listener, so a reused view always
                        // opens its current symbol.
                        ViewUtils.setOnThrottledClickListener(itemView, new TickerItemClick(symbol, this, strList));
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public Object n(int position) {
        // The pager position is reduced modulo the data size before delegating, so the very large
        // positions from endless paging map to real pages; this requires non-empty data.
        Object item = super.n(position % c.size());
        Intrinsics.checkNotNullExpressionValue(item, "super.getItem(position % data.size)");
        return (List) item;
    }

    public TickerPagerAdapter(HomeFragment homeFragment, List tickers, List pages, int layoutRes) {
        super(pages, layoutRes);
        this.fragment = homeFragment;
        this.items2 = tickers;
    }

    // Endless paging; positions wrap around the data size.
    @Override
    public int c() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String o_3(int position) {
        int index = position % c.size();
        return null;
    }
}
