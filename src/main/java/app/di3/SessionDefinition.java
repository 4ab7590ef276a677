/*
 * Koin function that builds a LoginGuard from the scope's SessionManager and IntentLauncher.
 * Builder registers it as a single under the ActionGate key, so Koin runs it once and reuses the
 * result.
 */
package app.di3;

import app.login.form.LoginGuard;
import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDefinition extends Lambda<LoginGuard> implements Function2<Scope, DefinitionParameters, LoginGuard> {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override
    public LoginGuard invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // A null scope or null parameters object throws through checkNotNullParameter before any
        // lookup happens.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The IntentLauncher lookup returns what SignInDefinition supplies, SignInActivity's
            // companion, and the guard keeps it for its whole life because the single is never
            // rebuilt.
            return new LoginGuard((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (IntentLauncher) scopeResolver.get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
