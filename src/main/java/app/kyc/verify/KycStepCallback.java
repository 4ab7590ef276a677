/*
 * Handles each emission of the level-2 upload stream. When count equals the number of entries in
 * fileBeans, it publishes Success on kycStatus and hands the result to the next step, which
 * saveKyc2 sets to KycSaveAction. Results with fewer entries are ignored.
 */
package app.kyc.verify;

import app.ui.resource.Success;
import app.user.account.FileUploadResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class KycStepCallback extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final KycViewModel kycViewModel;
    /**
     * This flag is created per call in saveKyc2. It keeps the save from running a second time if a
     * complete result is emitted again.
     */
    public final Ref.BooleanRef isCompleted;
    public final Function1 callback;

    public KycStepCallback(KycViewModel kycViewModel, Ref.BooleanRef booleanRef, Function1 function1) {
        super(1);
        this.kycViewModel = kycViewModel;
        this.isCompleted = booleanRef;
        this.callback = function1;
    }

    @Override
    public Unit invoke(FileUploadResult fileUploadResult) {
        // Reported once, after every file has been uploaded.
        boolean allUploaded = fileUploadResult.count == fileUploadResult.fileBeans.size();
        if (allUploaded && !this.isCompleted.element) {
            this.kycViewModel.kycStatus.setValue(new Success<>(fileUploadResult));
            this.callback.invoke(fileUploadResult);
            // The flag is set only after the callback returns, so a throw inside the callback
            // leaves it unset.
            this.isCompleted.element = true;
        }
        return Unit.INSTANCE;
    }
}
