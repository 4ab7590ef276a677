/*
 * Handles the outcome of an order request in BidsOrderDetailActivity. On both success and failure,
 * the base ApiSubscriber handles the result first, and then the order detail is reloaded for the
 * activity's current order number.
 */
package app.c2c.fastbuy;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailRefreshSubscriber extends ApiSubscriber {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public OrderDetailRefreshSubscriber(androidx.fragment.app.FragmentManager fragmentManager,
            Context context, androidx.fragment.app.FragmentManager fragmentManagerCompat,
            Context context2, BidsOrderDetailActivity bidsOrderDetailActivity) {
        super(fragmentManagerCompat, context2);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        // Reloading after a failure as well lets the screen show the server's state either way.
        super.onError(th);
        BidsOrderDetailActivity bidsOrderDetailActivity = this.activity;
        bidsOrderDetailActivity.getViewModel().loadOrderDetail(this.activity.getOrderNum());
    }

    @Override
    public void onSubscribe(Function0 function0) {
        super.onSubscribe(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        // The value must be a Unit; any other type fails the cast before the reload.
        super.onSuccess((Unit) obj);
        BidsOrderDetailActivity bidsOrderDetailActivity = this.activity;
        bidsOrderDetailActivity.getViewModel().loadOrderDetail(this.activity.getOrderNum());
    }
}
