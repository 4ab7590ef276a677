package app.c2c.asksdetail;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ConfirmReceivedDialog$viewModel$2 extends Lambda<C2cOrderViewModel> implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final org.koin.core.qualifier.Qualifier $qualifier;
    public final Function0 $parameters;

    public ConfirmReceivedDialog$viewModel$2(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_viewModel = owner;
        // both are always stored as null, whatever is passed in
        $qualifier = null;
        $parameters = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public C2cOrderViewModel invoke() {
        LifecycleOwner owner = $this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (C2cOrderViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class), qualifier, parameters);
    }
}
