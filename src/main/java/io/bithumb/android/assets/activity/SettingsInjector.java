package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.OrderDialogLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves an OrderDialogLauncher from the container tied to the given component.
 */
public final class SettingsInjector  extends j implements a<OrderDialogLauncher> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public final OrderDialogLauncher invoke() {
        // The lookup is keyed by class, with the stored qualifier and parameters.
        return (OrderDialogLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(w.a(OrderDialogLauncher.class), this.qualifier, this.parameters);
    }

    /**
     * Only callbacks is kept; qualifier and parameters are always stored as null.
     */
    public SettingsInjector(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
