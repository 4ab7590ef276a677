/*
 * Forwards a list of trade tickers, together with the tradable captured when the handler was
 * created, to LeverRepaymentDialog.publishTicker.
 */
package app.trade.lever;

import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeTickerListHandler extends Lambda<Unit> implements Function1<List<? extends TradeTicker>, Unit> {
    public final LeverRepaymentDialog this$0;
    // The tradable is fixed at construction, so every list this handler receives is published for
    // that same tradable.
    public final LeverRepaymentDetail.Tradable $tradable;

    public TradeTickerListHandler(LeverRepaymentDialog $receiver, LeverRepaymentDetail.Tradable tradable) {
        super(1);
        this.this$0 = $receiver;
        this.$tradable = tradable;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends TradeTicker> list) {
        List it = list;
        // A null list makes checkNotNullParameter throw, and publishTicker is not called.
        if (it != null) {
            LeverRepaymentDialog.publishTicker(this.this$0, this.$tradable, it);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
