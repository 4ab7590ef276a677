package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

/**
 * The paid screen as the owner of its pay-type sheet: PayTypeSelectAction reaches the screen
 * through it. Written from that one user.
 */
public final class PaidFormHolder {
    public final BidsMakeSurePaidActivity this$0;

    public PaidFormHolder(BidsMakeSurePaidActivity activity) {
        this.this$0 = activity;
    }
}
