/*
 * A one-argument function that ignores the order and returns Unit, shared through INSTANCE as
 * BidsAdapter's default click listener.
 */
package io.bithumb.android.c2c.buy;

import io.bithumb.android.model.remote.C2COrderListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyOrderListener extends Lambda<Unit> implements Function1<C2COrderListBean, Unit> {
    public static final EmptyOrderListener INSTANCE = new EmptyOrderListener();

    @Override
    public Unit invoke(C2COrderListBean it) {
        return Unit.INSTANCE;
    }

    public EmptyOrderListener() {
        // Arity 1 matches Function1.
        super(1);
    }
}
