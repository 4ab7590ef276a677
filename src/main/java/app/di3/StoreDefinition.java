/*
 * Koin factory function that creates a SignInViewModel from the scope's Context, SessionHolder,
 * AccountRepository and SchedulerPair; Builder registers it as a view-model factory under
 * SignInViewModel. The same four types feed LoginViewModel, but in a different constructor order.
 */
package app.di3;

import android.content.Context;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.holder.SessionHolder;
import app.login.signin.SignInViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StoreDefinition extends Lambda<SignInViewModel> implements Function2<Scope, DefinitionParameters, SignInViewModel> {
    public static final StoreDefinition INSTANCE = new StoreDefinition();

    public StoreDefinition() {
        super(2);
    }

    @Override
    public SignInViewModel invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The argument order is Context, SessionHolder, AccountRepository, SchedulerPair,
            // unlike PresenterDefinition, which puts AccountRepository before SessionHolder; each
            // get is keyed by its own class, so the order only has to match this constructor.
            return new SignInViewModel((Context) scopeResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SessionHolder) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
