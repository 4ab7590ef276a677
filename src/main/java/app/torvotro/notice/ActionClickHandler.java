package app.torvotro.notice;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ActionClickHandler extends Lambda implements Function1<View, Unit> {
    public final /* synthetic */ TradeFragment fragment;

    public ActionClickHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public Unit invoke(View view) {
        View it = view;
        TradeFragment.refreshAvailableBalance(this.fragment);
        return Unit.INSTANCE;
    }
}
