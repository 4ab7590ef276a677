/*
 * Reloads the order status through the view model whenever the observed string changes. The
 * emitted value is ignored; the activity's own getOrderNum supplies the order.
 */
package app.c2c.asksdetail;

import androidx.lifecycle.Observer;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

public final class OrderChangedObserver<T> implements Observer<String> {
    public final AsksOrderDetailActivity activity;

    public OrderChangedObserver(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }

    @Override
    public void onChanged(String str) {
        this.activity.getViewModel().loadStatus(this.activity.getOrderNum());
    }
}
