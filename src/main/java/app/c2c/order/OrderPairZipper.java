package app.c2c.order;

import d.c.a.e.BiFunction;
import io.bithumb.android.model.remote.C2COrder;
import w0.Pair;
import w0.x.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Pairs every order of a page with the same timestamp.
public final class OrderPairZipper<T1, T2, R> implements BiFunction {
    @Override // d.c.a.e.BiFunction
    public final Object apply(Object orders, Object timestamp) {
        Intrinsics.c(orders, "t");
        Intrinsics.c(timestamp, "u");
        // A direct cast to Long: a timestamp of any other Number type would throw
        // ClassCastException here.
        Long time = (Long) timestamp;
        List list = (List) orders;
        ArrayList arrayList = new ArrayList<>();
        for (C2COrder order : (List<C2COrder>) list) {
            arrayList.add(new Pair(order, time));
        }
        return w0.t.g.e0(arrayList);
    }
}
