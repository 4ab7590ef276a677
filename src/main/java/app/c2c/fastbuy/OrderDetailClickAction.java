/*
 * Shows the trading notice on the order detail screen when the bound view is clicked, by calling
 * showTradingNotice on the activity; the view itself is ignored.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

public final class OrderDetailClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final BidsOrderDetailActivity activity;

    public OrderDetailClickAction(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        BidsOrderDetailActivity.showTradingNotice(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
