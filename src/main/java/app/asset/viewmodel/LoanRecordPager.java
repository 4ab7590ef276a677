/*
 * Pages through loan asset change records filtered by coin type and status, pairing each record
 * with the coin config for its coin. The first-page and load-more requests each fetch one page and
 * store the total count from the page info. Each then zips the records with the config list,
 * falling back to a default config built from the record's coin when none matches. Only the coin
 * filter has a setter that refreshes. The base class's state is exposed for the loan detail page.
 */
package app.asset.viewmodel;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.AssetsRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.ListDataBean4;
import io.bithumb.android.model.remote.LoanAssetRecordBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoanRecordPager extends PagingDataSource {

    /**
     * Status filter sent with every request; it is a plain field, so assigning it does not refresh
     * the list.
     */
    public Integer status;
    public String coinType;

    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;


    public LoanRecordPager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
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
        // Null-safe comparison; only a changed coin type invokes retryRefresh, so picking the same
        // coin again does not reload.
        if (!Intrinsics.areEqual(this.coinType, coinType)) {
            this.coinType = coinType;
            retryRefresh.invoke();
        }
    }


    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<LoanAssetRecordBean, AssetCoinConfig>>> createInitialRequest(boolean isRefresh, int requestInitialLoadSize) {
        // Page 1 with the initial load size; the map step records the total from the page info and
        // passes on just the records.
        io.reactivex.rxjava3.core.Observable<List<Pair<LoanAssetRecordBean, AssetCoinConfig>>> list = ApiResultKt.mapToData(assetsDataSource.assetsService.getLoanAssetChangeList(
                1,
                requestInitialLoadSize,
                coinType,
                status)).map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean4 listDataBean4 = (ListDataBean4) o;
                // Updated on each response, so the total follows the server's latest count.
                setTotalCount(listDataBean4.getPageInfo().getTotalCount());
                return listDataBean4.getRecords();
            }
        }).zipWith(assetsDataSource.getAssetCoinConfigs(), new io.reactivex.rxjava3.functions.BiFunction() {
            @Override
            public Object apply(Object t, Object u) {
                final List<AssetCoinConfig> assetCoinConfig = (List<AssetCoinConfig>) u;

                // Pair each record with its coin config, or with a default config when none matches
                List<Pair<LoanAssetRecordBean, AssetCoinConfig>> mapIterable = new ArrayList<>();
                List<LoanAssetRecordBean> iterable = (List<LoanAssetRecordBean>) t;
                for (LoanAssetRecordBean item : iterable) {
                    // Matches the config's coinType against the record's coin field; with
                    // duplicate configs the first wins, and null equals null.
                    AssetCoinConfig assetCoinConfig1 = CollectionsKt.firstOrNull(assetCoinConfig, new Function1<AssetCoinConfig, Boolean>() {
                        @Override
                        public Boolean invoke(AssetCoinConfig assetCoinConfig) {
                            return Intrinsics.areEqual(assetCoinConfig.getCoinType(), item.getCoin());
                        }
                    });
                    if (assetCoinConfig1 != null) {
                        Pair<LoanAssetRecordBean, AssetCoinConfig> pair = new Pair(item, assetCoinConfig1);
                        mapIterable.add(pair);
                    } else {
                        // Fallback config so records for an unmatched coin still show, carrying
                        // the record's coin with fixed defaults.
                        AssetCoinConfig defaultConfig = new AssetCoinConfig("", item.getCoin(), 8,
                                0, new BigDecimal(0), null,
                                null, null, new BigDecimal(0), 8, 0);
                        Pair defaultPair = new Pair(item, defaultConfig);
                        mapIterable.add(defaultPair);
                    }
                }

                // A new list in record order, with one pair per record.
                return kotlin.collections.CollectionsKt.toList(mapIterable);
            }
        });

        // appSchedulers is applied last, to the already-zipped stream.
        return app.util.BigDecimalUtils.applySchedulers(list, appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<LoanAssetRecordBean, AssetCoinConfig>>> createLoadMoreRequest(final List currentData, int requestLoadSize) {
        if (currentData == null) {
            throw null;
        }

        // The page number is the items held divided by the load size, plus one. 30 items at size
        // 10 give page 4, and 35 items also give page 4 because of integer division. A size of 0
        // throws ArithmeticException.
        io.reactivex.rxjava3.core.Observable<List<Pair<LoanAssetRecordBean, AssetCoinConfig>>> list = ApiResultKt.mapToData(assetsDataSource.assetsService.getLoanAssetChangeList(
                (getItemCount() / requestLoadSize) + 1,
                requestLoadSize,
                coinType,
                status)).map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean4 listDataBean4 = (ListDataBean4) o;
                setTotalCount(listDataBean4.getPageInfo().getTotalCount());
                return listDataBean4.getRecords();
            }
        }).zipWith(assetsDataSource.getAssetCoinConfigs(), new io.reactivex.rxjava3.functions.BiFunction() {
            @Override
            public Object apply(Object t, Object u) {
                final List<AssetCoinConfig> assetCoinConfig = (List<AssetCoinConfig>) u;

                // Pair each record with its coin config, or with a default config when none matches
                List<Pair<LoanAssetRecordBean, AssetCoinConfig>> mapIterable = new ArrayList<>();
                List<LoanAssetRecordBean> iterable = (List<LoanAssetRecordBean>) t;
                for (LoanAssetRecordBean item : iterable) {
                    AssetCoinConfig assetCoinConfig1 = CollectionsKt.firstOrNull(assetCoinConfig, new Function1<AssetCoinConfig, Boolean>() {
                        @Override
                        public Boolean invoke(AssetCoinConfig assetCoinConfig) {
                            return Intrinsics.areEqual(assetCoinConfig.getCoinType(), item.getCoin());
                        }
                    });
                    if (assetCoinConfig1 != null) {
                        Pair<LoanAssetRecordBean, AssetCoinConfig> pair = new Pair(item, assetCoinConfig1);
                        mapIterable.add(pair);
                    } else {
                        AssetCoinConfig defaultConfig = new AssetCoinConfig("", item.getCoin(), 8,
                                0, new BigDecimal(0), null,
                                null, null, new BigDecimal(0), 8, 0);
                        Pair defaultPair = new Pair(item, defaultConfig);
                        mapIterable.add(defaultPair);
                    }
                }

                return kotlin.collections.CollectionsKt.toList(mapIterable);
            }
        });
        return app.util.BigDecimalUtils.applySchedulers(list, appSchedulers);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
    }

    /** A pull on the loan coin detail: true reloads the records from their first page. */
    public final void setRefreshing(boolean refreshing) {
        // Only true invokes retryRefresh; false is ignored.
        if (refreshing) {
            this.retryRefresh.invoke();
        }
    }

    /** The paged loan records (the state of this source), as the loan coin-detail page binds them. */
    public final androidx.lifecycle.LiveData getPagingData() {
        return getState();
    }
}
