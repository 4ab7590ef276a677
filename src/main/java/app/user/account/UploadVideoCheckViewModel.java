/*
 * Runs the video-check requests for the account. checkUploadable asks the server whether a video
 * may be uploaded and reports Pending, then Success or ErrorResource to canUploadLive, with a
 * cancel action on the pending value. uploadVideos sets fileListLive to pending and uploads the
 * files one after another through FileUploadMapper, which shares the VideoUploader built in the
 * constructor. Each upload result is then mapped by FileBeanAccumulator, and errors and emitted
 * values go to handlers given this view model. Every subscription goes into the base class's
 * disposables.
 */
package app.user.account;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.IsCanUploadVideoBean;

import java.util.concurrent.CancellationException;

public final class UploadVideoCheckViewModel extends ViewModelDisposables {

    /**
     * Holds Pending, then the server's answer or an error, for the latest checkUploadable call.
     */
    public final MutableLiveData<Resource<IsCanUploadVideoBean>> canUploadLive;

    public final MutableLiveData<Resource<FileUploadResult>> fileListLive;

    public final LiveDataResult<Resource<Unit>> resultLive;

    public final SchedulerPair appSchedulers;

    /**
     * Built once per view model, so its per-path cache lasts across uploadVideos calls for as long
     * as the view model lives.
     */
    public final VideoUploader uploadCache;

    public final AccountRepository userDataSource;

    public UploadVideoCheckViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        this.uploadCache = new VideoUploader(userDataSource);
        this.canUploadLive = new MutableLiveData<>();
        this.resultLive = new LiveDataResult<>();
        this.fileListLive = new MutableLiveData<>();
    }

    public final void checkUploadable() {
        Observable fromServer;
        // Only assembled here; nothing is requested until the subscribe below.
        fromServer = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.isCanUploadVideo()), this.appSchedulers);
        final MutableLiveData<Resource<IsCanUploadVideoBean>> liveData = this.canUploadLive;
        PendingResult attachEmptyHolder = new PendingResult<>(null);
        // Pending goes out first; the cancel action is attached after subscribe because it needs
        // the Disposable.
        ViewUtils.updateValue(liveData, attachEmptyHolder);
        Consumer consumer;
        consumer = new CanUploadSuccessConsumer(liveData);
        CanUploadErrorConsumer wrapper2;
        wrapper2 = new CanUploadErrorConsumer(liveData);

        final Disposable subscription = fromServer.subscribe(consumer, wrapper2, Functions.EMPTY_ACTION);
        // Disposes the request if it is still running and posts a cancellation error to
        // canUploadLive, just as CancelUploadAction does.
        attachEmptyHolder.cancelAction = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                Disposable disposable = subscription;

                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");

                if (!disposable.isDisposed()) {
                    subscription.dispose();
                }

                ViewUtils.updateValue(liveData,
                        new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                return Unit.INSTANCE;
            }
        };

        Intrinsics.checkNotNullExpressionValue(subscription, "disposable");

        addDisposable(subscription);
    }

    /**
     * The video check's upload: the chosen videos are uploaded in order (each one once; a retry
     * reuses the paths of those already up, FileUploadMapper), the progress going to fileListLive;
     * once all are up their paths are saved with the KYC type (VideoInfoSaver), whose outcome
     * goes to resultLive.
     */
    public final void uploadVideos(java.util.List<java.io.File> videos, int type) {
        // A mutable flag that starts false and is shared with CompletionCallbackHandler.
        kotlin.jvm.internal.Ref.BooleanRef isCompleted = new kotlin.jvm.internal.Ref.BooleanRef();
        ViewUtils.updateValue(this.fileListLive, new PendingResult<>(null));
        // concatMap runs the uploads in list order, starting the next file only after the previous
        // one's Observable completes; an empty list completes at once with no uploads.
        Observable<FileUploadResult> uploads = Observable.fromIterable(videos)
                .concatMap(new FileUploadMapper<java.io.File, Object>(this.uploadCache))
                .map(new FileBeanAccumulator<Object, FileUploadResult>(new FileUploadResult(videos.size(), new java.util.ArrayList<>())));
        // subscribeBy takes onError, onComplete and onNext in that order: errors go to
        // ErrorStateHandler, completion does nothing, and each FileUploadResult goes to
        // CompletionCallbackHandler together with the flag and a VideoInfoSaver for the type.
        addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(BigDecimalUtils.applySchedulers(uploads, this.appSchedulers),
                new ErrorStateHandler(this), () -> Unit.INSTANCE, new CompletionCallbackHandler(this, isCompleted, new VideoInfoSaver(this, type))));
    }
}
