/*
 * Click callback for a symbol slot on a ticker page. It opens the stored ticker through the
 * SymbolNavigator held by the adapter's fragment, using that fragment's context; only the ticker
 * string decides where it navigates.
 */
package app.home.fragment;

import android.content.Context;

import app.web.navigation.trading.SymbolNavigator;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TickerItemClick extends Lambda implements Function1 {
    public final String ticker;
    public final TickerPagerAdapter adapter;
    public final List item;

    public TickerItemClick(String ticker, TickerPagerAdapter adapter, List item) {
        super(1);
        this.ticker = ticker;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        SymbolNavigator navigator = (SymbolNavigator) this.adapter.fragment.symbolNavigator.getValue();
        Context context = this.adapter.fragment.requireContext();
        // ticker is the whole symbol string the adapter bound to this slot, such as "ABC-XYZ", not
        // the split pair.
        navigator.navigateToSymbol(context, this.ticker);
        return Unit.INSTANCE;
    }
}
