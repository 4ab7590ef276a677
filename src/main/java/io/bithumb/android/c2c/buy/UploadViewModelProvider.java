/*
 * Lazy factory that resolves UploadViewModel through Koin for the given lifecycle owner, on first
 * access from the activity.
 */
package io.bithumb.android.c2c.buy;

import androidx.lifecycle.LifecycleOwner;

import app.c2c.order.UploadViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class UploadViewModelProvider extends Lambda<UploadViewModel> implements Function0<UploadViewModel> {
   public final LifecycleOwner $this_viewModel;
   public final Qualifier $qualifier;
   public final Function0 $parameters;

   public UploadViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.$this_viewModel = owner;
      // Qualifier and parameters are not stored, so the unqualified definition is resolved with no
      // parameters.
      this.$qualifier = null;
      this.$parameters = null;
   }

   @Override
   public UploadViewModel invoke() {
      LifecycleOwner owner = this.$this_viewModel;
      Qualifier qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      return (UploadViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(UploadViewModel.class), qualifier, parameters);
   }
}
