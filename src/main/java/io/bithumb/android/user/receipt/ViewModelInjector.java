package io.bithumb.android.user.receipt;

import androidx.lifecycle.LifecycleOwner;

import app.verification.viewmodel.PhoneVerifyViewModel;

import b1.b.c.m.Qualifier;

import w0.Metadata;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = "\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\u0000\"\n\b\u0000\u0010\u0001\u0018\u0001*\u00020\u0000H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class ViewModelInjector extends Lambda implements Function0<PhoneVerifyViewModel> {
    public final Qualifier qualifier;
    public final LifecycleOwner thisViewModel;
    public final Function0 parameters;

    public ViewModelInjector(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.thisViewModel = lifecycleOwner;
        this.qualifier = null;
        this.parameters = function0;
    }

    @Override
    public PhoneVerifyViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.thisViewModel;
        return c.Y(lifecycleOwner, Reflection.a(PhoneVerifyViewModel.class), this.qualifier, this.parameters);
    }
}
