package io.bithumb.android.user.staking;


import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.StakingProfitListViewModel;

import kotlin.Metadata;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/** StakingProfitListViewModel 을 지연 생성한다 */
@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"LLandroidx/lifecycle/ViewModel;;",
        "T", "invoke", ")Landroidx/lifecycle/ViewModel", "<anonymous>"}, mv = {1, 4, 0})
public final class StakingProfitViewModelInitializer extends Lambda<StakingProfitListViewModel> implements Function0<StakingProfitListViewModel> {
    public final LifecycleOwner $this_viewModel;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public StakingProfitViewModelInitializer(LifecycleOwner lifecycleOwner, Qualifier qualifier, Function0 function0) {
      super(0);
      this.$this_viewModel = lifecycleOwner;
      this.$qualifier = qualifier;
      this.$parameters = function0;
    }

    @Override
    public final StakingProfitListViewModel invoke() {
      return (StakingProfitListViewModel) LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(StakingProfitListViewModel.class), this.$qualifier, this.$parameters);
    }
}
