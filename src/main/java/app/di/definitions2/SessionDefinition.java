/*
 * Creates a new CoinListViewModel from a C2CDataRepository and a SchedulerPair, fetched through b
 * on the first argument by their Kotlin classes. The second argument is null-checked but never
 * read. INSTANCE is stateless and reused.
 */
package app.di.definitions2;

import app.c2c.order.CoinListViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.kline2.C2CDataRepository;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SessionDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, CoinListViewModel> {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override
    public final CoinListViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Both null branches end in throw null, so a null argument never reaches the constructor.
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new CoinListViewModel((C2CDataRepository) scopeResolver.b(Reflection.a(C2CDataRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
