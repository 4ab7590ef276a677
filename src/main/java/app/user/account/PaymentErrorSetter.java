/*
 * Kotlin Function1 callback that stores a failure in the SecurityCodeViewModel's googleCodeResult
 * as an ErrorResource, leaving phoneCodeResult untouched.
 */
package app.user.account;

import app.user.account.SecurityCodeViewModel;
import app.ui.resource.ErrorResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentErrorSetter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SecurityCodeViewModel viewModel;

    public PaymentErrorSetter(SecurityCodeViewModel securityCodeViewModel) {
        super(1);
        this.viewModel = securityCodeViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        // A null Throwable is rejected by checkNotNullParameter before googleCodeResult changes.
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "it");
            throw null;
        }
        // setValue is called directly, so this callback must run on the main thread.
        this.viewModel.googleCodeResult.setValue(new ErrorResource<>(th));
        return Unit.INSTANCE;
    }
}
