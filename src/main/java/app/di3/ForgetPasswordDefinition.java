/*
 * Koin factory function that answers every lookup with ForgetPasswordActivity's companion object
 * and creates nothing; Builder registers it under the ExternalLinkOpener key.
 */
package app.di3;

import io.bithumb.android.login.ForgetPasswordActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ForgetPasswordDefinition extends Lambda<ForgetPasswordActivity.Companion> implements Function2<Scope, DefinitionParameters, ForgetPasswordActivity.Companion> {
    public static final ForgetPasswordDefinition INSTANCE = new ForgetPasswordDefinition();

    public ForgetPasswordDefinition() {
        super(2);
    }

    @Override
    public ForgetPasswordActivity.Companion invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Both arguments must be non-null; a null scope or parameters object reaches
        // checkNotNullParameter and throws, but the parameters are otherwise ignored.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return ForgetPasswordActivity.Companion;
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
