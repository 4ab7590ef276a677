/*
 * Supplies the C2cOrderViewModel for SellDialogFragment's lazy viewModel property. On each call it
 * passes the stored owner, qualifier and parameters, with the C2cOrderViewModel class, to a lookup
 * and casts the result.
 */
package app.c2c.asksdetail;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

public final class SellDialogFragment$ViewModelLambda extends Lambda implements Function0<C2cOrderViewModel> {
    /**
     * The owner the view model is obtained for; SellDialogFragment passes itself.
     */
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public SellDialogFragment$ViewModelLambda(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        // Qualifier and parameters are stored as null whatever values are passed in, so invoke
        // always forwards nulls for them.
        $qualifier = null;
        $parameters = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public C2cOrderViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (C2cOrderViewModel) w0.b0.t.b.w0.m.o1.c.Y(owner, w0.x.c.w.a(C2cOrderViewModel.class), qualifier, parameters);
    }
}
