package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import app.account.remote.TransactionRepository;
import b1.b.c.l.DefinitionParameters;
import b1.b.c.o.Scope;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReaderPresenterFactory extends Lambda implements Function2<Scope, DefinitionParameters, SymbolConfigRepository> {

    public static final ReaderPresenterFactory instance = new ReaderPresenterFactory();

    public ReaderPresenterFactory() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final SymbolConfigRepository invoke(Scope receiver, DefinitionParameters it) {
        // Both arguments must be non-null. Intrinsics.i is given the parameter name, and the
        // following throw null still ends the call with a NullPointerException if Intrinsics.i
        // returns.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        // Arguments go in constructor order: TransactionRepository first, then SchedulerPair. Each
        // is looked up by class with the two extra arguments left null. The DefinitionParameters
        // are checked but not used.
        return new SymbolConfigRepository(
                (TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null)
        );
    }
}
