/*
 * Holds the banner list for a screen as a LiveData of Resource and fills it when asked.
 * loadBanners builds one Rx chain: the basic service's banner call mapped by BannersMapper, passed
 * through RxCache under a fixed key, unwrapped from CacheResult and moved onto the app schedulers.
 * LiveDataSetter and ErrorToLiveDataConsumer then write each value or error into banners. Each
 * call starts a new subscription and adds it to the inherited disposables.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import io.bithumb.android.model.remote.Banner;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;

import java.util.List;

import app.account.remote.BannersMapper;
import app.kline2.BannerListTypeToken;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListViewModel extends ViewModelDisposables {
    public final BasicDataSourceWrapper basicDataRepository;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Resource<List<Banner>>> banners;
    public boolean loaded;

    public BannerListViewModel(BasicDataSourceWrapper basicDataRepository, SchedulerPair appSchedulers) {
        super();
        // Both dependencies are required; a null one fails the Kotlin parameter check, which
        // throws before any field is assigned.
        if (basicDataRepository == null) {
            Intrinsics.checkNotNullParameter(null, "basicDataRepository");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.basicDataRepository = basicDataRepository;
            this.appSchedulers = appSchedulers;
            banners = new MutableLiveData();
        }
    }

    /**
     * Loads the banners (BasicApi.getBanners: the response's list, BannersMapper) into banners. The
     * list goes through the response cache (BannerListTypeToken), which answers only when the
     * server can't (the strategy is not known from the code).
     */
    public final void loadBanners() {
        Observable request = basicDataRepository.basicDataSource.basicService.getBanners().map(BannersMapper.INSTANCE);
        // The key string and the token's list type tell RxCache where the list is stored and how
        // to read it back; entries stored under another key or type are not matched.
        Observable cached = request.compose(com.zchu.rxcache.RxCache.getDefault().transformObservable("BasicDataRepository.fetchBanners", new BannerListTypeToken().getType(), new com.zchu.rxcache.stategy.FirstRemoteStrategy()));
        Observable source = BigDecimalUtils.applySchedulers(cached.map(new com.zchu.rxcache.data.CacheResult.MapFunc<>()), appSchedulers);
        PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, banners);
        Disposable disposable = source.subscribe(new LiveDataSetter<>(banners), new ErrorToLiveDataConsumer<>(banners), Functions.EMPTY_ACTION);
        // The cancel hook is set only after subscribe because it needs the Disposable that
        // subscribe returns; running it disposes the request and writes a cancellation error into
        // banners.
        pending.onCancel = new CancelDisposeAction(disposable, banners);
        addDisposable(disposable);
    }
}
