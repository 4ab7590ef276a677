/*
 * Obtains an UploadVideoCheckViewModel through Koin's getViewModel for the stored LifecycleOwner,
 * so the instance belongs to that owner's ViewModel store rather than the root scope.
 * KycSettingActivity wraps this in a Lazy and reads it through getVideoViewModel, so invoke runs
 * on the first such read.
 */
package io.bithumb.android.user.kyc;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.UploadVideoCheckViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class VideoViewModelProvider extends Lambda<UploadVideoCheckViewModel> implements
    Function0<UploadVideoCheckViewModel> {

  public final LifecycleOwner $this_viewModel;
  public final Qualifier $qualifier;
  public final Function0 $parameters;

  public VideoViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier,
      Function0 function0) {
    super(0);
    this.$this_viewModel = lifecycleOwner;
    // Qualifier and parameters are stored as null regardless of the arguments, so the view model
    // is always requested unqualified and without parameters.
    this.$qualifier = null;
    this.$parameters = null;
  }

  @Override
  public UploadVideoCheckViewModel invoke() {
    LifecycleOwner lifecycleOwner = this.$this_viewModel;
    Qualifier qualifier = this.$qualifier;
    Function0 function0 = this.$parameters;
    return (UploadVideoCheckViewModel) LifecycleOwnerExtKt.getViewModel(lifecycleOwner,
        Reflection.getOrCreateKotlinClass(UploadVideoCheckViewModel.class), qualifier, function0);
  }
}
