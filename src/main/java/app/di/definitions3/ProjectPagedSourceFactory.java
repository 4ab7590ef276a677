package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.ProjectPagedSource;
import w0.x.b.Function2;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a ProjectPagedSource from one caller parameter plus two scope bindings.
 */
public final class ProjectPagedSourceFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, ProjectPagedSource> {
    public static final ProjectPagedSourceFactory INSTANCE = new ProjectPagedSourceFactory();

    public ProjectPagedSourceFactory() {
        super(2);
    }

    @Override
    public final ProjectPagedSource invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Cast to Integer and passed on unboxed-free, so the parameter may be null here, unlike
        // the pager factory's intValue.
        Integer num = (Integer) parametersHolder.a();
        return new ProjectPagedSource(num, (AccountRepository) scopeResolver.b(Reflection.a(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
