/*
 * Error handler for the level-2 upload stream in saveKyc2: it wraps the failure in an
 * ErrorResource and sets it on the view model's kycStatus.
 */
package app.kyc.verify;

import app.ui.resource.ErrorResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KycErrorAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final KycViewModel kycViewModel;

    public KycErrorAction(KycViewModel kycViewModel) {
        super(1);
        this.kycViewModel = kycViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        // Sets the raw throwable directly, with no logging, unlike the save-request error path.
        this.kycViewModel.kycStatus.setValue(new ErrorResource<>(th));
        return Unit.INSTANCE;
    }
}
