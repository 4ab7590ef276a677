package app.di.modules;

import w0.x.c.w;

/**
 * Builds C2CRepository on top of whatever C2cApi binding the resolving scope returns.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RepositoryDefinition extends w0.x.c.j implements w0.x.b.p<b1.b.c.o.a, b1.b.c.l.a, app.account.remote.C2CRepository> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeResolver, Object parametersHolder) {
        b1.b.c.o.a receiver$0 = (b1.b.c.o.a) scopeResolver;
        // Without a qualifier this needs exactly the unqualified C2cApi registration made in the
        // network module.
        return new app.account.remote.C2CRepository((app.account.remote.C2cApi) receiver$0.b(w.a(app.account.remote.C2cApi.class), null, null));
    }
}
