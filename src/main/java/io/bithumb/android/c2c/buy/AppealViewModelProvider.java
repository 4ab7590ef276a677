package io.bithumb.android.c2c.buy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.AppealViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w0.b0.t.b.w0.m.o1.c;

 /**
  * Lazy factory that resolves the AppealViewModel for the given owner.
  */
 public final class AppealViewModelProvider extends Lambda implements Function0<AppealViewModel> {
    public final LifecycleOwner viewModelOwner;
    public final b1.b.c.m.a qualifier;
    public final Function0 parameters;

    @Override
    public AppealViewModel invoke() {
       LifecycleOwner owner = this.viewModelOwner;
       b1.b.c.m.a qualifier = this.qualifier;
       Function0 parameters = this.parameters;
       return (AppealViewModel) c.Y(owner, Reflection.a(AppealViewModel.class), qualifier, parameters);
    }

    public AppealViewModelProvider(LifecycleOwner owner, b1.b.c.m.a qualifier, Function0 parameters) {
       super(0);
       this.viewModelOwner = owner;
       // The qualifier and parameters passed in are dropped. Lookup always runs with null for
       // both.
       this.qualifier = null;
       this.parameters = null;
    }
 }
