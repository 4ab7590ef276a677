/*
 * Kotlin one-argument function holding a WithdrawViewModel. When it is invoked with a throwable,
 * it sets that view model's withdrawId to an ErrorResource wrapping the throwable and returns
 * Unit.
 */
package app.asset.viewmodel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.resource.ErrorResource;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 0}
)
public final class WithdrawIdErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final WithdrawViewModel viewModel;

    @Override
    public Unit invoke(Throwable it) {
        // A null throwable makes checkNotNullParameter throw, so withdrawId is left unchanged.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            this.viewModel.withdrawId.setValue(new ErrorResource(it));
            return Unit.INSTANCE;
        }
    }

    public WithdrawIdErrorHandler(WithdrawViewModel viewModel) {
        // Lambda's constructor argument is the arity: one, matching Function1.
        super(1);
        this.viewModel = viewModel;
    }
}
