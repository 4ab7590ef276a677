/*
 * Function0 that fetches a ProjectPagedSource view model through Koin's getViewModel for the given
 * lifecycle owner, using the stored qualifier and parameter supplier; StakingListFragment wraps it
 * in a lazy, so the lookup runs on first use.
 */
package app.staking.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.ProjectPagedSource;

public final class StakingViewModelCreator extends Lambda<ProjectPagedSource> implements Function0<ProjectPagedSource> {
    public final LifecycleOwner $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public StakingViewModelCreator(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        // The stored qualifier is null whatever is passed in, so the lookup uses no qualifier.
        this.$qualifier = null;
        this.$parameters = parameters;
    }

    @Override
    public final ProjectPagedSource invoke() {
        // The parameters function is handed to Koin as-is and evaluated by it, so statusArg is
        // read only when the view model is created.
        return (ProjectPagedSource) LifecycleOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(ProjectPagedSource.class), $qualifier, $parameters);
    }
}
