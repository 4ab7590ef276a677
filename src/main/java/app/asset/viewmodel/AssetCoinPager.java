/*
 * Loads the coins that can move between two account types as one fixed list, with each coin paired
 * to its config. An initial request fetches the transfer coin types for fromType and toType and,
 * separately, all coin configs. It zips the two results through TransferCoinConfigZipper, which
 * keeps only the coins that have a config. Both last-page checks report true and load-more throws,
 * so the initial result is the whole list. fromType and toType are read each time a request is
 * built, so they must be set before a refresh.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetTransferCoinType;

import java.util.List;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AssetCoinPager extends PagingDataSource<Pair<AssetTransferCoinType, AssetCoinConfig>> {

    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Mutable source side of the transfer; it is read when the initial request is built, not at
     * construction.
     */
    public String fromType;
    public String toType;

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<AssetTransferCoinType, AssetCoinConfig>>> createInitialRequest(boolean isRefresh, int pageSize) {
        // zipWith combines the nth emission of each source, so one coin-type list is matched with
        // one config list. The zipper drops any coin type that has no config with the same coin
        // type.
        io.reactivex.rxjava3.core.Observable observable = this.assetsDataSource.getAssetTransferCoinTypes(this.fromType, this.toType)
                .zipWith(this.assetsDataSource.getAssetCoinConfigs(), new TransferCoinConfigZipper<>());
        Intrinsics.checkNotNullExpressionValue(observable, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
        return app.util.BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    public AssetCoinPager(AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        // A null repository or scheduler pair is rejected with an exception, and neither field is
        // assigned unless both are present.
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<AssetTransferCoinType, AssetCoinConfig>>> createLoadMoreRequest(List<? extends Pair<AssetTransferCoinType, AssetCoinConfig>> currentData, int pageSize) {
        // A null list is rejected first. Any non-null list then reaches the unconditional
        // IllegalStateException, so no further page is ever fetched.
        if (currentData == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        throw new IllegalStateException("不能加载更多".toString());
    }

    /**
     * Always true: the initial response is treated as the only page.
     */
    @Override
    public boolean isLastPageAfterLoadMore(List<? extends Pair<AssetTransferCoinType, AssetCoinConfig>> list) {
        return true;
    }

    @Override
    public boolean isLastPageAfterRefresh(List<? extends Pair<AssetTransferCoinType, AssetCoinConfig>> initialData) {
        // Any non-null result counts as the last page, even an empty one. A null result is
        // rejected with an exception.
        if (initialData != null) {
            return true;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "initialData");
        throw null;
    }

    /** The transfer coin list as the coin picker observes it (the paged state of this source). */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<Pair<AssetTransferCoinType, AssetCoinConfig>>> transferCoinTypes() {
        return getState();
    }
}
