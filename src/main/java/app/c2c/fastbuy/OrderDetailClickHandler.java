/*
 * A click handler that ignores the clicked view and asks BidsOrderDetailActivity to show the
 * trading notice for the activity it was built with.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailClickHandler extends Lambda<Unit>  implements Function1<View, Unit> {
    public final BidsOrderDetailActivity activity;
    public OrderDetailClickHandler(BidsOrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // The static call is given the stored activity.
        BidsOrderDetailActivity.showTradingNotice(this.activity);
        return Unit.INSTANCE;
    }
}
