package app.torvotro.notice;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeActionClickHandler extends Lambda implements Function1<View, Unit> {
    public final /* synthetic */ TradingFragment fragment;

    public TradeActionClickHandler(TradingFragment tradingFragment) {
        super(1);
        this.fragment = tradingFragment;
    }

    @Override
    public Unit invoke(View view) {
        TradingFragment tradingFragment = this.fragment;
        if (tradingFragment.getRefreshTimer().isActive()) {
            if (this.fragment.isFavorite()) {
                this.fragment.getChartViewModel().removeFavorite(this.fragment.getSymbolPair().toString());
            } else {
                this.fragment.getChartViewModel().addFavorite(this.fragment.getSymbolPair().toString());
            }
        } else {
            IntentLauncher favoriteRepository = tradingFragment.getFavoriteRepository();
            Context requireContext = tradingFragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            // Only the context is given explicitly; the trailing 2 and null leave the optional
            // argument at its default.
            s0.i.a.c.k.a0.j5(favoriteRepository, requireContext, null, 2, null);
        }
        return Unit.INSTANCE;
    }
}
