/*
 * Loads the whole coin list for the asset screen in one request. createInitialRequest zips the
 * coin types for assetType with the asset coin configs and pairs each type with its config through
 * CoinConfigZipper. Both last-page checks return true and createLoadMoreRequest throws, so the
 * paging base class gets one page and no more.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinType;
import java.util.List;

public final class AssetCoinListPager extends PagingDataSource<kotlin.Pair<CoinType, AssetCoinConfig>> {

	public final AssetsRepository assetsDataSource;
	public final SchedulerPair appSchedulers;
	/**
	 * Read on each createInitialRequest and passed as it is to getCoinTypes, so it stays null
	 * until a caller assigns it before refreshing.
	 */
	public String assetType;

	public AssetCoinListPager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
		super(0, 0, 3);
		if (assetsDataSource == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.appSchedulers = appSchedulers;
	}


	@Override
	public boolean isLastPageAfterRefresh(List<? extends kotlin.Pair<CoinType, AssetCoinConfig>> initialData) {
		if (initialData == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "initialData");
			throw null;
		}
		// Any refreshed list, even an empty one, counts as the last page.
		return true;
	}

	@Override
	public io.reactivex.rxjava3.core.Observable<List<kotlin.Pair<CoinType, AssetCoinConfig>>> createInitialRequest(boolean isStart, int pageSize) {
		// zipWith waits until both sources have emitted and combines their items in order; coin
		// types with no matching config are dropped by the zipper.
		io.reactivex.rxjava3.core.Observable zipped = assetsDataSource.getCoinTypes(assetType).zipWith(assetsDataSource.getAssetCoinConfigs(), new CoinConfigZipper());
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return app.util.BigDecimalUtils.applySchedulers(zipped, appSchedulers);
	}

	@Override
	public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List<? extends kotlin.Pair<CoinType, AssetCoinConfig>> currentData, int pageSize) {
		if (currentData == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
			throw null;
		}
		// Both last-page checks return true, so any request to load more is rejected here with
		// IllegalStateException.
		throw new IllegalStateException("不能加载更多".toString());
	}

	@Override
	public boolean isLastPageAfterLoadMore(List<? extends kotlin.Pair<CoinType, AssetCoinConfig>> currentData) {
		return true;
	}
}
