/*
 * Sends a tapped hot-symbol row to SymbolNavigator.navigateToSymbol. It reads the symbol string at
 * the tapped position and calls setLoading(false) on the fragment's SymbolConfigStore. It then
 * passes the fragment's Context and that symbol to the navigator, and both services come from the
 * fragment's lazy fields.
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

public final class SymbolItemClickListener implements OnItemClickListener {

     public final SymbolTradeFragment fragment;
     public final SymbolTradeAdapter adapter;

    public SymbolItemClickListener(SymbolTradeFragment fragment,
                                            SymbolTradeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter != null) {
            if (view != null) {
                // The item comes from the adapter captured at construction, not from the callback
                // argument, and it must be a String or the cast throws.
                String item = (String)this.adapter.getItem(position);

                ((SymbolConfigStore)this.fragment.tradeSettings.getValue()).setLoading(false);
                SymbolNavigator navigator = (SymbolNavigator)this.fragment.tradeRepository.getValue();
                // 就是base Fragment -> getContext
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                navigator.navigateToSymbol(context, item);
            } else {
                // A null adapter argument or a null view ends in throw null before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }
    }
}
