/*
 * Lazy factory that resolves C2cOrderViewModel through Koin's getViewModel for the given lifecycle
 * owner. The activity wraps it in LazyKt.lazy, so resolution happens on the first getViewModel
 * call and that instance is then reused.
 */
package io.bithumb.android.c2c.buy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.C2cOrderViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class OrderViewModelProvider extends Lambda<C2cOrderViewModel> implements Function0<C2cOrderViewModel> {
   public final LifecycleOwner $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public OrderViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      // The qualifier and parameters arguments are not stored; both fields stay null, so Koin
      // resolves the unqualified definition with no parameters.
      this.$qualifier = null;
      this.$parameters = null;
   }

   @Override
   public C2cOrderViewModel invoke() {
      LifecycleOwner owner = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The view model is scoped to the owner, so a recreated activity receives the same instance.
      return (C2cOrderViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(C2cOrderViewModel.class), qualifier, parameters);
   }
}
