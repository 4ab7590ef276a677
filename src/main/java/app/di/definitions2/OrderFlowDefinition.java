/*
 * Creates a new Kyc2DepsB from three values fetched through the first argument's b method, keyed
 * by the Kotlin classes of SessionManager, Alarm and CoinList. The second argument is only
 * null-checked, not read. INSTANCE holds no state.
 */
package app.di.definitions2;

import app.session.SessionManager;
import app.web.navigation.Alarm;
import app.web.navigation.CoinList;
import c2c.gate.Kyc2DepsB;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderFlowDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, Kyc2DepsB> {
    public static final OrderFlowDefinition INSTANCE = new OrderFlowDefinition();

    public OrderFlowDefinition() {
        super(2);
    }

    @Override
    public final Kyc2DepsB invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // Each null branch ends in throw null, so invoke cannot return normally unless both
        // arguments are non-null.
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new Kyc2DepsB((SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (Alarm) scopeResolver.b(Reflection.a(Alarm.class), null, null), (CoinList) scopeResolver.b(Reflection.a(CoinList.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
