/*
 * Koin factory function that creates a ResetPasswordViewModel from the AccountRepository and
 * SchedulerPair found in the calling scope; Builder registers it as a view-model factory under
 * ResetPasswordViewModel.
 */
package app.di3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.login.signin.ResetPasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda<ResetPasswordViewModel> implements Function2<Scope, DefinitionParameters, ResetPasswordViewModel> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public ResetPasswordViewModel invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // A null scope throws through checkNotNullParameter; a non-null parameters object is
        // required but never read.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Unlike LoginViewModel and SignInViewModel, it takes no Context or SessionHolder; the
            // lookup fails if either of its two dependencies is missing from the scope.
            return new ResetPasswordViewModel((AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
