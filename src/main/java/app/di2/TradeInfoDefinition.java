/*
 * Builds a JwtViewModel from an AccountRepository and the shared SchedulerPair. ModuleDefinition
 * binds it as a factory flagged as a view model, so each view-model creation runs both lookups
 * again.
 */
package app.di2;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.share.JwtViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeInfoDefinition extends Lambda<JwtViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, JwtViewModel> {
    public static final TradeInfoDefinition instance = new TradeInfoDefinition();

    public TradeInfoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final JwtViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // ModuleDefinition does not bind AccountRepository, so another module in
            // AppModules2.allModules must provide it. SchedulerPair is the single built by
            // SchedulerDefinition, so every JwtViewModel shares it.
            return new JwtViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
