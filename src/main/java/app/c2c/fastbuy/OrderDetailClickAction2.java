/*
 * Reloads the BidsOrderDetailActivity's data when the bound view is clicked.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailClickAction2 extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public OrderDetailClickAction2(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        // A null view throws before any refresh. Otherwise refreshData runs once for each click.
        if (view != null) {
            this.activity.refreshData();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
