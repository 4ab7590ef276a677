/*
 * Koin factory function that returns SignInActivity's companion object as a SignInNavigator on
 * every call; Builder registers it under the IntentLauncher key, and SessionDefinition pulls it
 * from there into LoginGuard.
 */
package app.di3;

import io.bithumb.android.login.SignInActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SignInDefinition extends Lambda<SignInActivity.SignInNavigator> implements Function2<Scope, DefinitionParameters, SignInActivity.SignInNavigator> {
    public static final SignInDefinition INSTANCE = new SignInDefinition();

    public SignInDefinition() {
        super(2);
    }

    @Override
    public SignInActivity.SignInNavigator invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // A null scope or null parameters object throws through checkNotNullParameter; otherwise
        // both are ignored and no new object is created.
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            return SignInActivity.Companion;
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
