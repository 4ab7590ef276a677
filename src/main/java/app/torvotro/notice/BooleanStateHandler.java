/*
 * Two-way switch, typed as a one-argument Kotlin function, that routes a boolean to the trade
 * fragment: true selects the buy side and false selects the sell side.
 */
package app.torvotro.notice;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final /* synthetic */ TradeFragment fragment;

    public BooleanStateHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null Boolean throws a NullPointerException here, before either side is
        // selected.
        if (bool.booleanValue()) {
            this.fragment.onBuySelected();
        } else {
            this.fragment.onSellSelected();
        }
        return Unit.INSTANCE;
    }
}
