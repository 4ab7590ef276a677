/*
 * Pairs the records of a later page with their coin configs and serves as the zipWith function of
 * AssetRecordPager's load-more request. Each record takes the first config, in list order, whose
 * coin type equals its own, so the search costs records times configs.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs each asset record with its matching coin config, falling back to a default config.
 */
public final class AssetRecordZipper2<T1, T2, R> implements io.reactivex.rxjava3.functions.BiFunction {
	@Override
	public final Object apply(Object t, Object u) {
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(t, "t");
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(u, "u");
		List<? extends AssetCoinConfig> assetCoinConfig = (List<? extends AssetCoinConfig>) u;
		List<? extends AssetRecordBean> records = (List<? extends AssetRecordBean>) t;
		ArrayList arrayList = new ArrayList();
		for (AssetRecordBean assetRecord : records) {
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assetCoinConfig, "assetCoinConfig");
			Iterator<? extends AssetCoinConfig> iterator = assetCoinConfig.iterator();
			AssetCoinConfig found;
			while (true) {
				if (!iterator.hasNext()) {
					found = null;
					break;
				}
				AssetCoinConfig candidate = iterator.next();
				// Uses null-aware equality, so a record and a config that both lack a coin type
				// are paired.
				if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getCoinType(), assetRecord.getCoinType())) {
					found = candidate;
					break;
				}
			}
			AssetCoinConfig assetCoinConfig2 = found;
			if (assetCoinConfig2 != null) {
				arrayList.add(new kotlin.Pair(assetRecord, assetCoinConfig2));
			} else {
				// No record is dropped. For records A and B with configs only for A, B gets a
				// fallback config made from its own coin type and fixed defaults, and the input
				// order is kept.
				arrayList.add(new kotlin.Pair(assetRecord, new AssetCoinConfig("", assetRecord.getCoinType(), 8, 0, BigDecimal.ZERO, null, null, null, BigDecimal.ZERO, 8, 0)));
			}
		}
		// An empty page gives an empty list.
		return kotlin.collections.CollectionsKt.toList(arrayList);
	}
}
