package app.c2c.fastbuy;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import kotlin.Unit;

/**
 * An ApiSubscriber that, after the base handling, asks the BidsOrderDetailActivity's view model to
 * fetch the order detail again for getOrderNum once a Unit result arrives. A non-null Throwable
 * leads to a toast with text from BigDecimalUtils.toErrorMessage, and a null throwable throws.
 */
public final class OrderStatusSubscriber extends ApiSubscriber {
    public final BidsOrderDetailActivity activity;

    public OrderStatusSubscriber(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, BidsOrderDetailActivity bidsOrderDetailActivity) {
        // The base class gets fragmentManager2 and context2; the activity reference serves both
        // callbacks.
        super(fragmentManager2, context2);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onLoading(kotlin.jvm.functions.Function0 action) {
        super.onLoading(action);
    }

    @Override
    public void c(Object obj) {
        super.c(obj);
        Unit unit = (Unit) obj;
        BidsOrderDetailActivity bidsOrderDetailActivity = this.activity;
        int i = BidsOrderDetailActivity.DEFAULT_FLAG;
        // A Unit result carries no status data, so the updated order comes only from this fetch.
        bidsOrderDetailActivity.getViewModel().fetchOrderDetail(this.activity.getOrderNum());
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            super.a(th);
            // There is no refetch on failure; only the toast reports it.
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.toErrorMessage(th, null));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
