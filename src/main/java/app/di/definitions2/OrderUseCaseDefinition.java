/*
 * Creates a new C2cPrecheckChain whose five constructor inputs, from SessionManager through
 * FundPasswordSettingStarter, are fetched one by one through b on the first argument, using their
 * Kotlin classes. Nothing is read from the second argument beyond its null check. The casts pin
 * each fetched value to its slot, so a value of the wrong type fails with ClassCastException here.
 */
package app.di.definitions2;

import app.session.SessionManager;
import app.web.navigation.AddBankCardActivityStarter;
import app.web.navigation.Alarm;
import app.web.navigation.CoinList;
import app.web.navigation.FundPasswordSettingStarter;
import c2c.gate.C2cPrecheckChain;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderUseCaseDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2cPrecheckChain> {
    public static final OrderUseCaseDefinition INSTANCE = new OrderUseCaseDefinition();

    public OrderUseCaseDefinition() {
        super(2);
    }

    @Override
    public final C2cPrecheckChain invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        // If either argument is null, the branch throws before any lookup runs.
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return new C2cPrecheckChain((SessionManager) scopeResolver.b(Reflection.a(SessionManager.class), null, null), (Alarm) scopeResolver.b(Reflection.a(Alarm.class), null, null), (CoinList) scopeResolver.b(Reflection.a(CoinList.class), null, null), (AddBankCardActivityStarter) scopeResolver.b(Reflection.a(AddBankCardActivityStarter.class), null, null), (FundPasswordSettingStarter) scopeResolver.b(Reflection.a(FundPasswordSettingStarter.class), null, null));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
