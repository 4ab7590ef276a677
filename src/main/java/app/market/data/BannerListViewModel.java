package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import io.bithumb.android.model.remote.Banner;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds banner list state; loaded stays false until something sets it, which this class never
 * does.
 */
public final class BannerListViewModel extends ViewModelDisposables {
    public final BasicDataSourceWrapper basicDataRepository;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Resource<List<Banner>>> banners;
    public boolean loaded;

    public BannerListViewModel(BasicDataSourceWrapper basicDataRepository, SchedulerPair appSchedulers) {
        super();
        // Both dependencies are required; a null argument fails before any field is set.
        if (basicDataRepository == null) {
            Intrinsics.checkNotNullParameter(null, "basicDataRepository");
            throw null;
        } else if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else {
            this.basicDataRepository = basicDataRepository;
            this.appSchedulers = appSchedulers;
            // Starts with no value, so observers receive nothing until a result is posted.
            banners = new MutableLiveData();
        }
    }
}
