/*
 * Wraps a Koin scope so that SessionManager is looked up only when invoke runs, letting the caller
 * hold the lookup as a deferred supplier.
 */
package app.user.di;

import app.session.SessionManager;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryFactory extends Lambda<SessionManager> implements Function0<SessionManager> {
    public final org.koin.core.scope.Scope $receiver;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public UserRepositoryFactory(org.koin.core.scope.Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$receiver = scope;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override
    public final SessionManager invoke() {
        // Each call asks the scope again with a null qualifier and null parameters; under the
        // Single definition this returns the same instance.
        return (SessionManager) this.$receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.$qualifier, this.$parameters);
    }
}
