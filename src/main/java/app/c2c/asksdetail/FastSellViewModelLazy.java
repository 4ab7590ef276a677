package app.c2c.asksdetail;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class FastSellViewModelLazy extends Lambda implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public C2cOrderViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        return (C2cOrderViewModel) w0.b0.t.b.w0.m.o1.c.Y(owner, w0.x.c.w.a(C2cOrderViewModel.class), $qualifier, $parameters);
    }

    public FastSellViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 function0) {
        super(0);
        $this_viewModel = owner;
        $qualifier = qualifier;
        $parameters = function0;
    }
}
