/*
 * The zip function for C2COrderPager's load-more request. It reads the second argument through
 * Number.longValue() and pairs each order of the first argument, in page order, with that value
 * boxed as a Long.
 */
package app.c2c.order;

import io.reactivex.rxjava3.functions.BiFunction;
import io.bithumb.android.model.remote.C2COrder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OrderPairZipperLong<T1, T2, R> implements BiFunction {
    @Override // d.c.a.e.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Intrinsics.checkNotNullExpressionValue(obj, "t");
        Intrinsics.checkNotNullExpressionValue(obj2, "u");
        // Any Number is accepted: an Integer 5 becomes 5L, and a Double 5.9 is truncated to 5L.
        long longValue = ((Number) obj2).longValue();
        List list = (List) obj;
        ArrayList arrayList = new ArrayList<>();
        // The cast to List<C2COrder> is unchecked, so an element of another type throws
        // ClassCastException inside this loop.
        for (C2COrder c2COrder : (List<C2COrder>) list) {
            Long timestamp = longValue;
            arrayList.add(new Pair(c2COrder, timestamp));
        }
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
