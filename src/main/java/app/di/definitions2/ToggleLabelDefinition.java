package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.C2COrderPager;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ToggleLabelDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2COrderPager> {
    public static final ToggleLabelDefinition INSTANCE = new ToggleLabelDefinition();

    public ToggleLabelDefinition() {
        super(2);
    }

    @Override
    public final C2COrderPager invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // A null Boolean parameter throws NullPointerException on unboxing.
            return new C2COrderPager(((Boolean) parametersHolder.a()).booleanValue(), (String) parametersHolder.b(), (SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (C2CRepository) scopeResolver.b(Reflection.a(C2CRepository.class), null, null), (SchedulerPair) scopeResolver.b(Reflection.a(SchedulerPair.class), null, null));
        } else {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }
    }
}
