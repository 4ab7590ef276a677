/*
 * State for filing an appeal. One repository backs both the FileUploader and the appeal request.
 * resultSubject receives the outcome of the appeal submission, and liveResult the finished or
 * failed file upload.
 */
package app.c2c.order;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.C2CRepository;
import kotlin.Unit;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import androidx.lifecycle.MutableLiveData;
import app.ui.rx.ViewModelDisposables;

public final class AppealViewModel extends ViewModelDisposables {
    public final FileUploader dataTask;
    public final C2CRepository dataSource;
    public final LiveDataResult<Resource<Unit>> resultSubject;
    public final SchedulerPair schedulers;
    /**
     * Written with setValue by CompleteOnFullListener on success and by ErrorSetter on failure.
     */
    public final MutableLiveData<Resource<FileUploadResult>> liveResult = new MutableLiveData<>();

    public AppealViewModel(C2CRepository c2CDataSource, SchedulerPair schedulerPair) {
        this.dataSource = c2CDataSource;
        this.schedulers = schedulerPair;
        this.dataTask = new FileUploader(c2CDataSource);
        this.resultSubject = new LiveDataResult<>();
    }
}
