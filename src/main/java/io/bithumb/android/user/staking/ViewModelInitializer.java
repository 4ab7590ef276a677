package io.bithumb.android.user.staking;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.StakingDetailViewModel;

import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the StakingDetailViewModel for the lifecycle owner.
@Metadata(
    mv = {1, 4, 0},
    d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
    d2 = {"LLandroidx/lifecycle/ViewModel;;", "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}
)
public final class ViewModelInitializer extends Lambda<StakingDetailViewModel> implements Function0<StakingDetailViewModel> {

  public final LifecycleOwner $this_viewModel;

  public final Qualifier $qualifier;

  public final Function0 $parameters;

  public ViewModelInitializer(LifecycleOwner $owner, Qualifier $qualifier, Function0 $parameters) {
    super(0);
    this.$this_viewModel = $owner;

    this.$qualifier = $qualifier;
    this.$parameters = $parameters;
  }

  @Override
  public StakingDetailViewModel invoke() {
    LifecycleOwner owner = this.$this_viewModel;
    Qualifier qualifier = this.$qualifier;
    Function0 parameters = this.$parameters;
    return (StakingDetailViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(StakingDetailViewModel.class), qualifier, parameters);
  }
}
