package app.staking.detail;

import androidx.lifecycle.LifecycleOwner;

import app.user.account.ProjectPagedSource;

/**
 * Lazy factory that resolves the ProjectPagedSource view model for a lifecycle owner.
 */
public final class StakingViewModelCreator extends w0.x.c.j implements w0.x.b.a<ProjectPagedSource> {
    public final LifecycleOwner $this_viewModel;
    public final b1.b.c.m.a $qualifier;
    public final w0.x.b.a $parameters;

    public StakingViewModelCreator(LifecycleOwner owner, b1.b.c.m.a qualifier, w0.x.b.a parameters) {
        super(0);
        this.$this_viewModel = owner;
        // The qualifier argument is ignored and always stored as null.
        this.$qualifier = null;
        this.$parameters = parameters;
    }

    @Override
    public final ProjectPagedSource invoke() {
        return (ProjectPagedSource) w0.b0.t.b.w0.m.o1.c.Y($this_viewModel, w0.x.c.w.a(ProjectPagedSource.class), $qualifier, $parameters);
    }
}
