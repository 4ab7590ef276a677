/*
 * Item click handler for the symbol list shown by TickerListFragment2. It reads the clicked symbol
 * string from the adapter at the clicked position and turns off the loading flag on the fragment's
 * SymbolConfigStore. It then asks the fragment's SymbolNavigator to open that symbol, using the
 * fragment's context.
 */
package app.home.fragment;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;

import io.bithumb.android.home.views.SymbolTradeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SymbolClickListener implements OnItemClickListener {
    public final TickerListFragment2 fragment;
    public final SymbolTradeAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // Both the adapter and the view arguments must be non-null; either one being null fails in
        // Kotlin's parameter check before any store or navigator is touched.
        if (baseAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            String item = (String) this.adapter.getItem(position);
            ((SymbolConfigStore) this.fragment.tradeHandler.getValue()).setLoading(false);
            SymbolNavigator navigator = (SymbolNavigator) this.fragment.tickerHandler.getValue();
            // requireContext throws if the fragment is no longer attached, so a click arriving
            // after detach fails here.
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            navigator.navigateToSymbol(context, item);
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }

    public SymbolClickListener(TickerListFragment2 fragment, SymbolTradeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
