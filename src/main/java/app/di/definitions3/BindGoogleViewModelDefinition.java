/*
 * Koin factory lambda that builds a BindGoogleViewModel from four scope lookups, made in the
 * constructor's argument order: SessionManager, UserSecurityLoader, AccountRepository,
 * SchedulerPair. The DefinitionParameters are never read.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.user.account.BindGoogleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the BindGoogleViewModel that the turn-on-Google-authenticator screen (GoogleAuthViewModelProvider) takes from Koin, its constructor's arguments in order.
 */
public final class BindGoogleViewModelDefinition extends Lambda<BindGoogleViewModel> implements Function2<Scope, DefinitionParameters, BindGoogleViewModel> {
    /**
     * Holds no state, so this single instance serves as the registered definition.
     */
    public static final BindGoogleViewModelDefinition INSTANCE = new BindGoogleViewModelDefinition();

    public BindGoogleViewModelDefinition() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public BindGoogleViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Each get passes a null qualifier and null parameters, taking the default binding for
        // that class; every call of invoke builds a new view model.
        return new BindGoogleViewModel((SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null),
                (UserSecurityLoader) scope.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null),
                (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
