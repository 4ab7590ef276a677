/*
 * Supplies an ExternalLinkOpener on demand by asking the Koin container reachable from the owning
 * component for that type in its root scope. SecurityActivity wraps an instance in a Lazy, so this
 * lookup runs only on the first access to its emailAuthHelper field.
 */
package io.bithumb.android.user.security;

import android.content.ComponentCallbacks;

import app.web.navigation.external.ExternalLinkOpener;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EmailAuthHelperProvider extends Lambda<ExternalLinkOpener> implements Function0<ExternalLinkOpener> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final ExternalLinkOpener invoke() {
        ComponentCallbacks callbacks = owner;
        Qualifier qualifierLocal = qualifier;
        Function0 parametersLocal = parameters;
        // Resolution always goes through the root scope, and the stored qualifier and parameters
        // are handed to Koin unchanged.
        return (ExternalLinkOpener) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ExternalLinkOpener.class),
                qualifierLocal, parametersLocal);
    }

    public EmailAuthHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        owner = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
