package app.kyc.verify;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.ResourceLiveData;
import app.ui.rx.ViewModelDisposables;
import app.user.account.FileUploadRepository;
import app.user.account.FileUploadResult;

import kotlin.Unit;

/**
 * Holds the upload state in kycStatus and the final save state in kycResult, sharing one
 * repository with the uploader.
 */
public final class KycViewModel extends ViewModelDisposables {
    public final SchedulerPair appSchedulers;
    public final ResourceLiveData<Unit> kycResult;
    public final ResourceLiveData<FileUploadResult> kycStatus;
    public final UserSecurityLoader securityTask;
    public final FileUploadRepository uploader;
    public final AccountRepository userDataSource;

    public KycViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        this.securityTask = userSecurityLoader;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        // The uploader wraps the same repository used for saving.
        this.uploader = new FileUploadRepository(accountRepository);
        this.kycStatus = new ResourceLiveData<>();
        this.kycResult = new ResourceLiveData<>();
    }
}
