package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

/**
 * Click action that shows the trading notice for the order detail screen.
 */
public final class OrderDetailClickAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final BidsOrderDetailActivity activity;

    public OrderDetailClickAction(BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(1);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public w0.r invoke(View view) {
        BidsOrderDetailActivity.showTradingNotice(this.activity);
        return w0.r.a;
    }
}
