/*
 * Loads, as a single page, the coin types for the current asset type, each paired with its coin
 * config. It drops coin types that have no config or whose type is "2". Both last-page checks
 * return true, so after a refresh or load-more the source reports no further page, and the
 * load-more request itself throws.
 */
package app.asset.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.AssetsRepository;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoinTypePager extends PagingDataSource<Pair<CoinType, AssetCoinConfig>> {

    /**
     * Sent to getCoinTypes on each initial request; it is a plain field with no setter, so
     * changing it triggers no refresh.
     */
    public String assetType;

    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;


    public CoinTypePager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        if (assetsDataSource == null) {
            throw null;
        }
        if (appSchedulers == null) {
            throw null;
        }

        this.assetsDataSource = assetsDataSource;
        this.appSchedulers = appSchedulers;
    }


    @Override
    public boolean isLastPageAfterRefresh(List initialData) {
        return true;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<CoinType, AssetCoinConfig>>> createInitialRequest(boolean isRefresh, int requestInitialLoadSize) {
        io.reactivex.rxjava3.core.Observable<List<CoinType>> coinTypesZipWith = assetsDataSource.getCoinTypes(assetType);
        io.reactivex.rxjava3.core.Observable<List<AssetCoinConfig>> assetCoinConfigsZipWith = assetsDataSource.getAssetCoinConfigs();

        // Zipped with the config list; an error from either request fails the load.
        io.reactivex.rxjava3.core.Observable<List<Pair<CoinType, AssetCoinConfig>>> list = coinTypesZipWith.zipWith(assetCoinConfigsZipWith, new io.reactivex.rxjava3.functions.BiFunction() {
            @Override
            public Object apply(Object t, Object u) {
                final List<AssetCoinConfig> assetCoinConfig = (List<AssetCoinConfig>) u;

                // Keep only coin types that have a config and whose type is not "2"
                List<Pair<CoinType, AssetCoinConfig>> mapIterable = new ArrayList<>();
                List<CoinType> iterable = (List<CoinType>) t;
                for (CoinType item : iterable) {
                    AssetCoinConfig assetCoinConfig1 = CollectionsKt.firstOrNull(assetCoinConfig, new Function1<AssetCoinConfig, Boolean>() {
                        @Override
                        public Boolean invoke(AssetCoinConfig assetCoinConfig) {
                            // The type test is on the coin type, not the config, so an item of
                            // type "2" matches no config and is dropped. Example: items A (type
                            // 1), B (type 2) and C (type 1), with configs for A and B, give only
                            // the pair (A, config A).
                            return Intrinsics.areEqual(assetCoinConfig.getCoinType(), item.getCoinType())
                                    && !Intrinsics.areEqual(item.getType(), "2");
                        }
                    });
                    // No default config here: unmatched items are left out of the result.
                    if (assetCoinConfig1 != null) {
                        Pair<CoinType, AssetCoinConfig> pair = new Pair(item, assetCoinConfig1);
                        mapIterable.add(pair);
                    }
                }

                return kotlin.collections.CollectionsKt.toList(mapIterable);
            }
        });

        return app.util.BigDecimalUtils.applySchedulers(list, appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(final List currentData, int requestLoadSize) {
        // Every call throws: IllegalStateException when a list is given, and NullPointerException
        // from throw null otherwise.
        if (currentData != null) {
            throw new IllegalStateException("不能加载更多".toString());
        }
        throw null;
    }

    @Override
    public boolean isLastPageAfterLoadMore(List currentData) {
        return true;
    }
}
