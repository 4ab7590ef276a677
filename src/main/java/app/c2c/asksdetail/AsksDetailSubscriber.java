/*
 * Result handler for a request issued from the asks order detail activity. When a value arrives,
 * the order is loaded again by the activity's order number. When an error arrives, the activity
 * shows a toast made from it. The base class gets lfm and lc.
 */
package app.c2c.asksdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AsksDetailSubscriber extends ApiSubscriber {
    public final AsksOrderDetailActivity activity;

    public AsksDetailSubscriber(FragmentManager fm, Context c, FragmentManager lfm, Context lc, AsksOrderDetailActivity act) {
        super(lfm, lc);
        activity = act;
    }

    @Override
    public void onSubscribe(Function0 retryAction) {
        super.onSubscribe(retryAction);
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // The reload follows base handling and uses the order number the activity holds at that
        // moment.
        activity.getViewModel().loadOrder(activity.getOrderNum());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        app.util.ViewUtils.showToast(activity, app.util.BigDecimalUtils.errorMessage(throwable, null, 1));
    }
}
