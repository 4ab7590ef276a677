/*
 * Kotlin Function1 error callback that posts the throwable to SecurityCodeViewModel's
 * phoneCodeResult as an ErrorResource; a null throwable is rejected with a Kotlin null-check
 * exception.
 */
package app.user.account;

import app.ui.resource.ErrorResource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorToLiveDataAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SecurityCodeViewModel viewModel;

    @Override
    public Unit invoke(Throwable e) {
        if (e != null) {
            // LiveData.setValue must run on the main thread, so whatever calls this has to deliver
            // errors there.
            this.viewModel.phoneCodeResult.setValue(new ErrorResource<>(e));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(e, "it");
        throw null;
    }

    public ErrorToLiveDataAction(SecurityCodeViewModel securityCodeViewModel) {
        super(1);
        this.viewModel = securityCodeViewModel;
    }
}
