/*
 * A one-argument Kotlin function over C2COrder whose invoke ignores the order and returns Unit.
 * Its shared INSTANCE is the starting value of OpenOrdersAdapter's orderClickListener.
 */
package io.bithumb.android.c2c.orders;

import io.bithumb.android.model.remote.C2COrder;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default order listener that ignores the order.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NoOpOrderListener extends Lambda<Unit> implements Function1<C2COrder, Unit> {
    public static final NoOpOrderListener INSTANCE = new NoOpOrderListener();

    public NoOpOrderListener() {
        // Passes arity 1 to Lambda, matching the single order parameter of Function1.
        super(1);
    }

    @Override
    public Unit invoke(C2COrder order) {
        return Unit.INSTANCE;
    }
}
