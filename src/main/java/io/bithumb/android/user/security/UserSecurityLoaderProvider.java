package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.agreement.UserSecurityLoader;

import b1.b.c.m.Qualifier;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Resolves UserSecurityLoader from the owner's scope when the lazy field is first read.
 */
public final class UserSecurityLoaderProvider extends Lambda implements Function0<UserSecurityLoader> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final UserSecurityLoader invoke() {
        ComponentCallbacks callbacks = owner;
        Qualifier qualifierLocal = qualifier;
        Function0 parametersLocal = parameters;
        return (UserSecurityLoader) c.T(callbacks).c.b(Reflection.getOrCreateKotlinClass(UserSecurityLoader.class),
                qualifierLocal, parametersLocal);
    }

    public UserSecurityLoaderProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        owner = callbacks;
        // Qualifier and parameters are stored as null whatever is passed, so the lookup always
        // uses null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
