package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.StakingDetailViewModel;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

public final class StakingDetailViewModelFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, StakingDetailViewModel> {
    public static final StakingDetailViewModelFactory INSTANCE = new StakingDetailViewModelFactory();

    public StakingDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final StakingDetailViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        return new StakingDetailViewModel((AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
