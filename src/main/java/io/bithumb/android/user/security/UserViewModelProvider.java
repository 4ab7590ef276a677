package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.shared.core.account.UserViewModel;

import b1.b.c.m.Qualifier;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Resolves UserViewModel from the owner's scope when the lazy field is first read.
 */
public final class UserViewModelProvider extends Lambda implements Function0<UserViewModel> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final UserViewModel invoke() {
        ComponentCallbacks callbacks = owner;
        Qualifier qualifierLocal = qualifier;
        Function0 parametersLocal = parameters;
        return (UserViewModel) c.T(callbacks).c.b(Reflection.getOrCreateKotlinClass(UserViewModel.class),
                qualifierLocal, parametersLocal);
    }

    public UserViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        owner = callbacks;
        // Qualifier and parameters are stored as null whatever is passed, so the lookup always
        // uses null for both.
        this.qualifier = null;
        this.parameters = null;
    }
}
