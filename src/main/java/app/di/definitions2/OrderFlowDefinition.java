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
public final class OrderFlowDefinition extends Lambda<Kyc2DepsB> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Kyc2DepsB> {
    public static final OrderFlowDefinition INSTANCE = new OrderFlowDefinition();

    public OrderFlowDefinition() {
        super(2);
    }

    @Override
    public final Kyc2DepsB invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new Kyc2DepsB((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (Alarm) scopeResolver.get(Reflection.getOrCreateKotlinClass(Alarm.class), null, null), (CoinList) scopeResolver.get(Reflection.getOrCreateKotlinClass(CoinList.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
