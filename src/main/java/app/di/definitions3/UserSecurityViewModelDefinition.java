package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.user.account.UserSecurityViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the UserSecurityViewModel that the turn-off-Google-authenticator screen takes from Koin, its constructor's arguments in order.
 */
public final class UserSecurityViewModelDefinition extends Lambda<UserSecurityViewModel> implements Function2<Scope, DefinitionParameters, UserSecurityViewModel> {
    public static final UserSecurityViewModelDefinition INSTANCE = new UserSecurityViewModelDefinition();

    public UserSecurityViewModelDefinition() {
        super(2);
    }

    @Override
    public UserSecurityViewModel invoke(Scope scope, DefinitionParameters parameters) {
        return new UserSecurityViewModel((UserSecurityLoader) scope.get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class), null, null),
                (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
