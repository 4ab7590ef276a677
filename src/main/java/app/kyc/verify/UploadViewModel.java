/*
 * View model for uploading one file. upload sends a single (type, file) pair, maps each emission
 * through FileBeanMapper into an UploadResult, and tracks the state on uploadStatus. The caller's
 * callback receives either the first successful result or, on failure, an UploadResult built with
 * -1 and null and carrying the error message. The two local handler classes read the outer
 * instance's uploadStatus. UploadSuccessObserver and UploadErrorObserver reach this class through
 * its securityTask and the live data handed to them.
 */
package app.kyc.verify;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.util.BigDecimalUtils;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.ErrorResource;
import app.ui.resource.ResourceLiveData;
import app.ui.resource.Success;
import app.ui.rx.ViewModelDisposables;
import app.user.account.FileBeanMapper;
import app.user.account.FileUploadRepository;
import app.user.account.UploadResult;
import app.util.FormatUtils;

import io.bithumb.android.model.remote.UploadType;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UploadViewModel extends ViewModelDisposables {
    public final SchedulerPair appSchedulers;
    public FileUploadRepository uploader;
    public final UserSecurityLoader securityTask;
    public final AccountRepository userDataSource;
    public final ResourceLiveData<Unit> uploadResult;
    public final ResourceLiveData<UploadResult> uploadStatus;

    public UploadViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        this.securityTask = userSecurityLoader;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        this.uploader = new FileUploadRepository(accountRepository);
        new ResourceLiveData<>();
        this.uploadStatus = new ResourceLiveData<>();
        this.uploadResult = new ResourceLiveData<>();
    }

    public final void upload(Pair<? extends UploadType, ? extends File> filePair, Function1<? super UploadResult, Unit> callback) {
        Ref.BooleanRef isCompleted = new Ref.BooleanRef();
        // Each call gets its own flag, so one upload's report never blocks another upload's.
        isCompleted.element = false;
        FormatUtils.postLoading(null, 1, this.uploadStatus);
        // FileBeanMapper turns each raw emission into an UploadResult, and its isSuccess value
        // decides below whether the result is reported.
        io.reactivex.rxjava3.core.Observable uploadRequest = this.uploader.upload(filePair).map(FileBeanMapper.INSTANCE);
        io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(uploadRequest, this.appSchedulers);

        // Progress may be emitted many times; only the first successful result is reported.
        final class OnUploadResult extends Lambda<Unit> implements Function1<UploadResult, Unit> {
            public final Ref.BooleanRef isCompleted;
            public final Function1 callback;

            OnUploadResult(Ref.BooleanRef isCompleted, Function1 callback) {
                super(1);
                this.isCompleted = isCompleted;
                this.callback = callback;
            }

            @Override
            public Unit invoke(UploadResult result) {
                // Unsuccessful emissions are dropped without touching uploadStatus, so it stays at
                // loading until a successful result or an error arrives.
                if (result.isSuccess() && !this.isCompleted.element) {
                    UploadViewModel.this.uploadStatus.setValue(new Success<>(result));
                    this.callback.invoke(result);
                    this.isCompleted.element = true;
                }
                return Unit.INSTANCE;
            }
        }
        OnUploadResult onUploadResult = new OnUploadResult(isCompleted, callback);

        final class OnUploadError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public final Function1 callback;

            OnUploadError(Function1 callback) {
                super(1);
                this.callback = callback;
            }

            @Override
            public Unit invoke(Throwable e) {
                // The callback gets an UploadResult even on failure, so the caller handles both
                // outcomes through one function. The message comes from getMessage and may be
                // null.
                UploadResult result = new UploadResult(-1, null);
                result.message = e.getMessage();
                // uploadStatus receives the original throwable, while the callback sees only its
                // message inside the UploadResult.
                UploadViewModel.this.uploadStatus.setValue(new ErrorResource<>(e));
                this.callback.invoke(result);
                return Unit.INSTANCE;
            }
        }
        // Completion is ignored: the callback runs only from a successful emission or from an
        // error.
        addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(scheduled, new OnUploadError(callback), () -> Unit.INSTANCE, onUploadResult));
    }
}
