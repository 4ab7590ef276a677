package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.C2COrderListPager;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NamedToggleDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2COrderListPager> {
    public static final NamedToggleDefinition INSTANCE = new NamedToggleDefinition();

    public NamedToggleDefinition() {
        super(2);
    }

    @Override
    public final C2COrderListPager invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A null first value fails on the unboxing call with NullPointerException.
            return new C2COrderListPager(((Boolean) parametersHolder.a()).booleanValue(), (String) parametersHolder.b(), (SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (C2CRepository) scopeResolver.b(Reflection.a(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }
    }
}
