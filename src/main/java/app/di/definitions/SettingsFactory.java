package app.di.definitions;

import app.kline2.TransactionDataHolder;
import app.account.remote.TransactionRepository;
import b1.b.c.l.DefinitionParameters;
import b1.b.c.o.Scope;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SettingsFactory extends Lambda implements Function2<Scope, DefinitionParameters, TransactionDataHolder> {

    public static final SettingsFactory instance = new SettingsFactory();

    public SettingsFactory() {
        // The 2 matches the two parameters of invoke, although only the scope is used.
        super(2);
    }

    @Override
    public final TransactionDataHolder invoke(Scope receiver, DefinitionParameters it) {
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

        // The only dependency is TransactionRepository, looked up by class. The
        // DefinitionParameters are never read.
        return new TransactionDataHolder(
                (TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null)
        );
    }
}
