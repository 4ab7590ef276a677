/*
 * Koin factory function that builds a new SessionHolder around the SessionManager resolved from
 * the calling scope; Builder registers it under SessionHolder.
 */
package app.di3;

import app.session.holder.SessionHolder;
import app.session.SessionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferenceDefinition extends Lambda<SessionHolder> implements Function2<Scope, DefinitionParameters, SessionHolder> {
    public static final PreferenceDefinition INSTANCE = new PreferenceDefinition();

    public PreferenceDefinition() {
        super(2);
    }

    @Override
    public SessionHolder invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // SessionManager is looked up with no qualifier and no parameters on every call, so
            // whether holders share one manager depends on how SessionManager itself is
            // registered; the lookup fails if the scope has no such definition.
            return new SessionHolder((SessionManager) scopeResolver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
