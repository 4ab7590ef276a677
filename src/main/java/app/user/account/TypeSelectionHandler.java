/*
 * Callback for a finished type change on PaymentStatusViewModel: publishes the chosen type as
 * Success in statusLiveData, records it as pendingType, then reloads with loadData(true).
 */
package app.user.account;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.resource.Success;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TypeSelectionHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final PaymentStatusViewModel viewModel;

    public final int type;

    public TypeSelectionHandler(PaymentStatusViewModel paymentStatusViewModel, int i) {
        super(1);
        this.viewModel = paymentStatusViewModel;
        this.type = i;
    }

    @Override
    public Unit invoke(Unit unit) {
        if (unit != null) {
            this.viewModel.statusLiveData.setValue(new Success<>(this.type));
            // pendingType is stored before loadData(true), so the reload starts with the new type
            // already recorded; a null argument throws instead and changes nothing.
            this.viewModel.pendingType = this.type;
            this.viewModel.loadData(true);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(unit, "it");
        throw null;
    }
}
