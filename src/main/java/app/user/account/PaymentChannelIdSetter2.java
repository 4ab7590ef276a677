/*
 * Kotlin Function1 callback that, when invoked with Unit, sets the SecurityCodeViewModel's
 * googleCodeResult to a Success carrying the paymentChannelId captured at construction.
 */
package app.user.account;

import app.user.account.SecurityCodeViewModel;
import app.ui.resource.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentChannelIdSetter2 extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final SecurityCodeViewModel viewModel;
    public final String paymentChannelId;

    public PaymentChannelIdSetter2(SecurityCodeViewModel securityCodeViewModel, String str) {
        super(1);
        this.viewModel = securityCodeViewModel;
        this.paymentChannelId = str;
    }

    @Override
    public Unit invoke(Unit unit) {
        // A null argument is rejected by checkNotNullParameter before googleCodeResult changes.
        if (unit == null) {
            Intrinsics.checkNotNullParameter(unit, "it");
            throw null;
        }
        // This calls setValue directly, unlike the ViewUtils.updateValue used by the forwarders;
        // LiveData.setValue must run on the main thread.
        this.viewModel.googleCodeResult.setValue(new Success<>(this.paymentChannelId));
        return Unit.INSTANCE;
    }
}
