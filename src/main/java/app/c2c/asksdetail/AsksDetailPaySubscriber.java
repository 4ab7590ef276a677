/*
 * Result handler for a request made from the asks order detail activity. Whether the request
 * succeeds or fails, it asks the activity's view model to load the order again by its order
 * number. The base class is built from lfm and lc only.
 */
package app.c2c.asksdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AsksDetailPaySubscriber extends ApiSubscriber {

    public final AsksOrderDetailActivity activity;

    public AsksDetailPaySubscriber(FragmentManager fm, Context c, FragmentManager lfm, Context lc, AsksOrderDetailActivity act) {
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
        activity.getViewModel().loadOrder(activity.getOrderNum());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Failure takes the same reload path as success, after the base class has handled the
        // error.
        activity.getViewModel().loadOrder(activity.getOrderNum());
    }
}
