/*
 * View model for level-2 identity verification, with two resource streams: kycStatus follows the
 * file uploads and kycResult follows the final save. saveKyc2 starts the uploads. KycStepCallback,
 * KycErrorAction and KycSaveAction carry the flow from the upload stream into the save request.
 * Both the upload and the save subscriptions are registered through addDisposable.
 */
package app.kyc.verify;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.ResourceLiveData;
import app.ui.rx.ViewModelDisposables;
import app.user.account.FileUploadRepository;
import app.user.account.FileUploadResult;

import app.identity.IdentityVerificationInfo;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;

import io.bithumb.android.model.PapersType;
import io.bithumb.android.model.remote.UploadType;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class KycViewModel extends ViewModelDisposables {
    public final SchedulerPair appSchedulers;
    /**
     * The outcome of the save request: pending, success or error, written by KycSaveAction, its
     * observers and its cancel hook.
     */
    public final ResourceLiveData<Unit> kycResult;
    /**
     * Upload state: loading when saveKyc2 starts, Success once every file is uploaded, or an
     * ErrorResource from KycErrorAction.
     */
    public final ResourceLiveData<FileUploadResult> kycStatus;
    public final UserSecurityLoader securityTask;
    public final FileUploadRepository uploader;
    public final AccountRepository userDataSource;

    public KycViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        this.securityTask = userSecurityLoader;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        // The uploader is built from the same repository that KycSaveAction uses for the save
        // request.
        this.uploader = new FileUploadRepository(accountRepository);
        this.kycStatus = new ResourceLiveData<>();
        this.kycResult = new ResourceLiveData<>();
    }

    /**
     * Level-2 submission: uploads the papers in order (the front, then the back of an ID card or
     * the handheld photo of a passport, then the handheld ID photo), reporting the progress in
     * kycStatus, and once all are uploaded saves the personal information with their paths
     * (KycSaveAction), whose outcome goes to kycResult.
     */
    public final void saveKyc2(IdentityVerificationInfo info) {
        List<Pair<UploadType, File>> papers = new ArrayList<>();
        papers.add(new Pair<>(UploadType.FRONT, info.getPapersOne()));
        // The second file is typed HANDLE only when there is no third paper and the type is not
        // ID; otherwise it is OPPOSITE. For example, a two-file passport sends FRONT, HANDLE,
        // while an ID card sends FRONT, OPPOSITE, plus HANDLE when papersThree is set.
        papers.add(new Pair<>(info.getPapersThree() == null && info.getPapersType() != PapersType.ID ? UploadType.HANDLE : UploadType.OPPOSITE, info.getPapersTwo()));
        if (info.getPapersThree() != null) {
            papers.add(new Pair<>(UploadType.HANDLE, info.getPapersThree()));
        }
        // Each call gets a fresh flag, so each submission saves at most once, however many
        // complete results the stream emits.
        Ref.BooleanRef isCompleted = new Ref.BooleanRef();
        FormatUtils.postLoading(null, 1, this.kycStatus);
        Observable<FileUploadResult> uploads = BigDecimalUtils.applySchedulers(this.uploader.uploadAll(papers), this.appSchedulers);
        // Completion does nothing, because the save starts from onNext in KycStepCallback and not
        // when the stream ends.
        addDisposable(SubscribersKt.subscribeBy(uploads, new KycErrorAction(this), () -> Unit.INSTANCE,
                new KycStepCallback(this, isCompleted, new KycSaveAction(this, info))));
    }
}
