/*
 * Fetches VCodeNavigator from the root scope of the Koin instance reached through the given
 * ComponentCallbacks. BindEmailActivity keeps the result in a lazy and uses it to build and parse
 * the two-step verification. The constructor always stores null for the qualifier and the
 * parameters.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.web.navigation.vcode.VCodeNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class VerificationHelperProvider extends Lambda<VCodeNavigator> implements Function0<VCodeNavigator> {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ComponentCallbacks $this_inject;

    public VerificationHelperProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }

    @Override // kotlin.jvm.functions.Function0
    public final VCodeNavigator invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Both arguments are always null, so the lookup uses the plain VCodeNavigator definition.
        return (VCodeNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(VCodeNavigator.class), qualifier, function0);
    }
}
