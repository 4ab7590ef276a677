/*
 * Joins the transfer coin types with coin configs by equal coin type. For each transfer coin type,
 * in list order, it scans the configs and pairs the type with the first config whose coin type is
 * equal. Types without a match are dropped. The result follows the order of the coin-type list,
 * and the config order only decides which of several matching configs wins.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TransferCoinConfigZipper<T1, T2, R> implements BiFunction<List<? extends AssetTransferCoinType>, List<? extends AssetCoinConfig>, List<Pair<AssetTransferCoinType, AssetCoinConfig>>> {

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final List<Pair<AssetTransferCoinType, AssetCoinConfig>> apply(List<? extends AssetTransferCoinType> t, List<? extends AssetCoinConfig> u) {
        List<? extends AssetTransferCoinType> coinTypes = t;
        List<? extends AssetCoinConfig> assetCoinConfig = u;
        Intrinsics.checkNotNullExpressionValue(coinTypes, "t");
        Intrinsics.checkNotNullExpressionValue(assetCoinConfig, "u");
        ArrayList pairs = new ArrayList();
        for (AssetTransferCoinType coinType : coinTypes) {
            // first config whose coin type matches this transfer coin type
            AssetCoinConfig match = null;
            Iterator<? extends AssetCoinConfig> it = assetCoinConfig.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AssetCoinConfig config = it.next();
                // areEqual is null-safe, so two null coin types count as a match. A duplicate
                // transfer coin type is kept each time, paired with the same first config.
                if (Intrinsics.areEqual(config.getCoinType(), coinType.getCoinType())) {
                    match = config;
                    break;
                }
            }
            // Example: types [A, B, C] with configs [B1, A1, A2] give [(A, A1), (B, B1)]. C has no
            // config and is left out, and A2 is never used.
            if (match != null) {
                AssetCoinConfig component2 = match;
                pairs.add(new Pair(coinType, component2));
            }
        }
        return kotlin.collections.CollectionsKt.toList(pairs);
    }
}
