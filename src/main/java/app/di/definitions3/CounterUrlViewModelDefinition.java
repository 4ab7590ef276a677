/*
 * Koin factory lambda that builds a CounterUrlViewModel from the scope's AccountRepository and
 * SchedulerPair, looked up in constructor order; its DefinitionParameters go unused.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.user.account.CounterUrlViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the CounterUrlViewModel that the counters screen (CountersActivity) takes from Koin.
 */
public final class CounterUrlViewModelDefinition extends Lambda<CounterUrlViewModel> implements Function2<Scope, DefinitionParameters, CounterUrlViewModel> {
    public static final CounterUrlViewModelDefinition INSTANCE = new CounterUrlViewModelDefinition();

    public CounterUrlViewModelDefinition() {
        // Arity 2 for invoke's scope and parameters.
        super(2);
    }

    @Override
    public CounterUrlViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Both lookups pass a null qualifier and null parameters, so the default binding of each
        // class is injected into a fresh view model on every call.
        return new CounterUrlViewModel((AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
