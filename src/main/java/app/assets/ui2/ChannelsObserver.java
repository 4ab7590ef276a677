package app.assets.ui2;

import android.content.Context;
import app.base.ApiSubscriber;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.remote.SimplexQuote;
import w0.x.b.a;

/**
 * Subscriber for the quote request. On success it opens the confirm-order screen, so the stream
 * must emit a SimplexQuote or the cast throws.
 */
public final class ChannelsObserver extends ApiSubscriber {
    public final BuyCryptoChannelsActivity activity;

    @Override
    public void a(Throwable throwable) {
        // A null throwable throws. Otherwise the superclass handles the error before m1 receives
        // the activity and the text that B1 derives from it.
        if (throwable != null) {
            super.a(throwable);
            p0.w.v.m1(this.activity, s0.i.a.c.k.a0.B1(throwable, null, 1));
            return;
        }
        w0.x.c.i.i("throwable");
        throw null;
    }

    public ChannelsObserver(p0.m.a.q host, Context context, p0.m.a.q host2, Context context2, BuyCryptoChannelsActivity buyCryptoChannelsActivity) {
        super(host2, context2);
        this.activity = buyCryptoChannelsActivity;
    }

    @Override
    public void b(a action) {
        super.b(action);
    }

    @Override
    public void c(Object obj) {
        super.c(obj);
        BuyBitConfirmOrderActivity.start(this.activity, (SimplexQuote) obj);
    }
}
