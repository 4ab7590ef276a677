package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.ListDataBean;
import java.util.List;

/**
 * Pages asset records, each paired with its coin config; page numbers start at 1.
 */
public final class AssetRecordPager extends PagingDataSource<w0.j<AssetRecordBean, AssetCoinConfig>> {

	public final AssetsRepository assetsDataSource;
	public final SchedulerPair appSchedulers;

	@Override
	public d.c.a.b.f<List<w0.j<AssetRecordBean, AssetCoinConfig>>> createInitialRequest(boolean isStart, int pageSize) {
		// A refresh always asks for page 1; the total count from the response is stored so the
		// base class can judge the last page.
		d.c.a.b.f mapped = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords(1, pageSize, null, null)).m(new d.c.a.e.g() {
			// Stores the total record count and unwraps the page's list.
			@Override
			public Object apply(Object t) {
				ListDataBean it = (ListDataBean) t;
				AssetRecordPager.this.setTotalCount(it.getNum());
				return it.getList();
			}
		});
		w0.x.c.i.c(mapped, "assetsDataSource\n       \u2026    it.list\n            }");
		d.c.a.b.f zipped = mapped.y(assetsDataSource.getAssetCoinConfigs(), new AssetRecordZipper());
		w0.x.c.i.c(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return s0.i.a.c.k.a0.s(zipped, appSchedulers);
	}

	@Override
	public d.c.a.b.f createLoadMoreRequest(List<w0.j<AssetRecordBean, AssetCoinConfig>> currentData, int pageSize) {
		if (currentData == null) {
			w0.x.c.i.i("currentData");
			throw null;
		}
		// Next page is loaded count divided by page size plus one; with 40 loaded and size 20 that
		// is page 3. A partial last page repeats its page number.
		d.c.a.b.f mapped = ApiResultKt.mapToData(assetsDataSource.assetsService.getAssetRecords((getLoadedCount() / pageSize) + 1, pageSize, null, null)).m(new d.c.a.e.g() {
			// Stores the total record count and unwraps the page's list.
			@Override
			public Object apply(Object t) {
				ListDataBean it = (ListDataBean) t;
				AssetRecordPager.this.setTotalCount(it.getNum());
				return it.getList();
			}
		});
		w0.x.c.i.c(mapped, "assetsDataSource\n       \u2026    it.list\n            }");
		// Configs are fetched again for every page and zipped with that page's records.
		d.c.a.b.f zipped = mapped.y(assetsDataSource.getAssetCoinConfigs(), new AssetRecordZipper2());
		w0.x.c.i.c(zipped, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
		return s0.i.a.c.k.a0.s(zipped, appSchedulers);
	}

	public AssetRecordPager(AssetsRepository assetsDataSource, SchedulerPair appSchedulers) {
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
}
