/*
 * Resolves the ResetPasswordViewModel behind ChangePasswordActivity's viewModel Lazy. Unlike the
 * other injectors, it goes through Koin's getViewModel on a LifecycleOwner, which ties the view
 * model to that owner's ViewModelStore, so the instance outlives configuration changes of the
 * activity.
 */
package io.bithumb.android.user.security;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.ResetPasswordViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInjector extends Lambda<ResetPasswordViewModel> implements Function0<ResetPasswordViewModel> {

   public final LifecycleOwner $this_viewModel;
   public final org.koin.core.qualifier.Qualifier $qualifier;
   public final Function0 $parameters;

   @Override
   public ResetPasswordViewModel invoke() {
      LifecycleOwner owner = this.$this_viewModel;
      org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The Java class is turned into a KClass through Reflection because Koin keys its lookups by
      // KClass.
      return (ResetPasswordViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), qualifier, parameters);
   }

   public ViewModelInjector(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      this.$qualifier = null;
      this.$parameters = null;
   }
}
