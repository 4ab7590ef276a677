/*
 * Kotlin one-argument function used as a click action on the order detail screen. Whatever view is
 * passed in, it asks the activity's traded-order view model to cancel the order described by the
 * activity's order bean, passing that order's id and symbol.
 */
package app.common;

import android.view.View;

import app.common.viewmodel.OrderViewModel;

import io.bithumb.android.trading.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderDetailActivity activity;

    @Override
    public Unit invoke(Object value) {
        View it = (View)value;
        this.activity.getTradedOrderViewModel().cancelOrder(this.activity.getOrderBean().getOrderId(), this.activity.getOrderBean().getSymbol());
        return Unit.INSTANCE;
    }


    public OrderDetailClickHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
