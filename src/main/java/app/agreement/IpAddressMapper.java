/*
 * Maps a list of decimal number strings to a new list of dotted addresses in the same order,
 * taking each part from one byte of the value.
 */
package app.agreement;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;


import kotlin.jvm.internal.Intrinsics;

/** Converts numeric IP values into dotted-quad strings. */
public final class IpAddressMapper<T, R> implements Function<T, R> {
    public static final IpAddressMapper INSTANCE = new IpAddressMapper();

    @Override
    public final R apply(T t) {
        List<String> it = (List) t;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        for (String str : it) {
            // A non-numeric string throws NumberFormatException and fails the whole mapping.
            long parseLong = Long.parseLong(str);
            arrayList.add((parseLong >> 24) + "." + ((16777215 & parseLong) >> 16) + "." + ((65535 & parseLong) >> 8) + "." + (parseLong & 255));
        }
        return (R) arrayList;
    }
}
