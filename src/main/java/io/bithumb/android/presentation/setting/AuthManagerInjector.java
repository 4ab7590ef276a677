/*
 * invoke reaches the Koin instance through the stored ComponentCallbacks, asks its root scope for
 * a SchedulerPair by Kotlin class, and casts the result. The constructor keeps only the callbacks.
 * It sets qualifier and parameters to null whatever is passed, so each lookup is by type alone.
 * SettingActivity wraps it in kotlin.LazyKt.lazy, so invoke runs on the first read of that
 * delegate.
 */
package io.bithumb.android.presentation.setting;

import android.content.ComponentCallbacks;

import app.concurrent.dispatch.SchedulerPair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the SchedulerPair from Koin for a lazy delegate.
public final class AuthManagerInjector extends Lambda<SchedulerPair> implements Function0<SchedulerPair> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public AuthManagerInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        $this_inject = callbacks;
        $qualifier = null;
        $parameters = null;
    }

    @Override
    public final SchedulerPair invoke() {
        ComponentCallbacks callbacks = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return (SchedulerPair) ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), qualifier, parameters);
    }
}
