/*
 * Resolves a C2cOrderViewModel for a lifecycle owner when invoked, through c.Y with the
 * C2cOrderViewModel class. It is meant as a lazy initializer, so the lookup waits until first use.
 */
package io.bithumb.android.c2c.buy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import w0.b0.t.b.w0.m.o1.c;

 public final class AppealDetailViewModelProvider extends Lambda implements Function0<C2cOrderViewModel> {
    public final LifecycleOwner viewModelOwner;
    public final b1.b.c.m.a qualifier;
    public final Function0 parameters;

    @Override
    public C2cOrderViewModel invoke() {
       LifecycleOwner owner = this.viewModelOwner;
       b1.b.c.m.a qualifier = this.qualifier;
       Function0 parameters = this.parameters;
       // The qualifier and parameters passed here are always null.
       return (C2cOrderViewModel) c.Y(owner, Reflection.a(C2cOrderViewModel.class), qualifier, parameters);
    }

    public AppealDetailViewModelProvider(LifecycleOwner owner, b1.b.c.m.a qualifier, Function0 parameters) {
       super(0);
       this.viewModelOwner = owner;
       // The constructor's qualifier and parameters arguments are discarded and both fields are
       // set to null.
       this.qualifier = null;
       this.parameters = null;
    }
 }
