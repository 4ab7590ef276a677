package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The wait-confirm card's trade-notice row: opens the trading notice. */
public final class OrderDetailCloseLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity activity;

    public OrderDetailCloseLambda(BidsOrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        BidsOrderDetailActivity.showTradingNotice(this.activity);
        return Unit.INSTANCE;
    }
}
