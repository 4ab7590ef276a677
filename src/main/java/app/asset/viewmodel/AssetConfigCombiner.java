/*
 * Pairs each asset with its coin config and is used as the combining function that
 * queryAssetsWithConfig hands to zipWith. For each asset in the first list, it finds the config in
 * the second list with an equal coin type and emits the pairs in asset order. An asset with no
 * matching config gets a placeholder config built from its own coin type. The result therefore
 * always has one pair per asset and never a null config.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AssetConfigCombiner<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        AssetCoinConfig assetCoinConfig;
        List assetList = (List) obj;
        List assetConfigList = (List) obj2;
        // Either list being null fails here with a NullPointerException before any pairing starts.
        Intrinsics.checkNotNullExpressionValue(assetList, "t");
        Intrinsics.checkNotNullExpressionValue(assetConfigList, "u");
        ArrayList arrayList = new ArrayList();
        Iterator it = assetList.iterator();
        while (it.hasNext()) {
            AssetListBean assetListBean = (AssetListBean) it.next();
            Intrinsics.checkNotNullExpressionValue(assetConfigList, "assetCoinConfig");
            // The search restarts from the head of the config list for every asset, so the cost is
            // assets times configs. When two configs share a coin type, the first one wins.
            Iterator it2 = assetConfigList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    assetCoinConfig = null;
                    break;
                }
                Object next = it2.next();
                // Intrinsics.areEqual tolerates null coin types, so two null coin types count as a
                // match.
                if (Intrinsics.areEqual(((AssetCoinConfig) next).getCoinType(), assetListBean.getCoinType())) {
                    assetCoinConfig = (AssetCoinConfig) next;
                    break;
                }
            }
            AssetCoinConfig assetCoinConfig2 = assetCoinConfig;
            if (assetCoinConfig2 != null) {
                arrayList.add(new Pair(assetListBean, assetCoinConfig2));
            } else {
                // No config for this coin: pair it with an empty placeholder config
                String name = assetListBean.getCoinType();
                BigDecimal openTime = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(openTime, "BigDecimal.ZERO");
                BigDecimal dailyTransferLimit = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(dailyTransferLimit, "BigDecimal.ZERO");
                AssetCoinConfig assetCoinConfig3 = new AssetCoinConfig("", name, 0, 0, openTime, "", "", "", dailyTransferLimit, 0, 0);
                arrayList.add(new Pair(assetListBean, assetCoinConfig3));
            }
        }
        // Returns a read-only copy; an empty asset list yields an empty list.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
