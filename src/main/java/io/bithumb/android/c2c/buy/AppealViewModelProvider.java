/*
 * Supplies an AppealViewModel on demand for a lazy initializer. invoke asks Koin's getViewModel
 * for the AppealViewModel class, scoped to the stored lifecycle owner. The lookup therefore runs
 * on the first getValue() and not when the provider is built.
 */
package io.bithumb.android.c2c.buy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.AppealViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

 public final class AppealViewModelProvider extends Lambda<AppealViewModel> implements Function0<AppealViewModel> {
    public final LifecycleOwner viewModelOwner;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public AppealViewModel invoke() {
       LifecycleOwner owner = this.viewModelOwner;
       org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
       Function0 parameters = this.parameters;
       return (AppealViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AppealViewModel.class), qualifier, parameters);
    }

    public AppealViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
       super(0);
       this.viewModelOwner = owner;
       // Only the owner is kept. The qualifier and parameters arguments are dropped, so every
       // lookup passes null for both and gets the unqualified definition with no parameters.
       this.qualifier = null;
       this.parameters = null;
    }
 }
