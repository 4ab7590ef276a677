/*
 * Toolbar menu handler for the trading fragment. The item with the kline id navigates to the
 * current symbol through the fragment's navigator, and every other item rebinds the fragment's
 * content.
 */
package app.torvotro.notice;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.web.navigation.trading.SymbolNavigator;
import io.bithumb.android.trading.R;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final TradingFragment fragment;

    public ToolbarMenuListener(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        // The item id is the only thing that decides the branch, so any new menu item falls into
        // the else and calls bindContent.
        if (menuItem.getItemId() == R.id.action_open_kline) {
            SymbolNavigator navigator = this.fragment.getSymbolNavigator();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            navigator.navigateToSymbol(requireContext, this.fragment.getSymbolPair().toString());
        } else {
            this.fragment.bindContent();
        }
        // Returning true for every item marks each click as handled, so the toolbar does nothing
        // more with it.
        return true;
    }
}
