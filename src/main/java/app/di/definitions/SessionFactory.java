package app.di.definitions;

import app.kline2.BasicDataSourceWrapper;
import app.account.remote.BasicRepository;
import b1.b.c.l.DefinitionParameters;
import b1.b.c.o.Scope;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SessionFactory extends Lambda implements Function2<Scope, DefinitionParameters, BasicDataSourceWrapper> {

    public static final SessionFactory instance = new SessionFactory();

    public SessionFactory() {
        // The 2 matches the two parameters of invoke, although only the scope is used.
        super(2);
    }

    @Override
    public final BasicDataSourceWrapper invoke(Scope receiver, DefinitionParameters it) {
        // Null arguments are refused before any lookup. throw null keeps that a
        // NullPointerException if Intrinsics.i returns.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        // The only dependency is BasicRepository, looked up by class. The DefinitionParameters are
        // never read.
        return new BasicDataSourceWrapper(
                (BasicRepository) receiver.b(Reflection.a(BasicRepository.class), null, null)
        );
    }
}
