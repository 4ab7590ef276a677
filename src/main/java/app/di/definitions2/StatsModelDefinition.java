package app.di.definitions2;

import app.session.SessionManager;
import app.web.navigation.Alarm;
import app.web.navigation.CoinList;
import c2c.gate.Kyc2DepsA;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StatsModelDefinition extends Lambda<Kyc2DepsA> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Kyc2DepsA> {
    public static final StatsModelDefinition INSTANCE = new StatsModelDefinition();

    public StatsModelDefinition() {
        super(2);
    }

    @Override
    public final Kyc2DepsA invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new Kyc2DepsA((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (Alarm) scopeResolver.get(Reflection.getOrCreateKotlinClass(Alarm.class), null, null), (CoinList) scopeResolver.get(Reflection.getOrCreateKotlinClass(CoinList.class), null, null));
        } else {
            // A null holder throws even though its contents are unused.
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
