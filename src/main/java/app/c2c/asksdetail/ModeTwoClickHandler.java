/*
 * Click handler that switches the fast sell/buy fragment to trade mode 2.
 */
package app.c2c.asksdetail;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ModeTwoClickHandler extends Lambda implements Function1<View, Unit> {
    public final CoinFastSellBuyFragment this$0;

    public ModeTwoClickHandler(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        super(1);
        this.this$0 = coinFastSellBuyFragment;
    }

    @Override
    public Unit invoke(View p1) {
        View it = (View) p1;
        // Mirrors the mode 1 handler. Text typed as a CNY amount in mode 1 is cleared so it is not
        // read as a coin quantity, and re-selecting mode 2 keeps the text.
        if (this.this$0.tradeMode == 1) {
            CoinFastSellBuyFragment.getPriceEditText(this.this$0).setText("");
        }
        this.this$0.setTradeMode(2);
        return Unit.INSTANCE;
    }
}
