/*
 * Matches a list of coin types against the asset coin configs and serves as AssetCoinListPager's
 * zipWith function. For each coin type it takes the first config, in list order, whose coin type
 * is equal to it, and returns the pairs in the order of the coin types.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs each coin type with its matching coin config; coin types without a config are skipped.
 */
public final class CoinConfigZipper<T1, T2, R> implements io.reactivex.rxjava3.functions.BiFunction {
	@Override
	public final Object apply(Object t, Object u) {
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "t");
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(u, "u");
		List<? extends AssetCoinConfig> assetCoinConfig = (List<? extends AssetCoinConfig>) u;
		List<? extends CoinType> coinTypes = (List<? extends CoinType>) t;
		ArrayList arrayList = new ArrayList();
		for (CoinType coinType : coinTypes) {
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assetCoinConfig, "assetCoinConfig");
			Iterator<? extends AssetCoinConfig> iterator = assetCoinConfig.iterator();
			AssetCoinConfig found;
			while (true) {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				AssetCoinConfig candidate = iterator.next();
				if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getCoinType(), coinType.getCoinType())) {
					found = candidate;
					break;
				}
			}
			AssetCoinConfig assetCoinConfig2 = found;
			// Coin types with no config are skipped. For types A and B with a config only for B,
			// the result is the single pair (B, configB), and with no configs at all it is empty.
			if (assetCoinConfig2 != null)
				arrayList.add(new kotlin.Pair(coinType, assetCoinConfig2));
		}
		return kotlin.collections.CollectionsKt.toList(arrayList);
	}
}
