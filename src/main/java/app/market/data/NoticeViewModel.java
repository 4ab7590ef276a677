/*
 * Holds the home notice list as a LiveData of Resource. loadNotices unwraps the basic service's
 * notice response with mapToData, passes it through RxCache under a fixed key with the notice-list
 * type and FirstRemoteStrategy, unwraps the CacheResult and applies the app schedulers.
 * LiveDataPoster and ErrorResultPoster then write results and errors into notices, and each call
 * adds its subscription to the inherited disposables.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import io.bithumb.android.model.remote.IndexNotice;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;

import java.util.List;

import app.kline2.IndexNoticeListTypeToken;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;
import io.bithumb.android.model.remote.ApiResultKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeViewModel extends ViewModelDisposables {
    public final BasicDataSourceWrapper basicDataRepository;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Resource<List<IndexNotice>>> notices;
    public boolean loaded;

    public NoticeViewModel(BasicDataSourceWrapper basicDataRepository, SchedulerPair appSchedulers) {
        super();
        // Both dependencies are required; a null one fails the Kotlin parameter check, which
        // throws before any field is set.
        if (basicDataRepository == null) {
            Intrinsics.checkNotNullParameter(null, "basicDataRepository");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.basicDataRepository = basicDataRepository;
            this.appSchedulers = appSchedulers;
            this.notices = new MutableLiveData();
        }
    }

    /**
     * Loads the home's notices (BasicApi.getIndexNotices) into notices, through the response cache
     * (IndexNoticeListTypeToken), which answers only when the server can't.
     */
    public final void loadNotices() {
        Observable request = ApiResultKt.mapToData(basicDataRepository.basicDataSource.basicService.getIndexNotices());
        // The key and the IndexNoticeListTypeToken type decide which stored entry RxCache reads
        // and writes; entries under another key or type are not matched.
        Observable cached = request.compose(com.zchu.rxcache.RxCache.getDefault().transformObservable("BasicDataRepository.fetchIndexNotices", new IndexNoticeListTypeToken().getType(), new com.zchu.rxcache.stategy.FirstRemoteStrategy()));
        Observable source = BigDecimalUtils.applySchedulers(cached.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>()), appSchedulers);
        PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, notices);
        Disposable disposable = source.subscribe(new LiveDataPoster<>(notices), new ErrorResultPoster<>(notices), Functions.EMPTY_ACTION);
        // The cancel hook is set after subscribe because it needs the Disposable; running it
        // disposes the request and writes a cancellation error into notices.
        pending.onCancel = new DisposeOnCancel(disposable, notices);
        addDisposable(disposable);
    }
}
