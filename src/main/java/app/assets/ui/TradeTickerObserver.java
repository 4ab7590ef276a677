package app.assets.ui;

import android.content.Context;

import app.web.navigation.trading.OrderDialogLauncher;
import io.bithumb.android.model.stream.TradeTicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a trade ticker by opening the order dialog with that ticker's symbol and leverage.
 */
public final class TradeTickerObserver extends Lambda implements Function1<TradeTicker, Unit> {
    public final TickerSubscriber this$0;

    public TradeTickerObserver(TickerSubscriber tickerSubscriber) {
        super(1);
        this.this$0 = tickerSubscriber;
    }

    @Override
    public final Unit invoke(TradeTicker it) {
        Integer levInt = it.getLevInt();
        // The dialog opens only when both the leverage and s are present; otherwise the ticker is
        // ignored.
        if (levInt != null && it.getS() != null) {
            // this$0.this$0 reaches past the subscriber to the fragment that owns the launcher and
            // supplies the context.
            OrderDialogLauncher launcher = (OrderDialogLauncher) this.this$0.this$0.orderDialogLauncher$delegate.getValue();
            Context context = this.this$0.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            launcher.openOrderWithQuantity(context, it.getSymbol(), levInt, null, new OrderDialogCallback(this));
        }
        return Unit.INSTANCE;
    }
}
