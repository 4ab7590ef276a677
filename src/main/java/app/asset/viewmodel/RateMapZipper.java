/*
 * Turns a rate map into a list of (entry, coin config) pairs. The map is first converted to a list
 * of key-value pairs, then each entry is paired with the first config whose coin type equals its
 * key, which is read as a String. The output follows the map's iteration order.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pairs each rate map entry with the coin config of its key, falling back to a default config.
 */
public final class RateMapZipper<T1, T2, R> implements io.reactivex.rxjava3.functions.BiFunction {
	@Override
	public final Object apply(Object t, Object u) {
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "t");
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(u, "u");
		List<? extends AssetCoinConfig> assetCoinConfig = (List<? extends AssetCoinConfig>) u;
		Map rateMap = (Map) t;
		ArrayList arrayList = new ArrayList();
		List entries = kotlin.collections.MapsKt.toList(rateMap);
		// An empty map skips the loop and returns an empty list.
		if (!entries.isEmpty()) {
			for (kotlin.Pair entry : (List<kotlin.Pair>) entries) {
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assetCoinConfig, "assetCoinConfig");
				Iterator<? extends AssetCoinConfig> iterator = assetCoinConfig.iterator();
				AssetCoinConfig found;
				while (true) {
					if (!iterator.hasNext()) {
						found = null;
						break;
					}
					AssetCoinConfig assetCoinConfig2 = iterator.next();
					// A key that is not a String fails this cast with ClassCastException.
					if (kotlin.jvm.internal.Intrinsics.areEqual(assetCoinConfig2.getCoinType(), (String) entry.getFirst())) {
						found = assetCoinConfig2;
						break;
					}
				}
				AssetCoinConfig assetCoinConfig3 = found;
				if (assetCoinConfig3 != null) {
					arrayList.add(new kotlin.Pair(entry, assetCoinConfig3));
				} else {
					// Unmatched keys are kept with a fallback config built from the key plus zero
					// and empty-string defaults. For keys A and B with a config only for A, the
					// output is ((A, rateA), configA), ((B, rateB), fallback).
					arrayList.add(new kotlin.Pair(entry, new AssetCoinConfig("", (String) entry.getFirst(), 0, 0, BigDecimal.ZERO, "", "", "", BigDecimal.ZERO, 0, 0)));
				}
			}
		}
		return kotlin.collections.CollectionsKt.toList(arrayList);
	}
}
