/*
 * Supplies the UserSecurityLoader on demand by asking the Koin container reachable from the owning
 * component for that type in its root scope. SecurityActivity keeps it in a Lazy under two field
 * names that share one instance, so the lookup runs at most once per activity.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.agreement.UserSecurityLoader;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserSecurityLoaderProvider extends Lambda<UserSecurityLoader> implements Function0<UserSecurityLoader> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final UserSecurityLoader invoke() {
        ComponentCallbacks callbacks = owner;
        Qualifier qualifierLocal = qualifier;
        Function0 parametersLocal = parameters;
        // The lookup uses the root scope and hands Koin the stored qualifier and parameters as
        // they are.
        return (UserSecurityLoader) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class),
                qualifierLocal, parametersLocal);
    }

    public UserSecurityLoaderProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        owner = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
