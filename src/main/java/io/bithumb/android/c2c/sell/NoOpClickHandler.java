/*
 * Kotlin function object that ignores the order it receives and returns Unit. Its single shared
 * instance is AsksAdapter's initial item click listener.
 */
package io.bithumb.android.c2c.sell;

import io.bithumb.android.model.remote.C2COrderListBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NoOpClickHandler extends Lambda<Unit> implements Function1<C2COrderListBean, Unit> {
	public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

	public NoOpClickHandler() {
		super(1);
	}

	@Override
	public Unit invoke(C2COrderListBean it) {
		return Unit.INSTANCE;
	}
}
