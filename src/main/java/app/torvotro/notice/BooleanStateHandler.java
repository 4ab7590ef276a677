package app.torvotro.notice;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BooleanStateHandler extends Lambda implements Function1<Boolean, Unit> {
    public final /* synthetic */ TradeFragment fragment;

    public BooleanStateHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            TradeFragment.showAvailableBalance(this.fragment);
        } else {
            TradeFragment.hideAvailableBalance(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
