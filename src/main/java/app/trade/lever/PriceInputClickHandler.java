/*
 * Handles a click on the price-depth control. When the fragment has a symbol config, it shows the
 * DepthSelector held in loanAssetsDialogHelper with the symbol's price precision and the current
 * depth text. Otherwise it only calls getSymbolConfigLive on the SymbolConfigRepository held in
 * coinConfigRepo, and no selector appears on that click.
 */
package app.trade.lever;

import android.view.View;

import app.agreement.SymbolConfigRepository;
import app.trading.view.DepthSelector;

import io.bithumb.android.model.remote.SymbolConfig;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceInputClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final LeverTradeFragment this$0;

    public PriceInputClickHandler(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.this$0 = leverTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        LeverTradeFragment fragment = this.this$0;
        int position = LeverTradeFragment.DEFAULT_POSITION;
        SymbolConfig symbolConfig = fragment.getSymbolConfig();
        // The selector needs getPricePrec from the config, so it can only be shown once a config
        // is available.
        if (symbolConfig != null) {
            ((DepthSelector) this.this$0.loanAssetsDialogHelper.getValue()).show(symbolConfig.getPricePrec(), LeverTradeFragment.getBuySellDepthText(this.this$0).getText().toString());
        } else {
            ((SymbolConfigRepository) this.this$0.coinConfigRepo.getValue()).getSymbolConfigLive(String.valueOf(view));
        }
        return Unit.INSTANCE;
    }
}
