package io.bithumb.android.c2c.sell;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import b1.b.c.m.a;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import w0.b0.t.b.w0.m.o1.c;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ViewModelInitializer extends Lambda implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner owner;
    public final a qualifier;
    public final Function0 parameters;

    @Override
    public final C2cOrderViewModel invoke() {
        LifecycleOwner lifecycleOwner = owner;
        a viewModelQualifier = qualifier;
        Function0 viewModelParameters = parameters;
        return (C2cOrderViewModel)c.Y(lifecycleOwner, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class), viewModelQualifier, viewModelParameters);
    }

    public ViewModelInitializer(LifecycleOwner owner, a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
