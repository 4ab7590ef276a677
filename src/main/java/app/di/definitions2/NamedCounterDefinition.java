package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.CoinOrderPager;
import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedCounterDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, CoinOrderPager> {
    public static final NamedCounterDefinition INSTANCE = new NamedCounterDefinition();

    public NamedCounterDefinition() {
        super(2);
    }

    @Override
    public final CoinOrderPager invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            String str = (String) parametersHolder.a();
            // A Number of a different kind is accepted but truncated by intValue, so 2.9 becomes
            // 2.
            return new CoinOrderPager(str, ((Number) parametersHolder.b()).intValue(), (C2CRepository) scopeResolver.b(Reflection.a(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }
    }
}
