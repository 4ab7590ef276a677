/*
 * Koin factory function that creates a SignInViewModelBase from the scope's AccountRepository and
 * SchedulerPair; Builder registers it as a view-model factory under SignInViewModelBase.
 */
package app.di3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.login.signin.SignInViewModelBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ServiceDefinition extends Lambda<SignInViewModelBase> implements Function2<Scope, DefinitionParameters, SignInViewModelBase> {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public SignInViewModelBase invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Only the scope is used; the parameters object must be non-null but carries nothing into
        // the constructor.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Each call resolves both dependencies anew, so the instances passed in follow their
            // own registrations rather than being cached here.
            return new SignInViewModelBase((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
