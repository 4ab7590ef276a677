/*
 * Koin definition function that creates a SymbolLeverAssetsViewModel. It needs no definition
 * parameters. It resolves the transaction repository, scheduler pair and session manager from the
 * scope and passes them in that order.
 */
package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.leverage.borrow.SymbolLeverAssetsViewModel;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeFeeFactory extends Lambda<SymbolLeverAssetsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SymbolLeverAssetsViewModel> {

    /**
     * The class has no fields, so one instance can be reused.
     */
    public static final TradeFeeFactory INSTANCE = new TradeFeeFactory();

    public TradeFeeFactory() {
        // Arity 2 tells Kotlin's Lambda base that invoke takes the scope and the parameters.
        super(2);
    }

    @Override
    public SymbolLeverAssetsViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin's check throws on a null scope, so no dependency is resolved without one.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Argument order must follow the view model's constructor: repository, then schedulers,
        // then session manager. Each is the type's default, unqualified definition.
        return new SymbolLeverAssetsViewModel((TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null),
                (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null)
        );
    }
}
