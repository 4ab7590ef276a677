/*
 * Click action for the favorite control on the trading screen. When the fragment's refresh timer
 * is active, it toggles the current pair in favorites through the chart view model, adding it if
 * it is not a favorite and removing it if it is. When the timer is inactive, it starts the login
 * flow through the intent launcher.
 */
package app.torvotro.notice;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TradeActionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ TradingFragment fragment;

    public TradeActionClickHandler(TradingFragment tradingFragment) {
        super(1);
        this.fragment = tradingFragment;
    }

    @Override
    public Unit invoke(View view) {
        TradingFragment tradingFragment = this.fragment;
        // The timer's active state is what gates the favorite toggle, and the fragment's own
        // favorite flag only picks between add and remove.
        if (tradingFragment.getRefreshTimer().isActive()) {
            if (this.fragment.isFavorite()) {
                // The pair's string form is the key for both removeFavorite and addFavorite, so
                // the two calls must match the same format.
                this.fragment.getChartViewModel().removeFavorite(this.fragment.getSymbolPair().toString());
            } else {
                this.fragment.getChartViewModel().addFavorite(this.fragment.getSymbolPair().toString());
            }
        } else {
            IntentLauncher favoriteRepository = tradingFragment.getIntentLauncher();
            Context requireContext = tradingFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            app.util.BigDecimalUtils.launchLogin(favoriteRepository, requireContext, null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
