/*
 * Builds a SessionManager from the Android Context held by the Koin container, when Koin resolves
 * the Single definition registered in UserModuleConfig. Both arguments must be non-null, and each
 * null one is rejected with an exception naming it.
 */
package app.user.di;

import app.session.SessionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserRepositoryDefinition extends Lambda<SessionManager> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SessionManager> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public SessionManager invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        if (scope == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // androidContext needs a Context registered when Koin was started, so SessionManager
            // can't be built before that.
            return new SessionManager(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
