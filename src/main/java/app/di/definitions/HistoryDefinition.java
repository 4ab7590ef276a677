/*
 * Koin definition that builds a FavoriteRepository from the scope's TransactionRepository,
 * SchedulerPair and SessionManager. invoke throws through checkNotNullParameter when either
 * argument is null, and otherwise ignores the parameters.
 */
package app.di.definitions;

import app.account.remote.TransactionRepository;
import app.agreement.FavoriteRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HistoryDefinition extends Lambda<FavoriteRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FavoriteRepository> {
    public static final HistoryDefinition INSTANCE = new HistoryDefinition();

    public HistoryDefinition() {
        super(2);
    }

    @Override
    public final FavoriteRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Here SchedulerPair is resolved before SessionManager, the reverse of several sibling
            // definitions, following the FavoriteRepository constructor's argument order.
            return new FavoriteRepository((TransactionRepository) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            // Reached when the parameters are null. The call throws, naming "it".
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
