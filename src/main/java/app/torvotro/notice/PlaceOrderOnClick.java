package app.torvotro.notice;

import android.view.View;

import app.agreement.SymbolConfigRepository;
import app.trading.view.DepthSelector;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.bithumb.android.model.remote.SymbolConfig;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PlaceOrderOnClick extends Lambda implements Function1<View, Unit> {
    public final TradeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        View it = view;
        TradeFragment tradeFragment = this.fragment;
        int index = TradeFragment.DEFAULT_INDEX;
        // With no config loaded yet, the tap only asks the repository for it; the user must tap
        // again after it arrives.
        SymbolConfig symbolConfig = tradeFragment.symbolConfig();
        if (symbolConfig != null) {
            ((DepthSelector) this.fragment.percentagePopupDelegate.getValue()).show(symbolConfig.getPricePrec(), TradeFragment.getPriceInput(this.fragment).getText().toString());
        } else {
            ((SymbolConfigRepository) this.fragment.symbolInfoDelegate.getValue()).getSymbolConfigLive(String.valueOf(it));
        }
        return Unit.INSTANCE;
    }

    public PlaceOrderOnClick(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }
}
