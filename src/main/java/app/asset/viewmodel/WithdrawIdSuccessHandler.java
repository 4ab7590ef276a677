/*
 * Kotlin one-argument function holding a view model and an id. When invoked it sets withdrawId to
 * a Success carrying that id, so the id comes from construction, not from the call.
 */
package app.asset.viewmodel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.resource.Success;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 0}
)
public final class WithdrawIdSuccessHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final WithdrawViewModel viewModel;
    public final String id;

    @Override
    public Unit invoke(Unit it) {
        // The Unit argument carries no data and is only null-checked; a null throws before
        // withdrawId changes.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            this.viewModel.withdrawId.setValue(new Success(this.id));
            return Unit.INSTANCE;
        }
    }

    public WithdrawIdSuccessHandler(WithdrawViewModel viewModel, String id) {
        super(1);
        this.viewModel = viewModel;
        this.id = id;
    }
}
