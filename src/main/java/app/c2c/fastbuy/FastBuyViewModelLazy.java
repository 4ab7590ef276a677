/*
 * Supplies FastBuyFragment.viewModel: invoke passes the stored lifecycle owner, the
 * C2cOrderViewModel class reference and the qualifier and parameters fields to Y. It holds a
 * LifecycleOwner instead of ComponentCallbacks, and its constructor keeps only that owner, leaving
 * both fields null.
 */
package app.c2c.fastbuy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;
import b1.b.c.m.Qualifier;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

public final class FastBuyViewModelLazy extends Lambda implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public FastBuyViewModelLazy(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = lifecycleOwner;
    }

    @Override
    public C2cOrderViewModel invoke() {
        return w0.b0.t.b.w0.m.o1.c.Y(this.$this_viewModel, Reflection.a(C2cOrderViewModel.class), this.$qualifier, this.$parameters);
    }
}
