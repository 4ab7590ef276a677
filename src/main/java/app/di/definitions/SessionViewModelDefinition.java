package app.di.definitions;

import app.account.remote.C2CRepository;
import app.kline2.C2CDataRepository;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Factory for C2CDataRepository. It is a stateless two-argument function with one shared INSTANCE,
 * so every resolution of this definition goes through the same object.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SessionViewModelDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2CDataRepository> {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    // Both arguments must be non-null. A null one makes Intrinsics.i fail on the parameter name,
    // and the following throw null is never reached.
    @Override
    public final C2CDataRepository invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // The second argument is checked for null and otherwise ignored. The only dependency
            // is resolved by type with no qualifier and no parameters.
            return new C2CDataRepository((C2CRepository) $receiver.b(Reflection.a(C2CRepository.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
