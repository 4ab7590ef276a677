/*
 * Observer that stores a successful response, taken as a List, in the purchase history activity's
 * orders field, which the coin selection handler later indexes; errors go to the base class and
 * onStart does nothing.
 */
package app.assets.ui2;

import app.base.BaseObserver;
import io.bithumb.android.assets.activity.BuyCryptoHistoryActivity;

import java.util.List;

public final class OrderListObserver extends BaseObserver {
    public final BuyCryptoHistoryActivity activity;

    @Override
    public void onSuccess(Object response) {
        List list = (List) response;
        this.activity.orders = list;
    }

    public OrderListObserver(BuyCryptoHistoryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 dispose) {
    }
}
