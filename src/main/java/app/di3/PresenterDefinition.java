/*
 * Koin factory function that creates a LoginViewModel from four dependencies pulled out of the
 * calling scope: Context, AccountRepository, SessionHolder and SchedulerPair. Builder registers it
 * as a view-model factory under LoginViewModel, so each request runs this method again.
 */
package app.di3;

import android.content.Context;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.session.holder.SessionHolder;
import app.login.signin.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PresenterDefinition extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public LoginViewModel invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The parameters object is only null-checked; no call-site arguments reach the view model.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Dependencies are resolved left to right in constructor order; SessionHolder is
            // itself a factory, so this view model gets a fresh holder.
            return new LoginViewModel((Context) scopeResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SessionHolder) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
