package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;

import java.util.List;

import w0.Pair;
import w0.x.c.Intrinsics;

/**
 * Single page source of coin types paired with their configs; loading more is never possible.
 */
public final class CoinConfigPagingSource extends PagingDataSource {
    public final AssetsRepository assetsRepository;
    public final SchedulerPair appSchedulers;

    public CoinConfigPagingSource(AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        // Same base settings as the other paging sources here.
        super(0, 0, 3);
        if (assetsRepository == null) {
            Intrinsics.i("assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsRepository = assetsRepository;
            this.appSchedulers = schedulerPair;
        } else {
            Intrinsics.i("appSchedulers");
            throw null;
        }
    }

    @Override
    public d.c.a.b.f<List<Pair<String, AssetCoinConfig>>> createInitialRequest(boolean z, int i) {
        // Both requests must succeed; the zipper then keeps only coin types that have a config.
        d.c.a.b.f y = ApiResultKt.mapToData(this.assetsRepository.assetsService.getCoinTypes()).y(this.assetsRepository.getAssetCoinConfigs(), new CoinConfigZipper<>());
        Intrinsics.c(y, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
        // Runs the combined request on the given scheduler pair.
        return s0.i.a.c.k.a0.s(y, this.appSchedulers);
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(List list, int i) {
        if (list != null) {
            // Reaching this means the paging base asked for a second page, which this source never
            // has.
            throw new IllegalStateException("不能加载更多".toString());
        }
        Intrinsics.i("currentData");
        throw null;
    }

    @Override
    public boolean isLastPageAfterLoadMore(List list) {
        return true;
    }

    @Override
    public boolean isLastPageAfterRefresh(List list) {
        // The first page is always the last, so no load-more is triggered.
        if (list != null) {
            return true;
        }
        Intrinsics.i("initialData");
        throw null;
    }
}
