/*
 * Click handler that opens the depth selector once the symbol configuration is loaded, passing the
 * symbol's price precision and the depth label currently shown. Until the configuration is loaded,
 * a click only asks the repository for the configuration of the pair's string form, and nothing is
 * shown on that click.
 */
package app.torvotro.notice;

import android.view.View;

import app.agreement.SymbolConfigRepository;
import app.trading.view.DepthSelector;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.bithumb.android.model.remote.SymbolConfig;

public final class PlaceOrderOnClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        View it = view;
        TradeFragment tradeFragment = this.fragment;
        SymbolConfig symbolConfig = tradeFragment.getSymbolConfig();
        if (symbolConfig != null) {
            this.fragment.getDepthSelector().show(symbolConfig.getPricePrec(), this.fragment.tvBuySellDepth.getText().toString());
        } else {
            this.fragment.getSymbolConfigRepository().symbolConfig(String.valueOf(this.fragment.getSymbolPair()));
        }
        return Unit.INSTANCE;
    }

    public PlaceOrderOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
