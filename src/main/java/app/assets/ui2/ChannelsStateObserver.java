package app.assets.ui2;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.model.remote.FiatDealPrice;
import w0.x.b.a;

/**
 * On a fiat price result, opens the channel dialog with the activity's current source and only the
 * FiatDealPrice argument filled.
 */
public final class ChannelsStateObserver extends ApiSubscriber {
    public final BuyCryptoChannelsActivity activity;

    @Override
    public void a(Throwable throwable) {
        // A null throwable throws. Otherwise the superclass sees the error first.
        if (throwable != null) {
            super.a(throwable);
            p0.w.v.m1(this.activity, s0.i.a.c.k.a0.B1(throwable, null, 1));
            return;
        }
        w0.x.c.i.i("throwable");
        throw null;
    }

    public ChannelsStateObserver(p0.m.a.q host, Context context, p0.m.a.q host2, Context context2, BuyCryptoChannelsActivity buyCryptoChannelsActivity) {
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
        FiatDealPrice fiatDealPrice = (FiatDealPrice) obj;
        String str = this.activity.source;
        // With no source set, the result is dropped and no dialog opens.
        if (str != null) {
            BuyCryptoChannelsActivity.showChannelDialog(this.activity, str, fiatDealPrice, null, null);
        }
    }
}
