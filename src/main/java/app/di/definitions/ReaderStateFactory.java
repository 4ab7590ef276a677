package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.CoinConfigCache;
import app.account.remote.TransactionRepository;
import b1.b.c.l.DefinitionParameters;
import b1.b.c.o.Scope;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReaderStateFactory extends Lambda implements Function2<Scope, DefinitionParameters, CoinConfigCache> {

    public static final ReaderStateFactory instance = new ReaderStateFactory();

    public ReaderStateFactory() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final CoinConfigCache invoke(Scope receiver, DefinitionParameters it) {
        // A null scope or parameter set ends the call here. throw null ensures a
        // NullPointerException even if Intrinsics.i returns.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        // The TransactionRepository must precede the SchedulerPair to fit the constructor. Neither
        // lookup uses the passed DefinitionParameters.
        return new CoinConfigCache(
                (TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null)
        );
    }
}
