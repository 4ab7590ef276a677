/*
 * Combines a list of coin type strings with a list of AssetCoinConfig objects into a read-only
 * list of (coin type, config) pairs, in the order of the coin types. For each coin type it scans
 * the configs and takes the first whose coinType is equal.
 */
package app.asset.viewmodel;

import io.reactivex.rxjava3.functions.BiFunction;

import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Pairs every coin type with its matching config; coin types without a config are skipped.
public final class CoinNameConfigZipper<T1, T2, R> implements BiFunction {

    @Override
    public final Object apply(Object obj, Object obj2) {
        Intrinsics.checkNotNullExpressionValue(obj, "t");
        Intrinsics.checkNotNullExpressionValue(obj2, "u");
        // obj is the coin type list and obj2 the config list, in the order the sources were given
        // to zipWith.
        List list3 = (List) obj2;
        List list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String str = (String) it.next();
            Intrinsics.checkNotNullExpressionValue(list3, "assetCoinConfig");
            Iterator it2 = list3.iterator();
            Object match;
            // A linear scan per coin type: 5 types against 100 configs costs up to 500
            // comparisons.
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
                // areEqual also matches two nulls; when two configs share a coinType, only the
                // first is used.
                if (Intrinsics.areEqual(((AssetCoinConfig) match).getCoinType(), str)) {
                    break;
                }
            }
            AssetCoinConfig assetCoinConfig = (AssetCoinConfig) match;
            if (assetCoinConfig != null) {
                arrayList.add(new Pair(str, assetCoinConfig));
            }
        }
        // The built ArrayList is turned into a read-only List before being returned.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
