/*
 * Builds an AssetsViewModel2 for the container. It takes no caller parameters and gets its
 * AssetsRepository and SchedulerPair from the scope.
 */
package app.assets.di;

import app.asset.viewmodel.AssetsViewModel2;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds an {@link AssetsViewModel2} from dependencies resolved in the scope. */
public final class PriceAlertFactory extends Lambda<AssetsViewModel2> implements Function2<Scope, DefinitionParameters, AssetsViewModel2> {
    /**
     * Stateless shared instance.
     */
    public static final PriceAlertFactory INSTANCE = new PriceAlertFactory();

    public PriceAlertFactory() {
        // Arity 2, for the scope and the parameters.
        super(2);
    }

    @Override
    public final AssetsViewModel2 invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The lookups are unqualified, so the scope's default definition of each type is used. A
        // new view model is returned on each call.
        return new AssetsViewModel2((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
