/*
 * Supplies one page of coin types paired with their asset coin configs. createInitialRequest
 * fetches the coin type list from assetsService.getCoinTypes, unwraps it with mapToData, zips it
 * with getAssetCoinConfigs through CoinNameConfigZipper and passes the result through
 * applySchedulers with appSchedulers. Both last-page checks answer true and createLoadMoreRequest
 * throws, so the first page is the whole list.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CoinConfigPagingSource extends PagingDataSource<Pair<String, AssetCoinConfig>> {
    public final AssetsRepository assetsRepository;
    public final SchedulerPair appSchedulers;

    public CoinConfigPagingSource(AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsRepository = assetsRepository;
            this.appSchedulers = schedulerPair;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<Pair<String, AssetCoinConfig>>> createInitialRequest(boolean z, int i) {
        // zipWith waits for one item from each source before pairing them; an error from either
        // source ends the combined request with that error.
        io.reactivex.rxjava3.core.Observable y = ApiResultKt.mapToData(this.assetsRepository.assetsService.getCoinTypes()).zipWith(this.assetsRepository.getAssetCoinConfigs(), new CoinNameConfigZipper<>());
        Intrinsics.checkNotNullExpressionValue(y, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
        return app.util.BigDecimalUtils.applySchedulers(y, this.appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List list, int i) {
        if (list != null) {
            // Any non-null list leads to this exception, since there is never a second page to
            // fetch.
            throw new IllegalStateException("不能加载更多".toString());
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    @Override
    public boolean isLastPageAfterLoadMore(List list) {
        // Every load-more result counts as the last page, whatever it holds.
        return true;
    }

    @Override
    public boolean isLastPageAfterRefresh(List list) {
        if (list != null) {
            // Only a null list fails; an empty or full first page still counts as the last.
            return true;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "initialData");
        throw null;
    }
}
