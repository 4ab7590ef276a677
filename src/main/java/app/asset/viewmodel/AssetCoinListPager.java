package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.CoinType;
import java.util.List;

/**
 * Pages coin types paired with their coin configs; the whole list arrives in the initial request
 * and there is never a second page.
 */
public final class AssetCoinListPager extends PagingDataSource<w0.j<CoinType, AssetCoinConfig>> {

	public final AssetsRepository assetsDataSource;
	public final SchedulerPair appSchedulers;
	/**
	 * Coin type filter passed to getCoinTypes on each refresh; set it before refreshing.
	 */
	public String assetType;

	public AssetCoinListPager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
		super(0, 0, 3);
		if (assetsDataSource == null) {
			w0.x.c.i.i("assetsDataSource");
			throw null;
		}
		if (appSchedulers == null) {
			w0.x.c.i.i("appSchedulers");
			throw null;
		}
		this.assetsDataSource = assetsDataSource;
		this.appSchedulers = appSchedulers;
	}


	@Override
	public boolean isLastPageAfterRefresh(List<w0.j<CoinType, AssetCoinConfig>> initialData) {
		if (initialData == null) {
			w0.x.c.i.i("initialData");
			throw null;
		}
		return true;
	}

	@Override
	public d.c.a.b.f<List<w0.j<CoinType, AssetCoinConfig>>> createInitialRequest(boolean isStart, int pageSize) {
		// Both requests must emit before the zipper runs; coin types lacking a config are dropped.
		d.c.a.b.f zipped = assetsDataSource.getCoinTypes(assetType).y(assetsDataSource.getAssetCoinConfigs(), new CoinConfigZipper());
		w0.x.c.i.c(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return s0.i.a.c.k.a0.s(zipped, appSchedulers);
	}

	@Override
	public d.c.a.b.f createLoadMoreRequest(List<w0.j<CoinType, AssetCoinConfig>> currentData, int pageSize) {
		if (currentData == null) {
			w0.x.c.i.i("currentData");
			throw null;
		}
		// Reaching this means load-more ran despite isLastPage returning true.
		throw new IllegalStateException("不能加载更多".toString());
	}

	@Override
	public boolean isLastPageAfterLoadMore(List<w0.j<CoinType, AssetCoinConfig>> currentData) {
		return true;
	}
}
