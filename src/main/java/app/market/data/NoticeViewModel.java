package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import io.bithumb.android.model.remote.IndexNotice;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds notice list state; loaded is never changed here.
 */
public final class NoticeViewModel extends ViewModelDisposables {
    public final BasicDataSourceWrapper basicDataRepository;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Resource<List<IndexNotice>>> notices;
    public boolean loaded;

    public NoticeViewModel(BasicDataSourceWrapper basicDataRepository, SchedulerPair appSchedulers) {
        super();
        // Null dependencies are rejected before anything is stored.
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
            // Empty until a result is posted.
            this.notices = new MutableLiveData();
        }
    }
}
