/*
 * Assembles a CountryInfoRepository from three scope lookups: AccountRepository, the SchedulerPair
 * single and the Application. ModuleDefinition registers it as a factory marked as a view model,
 * so each view-model creation repeats all three lookups.
 */
package app.di2;

import android.app.Application;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.country.CountryInfoRepository;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TradeViewModelDefinition extends Lambda<CountryInfoRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CountryInfoRepository> {
    public static final TradeViewModelDefinition instance = new TradeViewModelDefinition();

    public TradeViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CountryInfoRepository invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The lookups run in order, and the first unbound type aborts the definition with a
            // resolution error before the constructor runs. ModuleDefinition binds neither
            // AccountRepository nor Application, so something else loaded into the container must
            // provide them.
            AccountRepository accountRepository = (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null);
            SchedulerPair schedulerPair = (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null);
            Application application = (Application) scopeResolver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            // The constructor takes the three values in the order they were resolved: the account
            // repository, the schedulers, then the application.
            return new CountryInfoRepository(accountRepository, schedulerPair, application);
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
