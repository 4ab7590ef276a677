/*
 * Click handler that opens the order history screen for the fragment's current pair when the user
 * is logged in, and otherwise starts the login route. Login state is read on each click.
 */
package app.torvotro.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.history.HistoryActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryOrLoginOnClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Unit unit;
        if (this.fragment.getAccountManager().isLoggedIn()) {
            SymbolPair symbolPair = this.fragment.getSymbolPair();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The history screen gets the pair's toString() under the "symbol" extra, so changing
            // that string format changes what the history screen receives.
            String symbol = symbolPair.toString();
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            Intent intent = new Intent(requireContext, HistoryActivity.class);
            intent.putExtra("symbol", symbol);
            // The activity is started from the fragment's context; requireContext throws if the
            // fragment is no longer attached.
            requireContext.startActivity(intent);
            unit = Unit.INSTANCE;
        } else {
            IntentLauncher intentLauncher = this.fragment.getIntentLauncher();
            Context requireContext2 = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            io.exchange.android.router.account.LoginRoutesKt.startLogin(intentLauncher, requireContext2);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public HistoryOrLoginOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
