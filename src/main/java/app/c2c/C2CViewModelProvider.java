package app.c2c;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Supplies the C2cOrderViewModel for C2CGroupFragment. invoke passes the stored LifecycleOwner,
 * the view model's Kotlin class and the null qualifier and parameters to c.Y. This lookup differs
 * from the one the ComponentCallbacks-based providers use. It then casts the result, and the
 * fragment's viewModel$delegate Lazy is built from it.
 */
public final class C2CViewModelProvider extends Lambda implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public C2CViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public C2cOrderViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.$this_viewModel;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        return (C2cOrderViewModel) c.Y(lifecycleOwner, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class), qualifier, function0);
    }
}
