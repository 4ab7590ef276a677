/*
 * Koin definition function that builds a FavoritesViewModel from the scope's favorite repository
 * and session manager. Unlike most definitions in this package, it takes no scheduler pair and no
 * definition parameters.
 */
package app.di;

import app.agreement.FavoriteRepository;
import app.common.viewmodel.FavoritesViewModel;
import app.session.SessionManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TradeOrderFactory extends Lambda<FavoritesViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FavoritesViewModel> {

    /**
     * Stateless instance reused for every call.
     */
    public static final TradeOrderFactory INSTANCE = new TradeOrderFactory();

    public TradeOrderFactory() {
        super(2);
    }

    @Override
    public FavoritesViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Kotlin's null check throws for a missing scope, so no lookup runs without one.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Default, unqualified definitions are used for both dependencies. The repository is
        // resolved before the session manager, in constructor order.
        return new FavoritesViewModel((FavoriteRepository) receiver.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null),
                (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    }
}
