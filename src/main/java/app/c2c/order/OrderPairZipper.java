/*
 * The zip function for C2COrderPager's first-page request. It casts the second argument to Long
 * and returns a new list of (order, time) pairs in the same order as the page.
 */
package app.c2c.order;

import io.reactivex.rxjava3.functions.BiFunction;
import io.bithumb.android.model.remote.C2COrder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Pairs every order of a page with the same timestamp.
public final class OrderPairZipper<T1, T2, R> implements BiFunction {
    @Override // d.c.a.e.BiFunction
    public final Object apply(Object orders, Object timestamp) {
        Intrinsics.checkNotNullExpressionValue(orders, "t");
        Intrinsics.checkNotNullExpressionValue(timestamp, "u");
        // A timestamp of any other Number type, such as Integer, fails this cast;
        // OrderPairZipperLong accepts any Number.
        Long time = (Long) timestamp;
        List list = (List) orders;
        ArrayList arrayList = new ArrayList<>();
        for (C2COrder order : (List<C2COrder>) list) {
            arrayList.add(new Pair(order, time));
        }
        // An empty page yields an empty list, so the zip still emits a value for that page.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
