/*
 * Pages through asset change records for one coin type and one asset type, attaching to each
 * record the coin config for its coin. The first-page and load-more requests each fetch one page
 * of records and store the server's total count. Each then zips that page with the coin-config
 * list and pairs every record with its matching config, or with a default built from the record's
 * coin type. Changing either filter through its setter invokes retryRefresh. The state live data
 * from the base class is also handed out under two page-specific names.
 */
package app.asset.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.AssetsRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.ListDataBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AssetRecordPager2 extends PagingDataSource {

    /**
     * Filters passed to every page request; set them through the setters so that a change triggers
     * retryRefresh.
     */
    public String coinType;
    public String assetType;

    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;


    public AssetRecordPager2(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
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


    public final void setCoinType(String coinType) {
        // Null-safe comparison: setting the current value again, including null over null, does
        // nothing, and only a real change invokes retryRefresh.
        if (!Intrinsics.areEqual(this.coinType, coinType)) {
            this.coinType = coinType;
            retryRefresh.invoke();
        }
    }

    public final void setAssetType(String assetType) {
        if (!Intrinsics.areEqual(this.assetType, assetType)) {
            this.assetType = assetType;
            retryRefresh.invoke();
        }
    }


    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<AssetRecordBean, AssetCoinConfig>>> createInitialRequest(boolean isRefresh, int requestInitialLoadSize) {
        // Always asks for page 1 with the initial load size; the map step stores the response's
        // total count and hands on only the record list.
        io.reactivex.rxjava3.core.Observable<List<AssetRecordBean>> list = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords(
                1,
                requestInitialLoadSize,
                coinType,
                assetType)).map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean listDataBean4 = (ListDataBean) o;
                // Stored on every page response, so the total follows the latest count the server
                // reports.
                setTotalCount(listDataBean4.getNum());
                return listDataBean4.getList();
            }
        });
        io.reactivex.rxjava3.core.Observable<List<AssetCoinConfig>> assetCoinConfigsZipWith = assetsDataSource.getAssetCoinConfigs();

        // zipWith emits once both this page and the config list have emitted; an error from either
        // request fails the whole page.
        io.reactivex.rxjava3.core.Observable<List<Pair<AssetRecordBean, AssetCoinConfig>>> recordList = list.zipWith(assetCoinConfigsZipWith, new io.reactivex.rxjava3.functions.BiFunction() {
            @Override
            public Object apply(Object t, Object u) {
                final List<AssetCoinConfig> assetCoinConfig = (List<AssetCoinConfig>) u;

                // Pair each record with its coin config, or with a default config when none matches
                List<Pair<AssetRecordBean, AssetCoinConfig>> mapIterable = new ArrayList<>();
                List<AssetRecordBean> iterable = (List<AssetRecordBean>) t;
                for (AssetRecordBean item : iterable) {
                    // Picks the first config whose coin type equals the record's, compared
                    // null-safely; if configs repeat a coin type, the earliest one wins.
                    AssetCoinConfig assetCoinConfig1 = CollectionsKt.firstOrNull(assetCoinConfig, new Function1<AssetCoinConfig, Boolean>() {
                        @Override
                        public Boolean invoke(AssetCoinConfig assetCoinConfig) {
                            return Intrinsics.areEqual(assetCoinConfig.getCoinType(), item.getCoinType());
                        }
                    });
                    if (assetCoinConfig1 != null) {
                        Pair<AssetRecordBean, AssetCoinConfig> pair = new Pair(item, assetCoinConfig1);
                        mapIterable.add(pair);
                    } else {
                        // Fallback so a record with an unmatched coin still appears: the config
                        // carries the record's own coin type with fixed default values.
                        AssetCoinConfig defaultConfig = new AssetCoinConfig("", item.getCoinType(), 8,
                                0, new BigDecimal(0), null,
                                null, null, new BigDecimal(0), 8, 0);
                        Pair defaultPair = new Pair(item, defaultConfig);
                        mapIterable.add(defaultPair);
                    }
                }

                // Returns a new list with one pair per record, in the records' order.
                return kotlin.collections.CollectionsKt.toList(mapIterable);
            }
        });

        return app.util.BigDecimalUtils.applySchedulers(recordList, appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<AssetRecordBean, AssetCoinConfig>>> createLoadMoreRequest(final List currentData, int requestLoadSize) {
        if (currentData == null) {
            throw null;
        }

        // The next page number comes from the items already loaded. With 40 items and a load size
        // of 20, 40 / 20 + 1 = 3, and integer division makes 45 items also give page 3. A load
        // size of 0 throws ArithmeticException.
        io.reactivex.rxjava3.core.Observable<List<AssetRecordBean>> list = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords(
                (getItemCount() / requestLoadSize) + 1,
                requestLoadSize,
                coinType,
                assetType)).map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean listDataBean4 = (ListDataBean) o;
                setTotalCount(listDataBean4.getNum());
                return listDataBean4.getList();
            }
        });
        io.reactivex.rxjava3.core.Observable<List<AssetCoinConfig>> assetCoinConfigsZipWith = assetsDataSource.getAssetCoinConfigs();

        // Same pairing as the initial request: the matched config, or a default built from the
        // record's coin type.
        io.reactivex.rxjava3.core.Observable<List<Pair<AssetRecordBean, AssetCoinConfig>>> recordList = list.zipWith(assetCoinConfigsZipWith, new io.reactivex.rxjava3.functions.BiFunction() {
            @Override
            public Object apply(Object t, Object u) {
                final List<AssetCoinConfig> assetCoinConfig = (List<AssetCoinConfig>) u;

                // Pair each record with its coin config, or with a default config when none matches
                List<Pair<AssetRecordBean, AssetCoinConfig>> mapIterable = new ArrayList<>();
                List<AssetRecordBean> iterable = (List<AssetRecordBean>) t;
                for (AssetRecordBean item : iterable) {
                    AssetCoinConfig assetCoinConfig1 = CollectionsKt.firstOrNull(assetCoinConfig, new Function1<AssetCoinConfig, Boolean>() {
                        @Override
                        public Boolean invoke(AssetCoinConfig assetCoinConfig) {
                            return Intrinsics.areEqual(assetCoinConfig.getCoinType(), item.getCoinType());
                        }
                    });
                    if (assetCoinConfig1 != null) {
                        Pair<AssetRecordBean, AssetCoinConfig> pair = new Pair(item, assetCoinConfig1);
                        mapIterable.add(pair);
                    } else {
                        AssetCoinConfig defaultConfig = new AssetCoinConfig("", item.getCoinType(), 8,
                                0, new BigDecimal(0), null,
                                null, null, new BigDecimal(0), 8, 0);
                        Pair defaultPair = new Pair(item, defaultConfig);
                        mapIterable.add(defaultPair);
                    }
                }

                return kotlin.collections.CollectionsKt.toList(mapIterable);
            }
        });
        return app.util.BigDecimalUtils.applySchedulers(recordList, appSchedulers);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
    }

    /** The paged records (the state of this source), as the records page shows them. */
    public final androidx.lifecycle.LiveData getRecords() {
        return getState();
    }

    /** A pull on the coin detail: true reloads the records from their first page. */
    public final void setRefreshing(boolean refreshing) {
        // false does nothing; only true invokes retryRefresh.
        if (refreshing) {
            this.retryRefresh.invoke();
        }
    }

    /** The paged records under the name the coin-detail page binds them by. */
    public final androidx.lifecycle.LiveData getPagingSource() {
        // Returns the same live data as getRecords.
        return getState();
    }

    /** The change-type filter (setAssetType), as the records page's type picker sets it. */
    public final void setAssetsType(String assetType) {
        // Delegates, so the same change check and refresh apply.
        setAssetType(assetType);
    }
}
