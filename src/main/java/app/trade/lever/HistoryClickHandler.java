/*
 * Click callback for the history entry. A logged-in user gets LeverOrderTradeHistoryActivity
 * started, with the current pair's first symbol passed as the "symbol" extra. Otherwise the
 * fragment's IntentLauncher from getLocalStore is launched with the fragment's context.
 */
package app.trade.lever;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.trading.lever.LeverOrderTradeHistoryActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HistoryClickHandler extends Lambda implements Function1 {
    public final LeverTradeFragment fragment;

    public HistoryClickHandler(LeverTradeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object any) {
        View view = (View) any;

        // 登录检测
        LeverTradeFragment temp1 = this.fragment;
        if (temp1.getAuthManager().isLoggedIn()) { // 已登录
            // requireContext throws when the fragment is not attached, so this must run while the
            // fragment is attached.
            Context mContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(mContext, "requireContext()");
            String symbol = this.fragment.getCurrentPair().getFirst();

            // A null symbol throws before any Intent is built.
            if (symbol == null) {
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                throw null;
            }

            Intent intent = new Intent(mContext, LeverOrderTradeHistoryActivity.class);
            intent.putExtra("symbol", symbol);
            mContext.startActivity(intent);
        } else {
            LeverTradeFragment tempFragment = this.fragment;
            // The guest path uses the same context lookup but starts no history screen.
            IntentLauncher launcher = tempFragment.getLocalStore();
            Context mContext = tempFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(mContext, "requireContext()");
            launcher.launch(mContext);
        }

        return Unit.INSTANCE;
    }
}
