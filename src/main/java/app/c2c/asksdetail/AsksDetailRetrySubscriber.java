/*
 * Handles a request result on the asks order detail activity. A value triggers a reload of the
 * order by the activity's order number, and an error produces a toast text from errorMessage. Only
 * the fourth and fifth constructor arguments reach the base class.
 */
package app.c2c.asksdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AsksDetailRetrySubscriber extends ApiSubscriber {

    public final AsksOrderDetailActivity activity;

    public AsksDetailRetrySubscriber(FragmentManager fm, Context c, FragmentManager lfm, Context lc, AsksOrderDetailActivity activity) {
        super(lfm, lc);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Function0 retryAction) {
        super.onSubscribe(retryAction);
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // Runs after the base class's onNext, so its handling happens before the order is
        // refetched.
        activity.getViewModel().loadOrder(activity.getOrderNum());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // No reload on failure, and the screen keeps the order it already shows.
        app.util.ViewUtils.showToast(activity, app.util.BigDecimalUtils.errorMessage(throwable, null, 1));
    }
}
