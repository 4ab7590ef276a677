/*
 * Koin builder that makes a CoinOrderLoader from two call parameters, a coin String and an int,
 * plus a C2CRepository and a SchedulerPair resolved from the scope.
 */
package app.di.definitions2;

import app.account.remote.C2CRepository;
import app.c2c.order.CoinOrderLoader;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ParamsFactory extends Lambda<CoinOrderLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CoinOrderLoader> {
    public static final ParamsFactory INSTANCE = new ParamsFactory();

    public ParamsFactory() {
        super(2);
    }

    @Override
    public final CoinOrderLoader invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Parameters are positional: the String must come first and the number second, or the
        // casts throw.
        String coin = (String) parameters.component1();
        // Any Number is accepted and narrowed, so 3L gives 3 and 2.9 gives 2.
        int intValue = ((Number) parameters.component2()).intValue();
        // Both are resolved with no qualifier or parameters, so default definitions for these
        // types must exist in the graph.
        C2CRepository repository = (C2CRepository) scope.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null);
        SchedulerPair schedulers = (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
        return new CoinOrderLoader(coin, intValue, repository, schedulers);
    }
}
