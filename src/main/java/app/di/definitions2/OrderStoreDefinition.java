package app.di.definitions2;

import app.session.SessionManager;
import app.web.navigation.AddBankCardActivityStarter;
import app.web.navigation.Alarm;
import app.web.navigation.CoinList;
import app.web.navigation.FundPasswordSettingStarter;
import c2c.gate.TradeGateDeps;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderStoreDefinition extends Lambda<TradeGateDeps> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradeGateDeps> {
    public static final OrderStoreDefinition INSTANCE = new OrderStoreDefinition();

    public OrderStoreDefinition() {
        super(2);
    }

    @Override
    public final TradeGateDeps invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new TradeGateDeps((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (Alarm) scopeResolver.get(Reflection.getOrCreateKotlinClass(Alarm.class), null, null), (CoinList) scopeResolver.get(Reflection.getOrCreateKotlinClass(CoinList.class), null, null), (AddBankCardActivityStarter) scopeResolver.get(Reflection.getOrCreateKotlinClass(AddBankCardActivityStarter.class), null, null), (FundPasswordSettingStarter) scopeResolver.get(Reflection.getOrCreateKotlinClass(FundPasswordSettingStarter.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
