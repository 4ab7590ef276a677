/*
 * Switches the lever trade fragment between buy and sell modes from a Boolean: true applies buy
 * mode and false applies sell mode. A null Boolean throws NullPointerException when it is unboxed.
 */
package app.trade.lever;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ToggleVisibilityHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LeverTradeFragment this$0;

    public ToggleVisibilityHandler(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.this$0 = leverTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            LeverTradeFragment.applyBuyMode(this.this$0);
        } else {
            LeverTradeFragment.applySellMode(this.this$0);
        }
        return Unit.INSTANCE;
    }
}
