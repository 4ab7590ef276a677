/*
 * Adapts a one-argument View callback to BidsOrderDetailActivity: invoke ignores the clicked view,
 * calls the activity's static handleActionClick with the activity captured at construction, and
 * returns Unit.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BidsOrderDetailActivity this$0;

    public OrderDetailClickListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.this$0 = bidsOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        BidsOrderDetailActivity.handleActionClick(this.this$0);
        return Unit.INSTANCE;
    }
}
