/*
 * Pages asset records from the remote service and pairs each record with its coin config. Each
 * request fetches one page of records, stores the server's total through setTotalCount, unwraps
 * the list and zips it with the coin configs. AssetRecordZipper does the zipping for the first
 * page and AssetRecordZipper2 for later pages, and the result runs on appSchedulers. The next page
 * number is worked out from how many items are already loaded.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.ListDataBean;
import java.util.List;

public final class AssetRecordPager extends PagingDataSource<kotlin.Pair<AssetRecordBean, AssetCoinConfig>> {

	public final AssetsRepository assetsDataSource;
	public final SchedulerPair appSchedulers;

	@Override
	public io.reactivex.rxjava3.core.Observable<List<kotlin.Pair<AssetRecordBean, AssetCoinConfig>>> createInitialRequest(boolean isStart, int pageSize) {
		io.reactivex.rxjava3.core.Observable mapped = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords(1, pageSize, null, null)).map(new io.reactivex.rxjava3.functions.Function() {
			// Stores the total record count and unwraps the page's list.
			@Override
			public Object apply(Object t) {
				ListDataBean it = (ListDataBean) t;
				// Runs on every response, so the stored total follows the latest page the server
				// returned.
				AssetRecordPager.this.setTotalCount(it.getNum());
				return it.getList();
			}
		});
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "assetsDataSource\n       \u2026    it.list\n            }");
		// The configs are fetched again with every page and matched only against that page's
		// records.
		io.reactivex.rxjava3.core.Observable zipped = mapped.zipWith(assetsDataSource.getAssetCoinConfigs(), new AssetRecordZipper());
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return app.util.BigDecimalUtils.applySchedulers(zipped, appSchedulers);
	}

	@Override
	public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List<? extends kotlin.Pair<AssetRecordBean, AssetCoinConfig>> currentData, int pageSize) {
		if (currentData == null) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
			throw null;
		}
		// Page numbers start at 1 and count only full pages so far. With 40 items loaded and
		// pageSize 20, 40 / 20 + 1 requests page 3. Integer division drops a partial page, so 45
		// items also give page 3.
		io.reactivex.rxjava3.core.Observable mapped = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords((getItemCount() / pageSize) + 1, pageSize, null, null)).map(new io.reactivex.rxjava3.functions.Function() {
			// Stores the total record count and unwraps the page's list.
			@Override
			public Object apply(Object t) {
				ListDataBean it = (ListDataBean) t;
				AssetRecordPager.this.setTotalCount(it.getNum());
				return it.getList();
			}
		});
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapped, "assetsDataSource\n       \u2026    it.list\n            }");
		io.reactivex.rxjava3.core.Observable zipped = mapped.zipWith(assetsDataSource.getAssetCoinConfigs(), new AssetRecordZipper2());
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return app.util.BigDecimalUtils.applySchedulers(zipped, appSchedulers);
	}

	/**
	 * Uses the same super(0, 0, 3) setup as AssetCoinListPager. A null argument is rejected with
	 * an exception naming the parameter.
	 */
	public AssetRecordPager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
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
}
