/*
 * Callback for a string value that ignores the value's content and only asks the fast sell/buy
 * fragment to recompute its buy button state.
 */
package app.c2c.asksdetail;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReloadOnStringChangeHandler extends Lambda implements Function1<String, Unit> {
    public final CoinFastSellBuyFragment this$0;

    public ReloadOnStringChangeHandler(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        super(1);
        this.this$0 = coinFastSellBuyFragment;
    }

    @Override
    public Unit invoke(String p1) {
        // A non-null argument leads to the button update. A null one never reaches it, and the
        // method ends in an exception, since throw null raises a NullPointerException.
        if (p1 != null) {
            CoinFastSellBuyFragment coinFastSellBuyFragment = this.this$0;
            int none = CoinFastSellBuyFragment.NONE;
            coinFastSellBuyFragment.updateBuyButtonState();
            return Unit.INSTANCE;
        }
        Intrinsics.i("<anonymous parameter 0>");
        throw null;
    }
}
