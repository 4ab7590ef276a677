/*
 * View model for uploads in the c2c order flow. It keeps the repository and scheduler pair it is
 * given and builds a FileUploader over that repository. It exposes uploadState for a
 * FileUploadResult resource and pendingResult for a Unit-valued resource.
 */
package app.c2c.order;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;
import app.ui.resource.Resource;
import androidx.lifecycle.MutableLiveData;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UploadViewModel extends ViewModelDisposables {
    public final C2CRepository c2cDataSource;
    public final SchedulerPair appSchedulers;
    public final MutableLiveData<Resource<FileUploadResult>> uploadState;
    public final FileUploader uploader;

    public final LiveDataResult<Resource<Unit>> pendingResult = new LiveDataResult<>();

    /** The schedulers under the name the paid screen's submit reads. */
    public final SchedulerPair schedulers;

    /**
     * Both arguments are checked for null before any field is set. The error for the repository
     * names it c2CDataSource.
     */
    public UploadViewModel(C2CRepository c2cDataSource, SchedulerPair appSchedulers) {
        if (c2cDataSource == null) {
            Intrinsics.checkNotNullParameter(c2cDataSource, "c2CDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.c2cDataSource = c2cDataSource;
        this.appSchedulers = appSchedulers;
        // schedulers and appSchedulers refer to the same object.
        this.schedulers = appSchedulers;
        this.uploader = new FileUploader(c2cDataSource);
        this.uploadState = new MutableLiveData<>();
    }

}
