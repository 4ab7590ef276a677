package app.c2c.order;

import app.concurrent.dispatch.SchedulerPair;
import app.data.C2CDataSource;
import kotlin.Unit;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import lib.resource.ResultLiveData;
import app.ui.rx.ViewModelDisposables;

/**
 * Holds the state for filing an appeal: the upload result goes to liveResult and the appeal
 * outcome to resultSubject.
 */
public final class AppealViewModel extends ViewModelDisposables {
    public final FileUploader dataTask;
    public final C2CDataSource dataSource;
    public final LiveDataResult<Resource<Unit>> resultSubject;
    public final SchedulerPair schedulers;
    public final ResultLiveData<FileUploadResult> liveResult = new ResultLiveData<>();

    public AppealViewModel(C2CDataSource c2CDataSource, SchedulerPair schedulerPair) {
        this.dataSource = c2CDataSource;
        this.schedulers = schedulerPair;
        // The uploader shares the data source used for the appeal request.
        this.dataTask = new FileUploader(c2CDataSource);
        this.resultSubject = new LiveDataResult<>();
    }
}
