/*
 * Hands out the Companion of SecurityActivity through a two-argument function, so the module can
 * bind it like any other definition.
 */
package app.di.definitions3;

import io.bithumb.android.user.security.SecurityActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SecurityModuleFactory extends Lambda<SecurityActivity.Companion> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SecurityActivity.Companion> {
    public static final SecurityModuleFactory INSTANCE = new SecurityModuleFactory();

    public SecurityModuleFactory() {
        super(2);
    }

    @Override
    public final SecurityActivity.Companion invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // No lookup occurs: the scope and parameters are ignored, and the static Companion
        // reference is returned.
        return SecurityActivity.Companion;
    }
}
