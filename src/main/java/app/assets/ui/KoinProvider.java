/*
 * A zero-argument Kotlin function that fetches an Asset from Koin's root scope when it is invoked.
 * It is used as the initializer of a Kotlin lazy, so the lookup runs only on first access.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;

import app.web.navigation.Asset;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinProvider extends Lambda<Asset> implements Function0<Asset> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        super(0);
        // The qualifier and parameter arguments are not stored; both fields are always null, so
        // the lookup is by type alone.
        this.owner = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Asset invoke() {
        ComponentCallbacks callbacks = this.owner;
        Qualifier qualifier2 = this.qualifier;
        Function0 function0 = this.parameters;
        // getKoin is called on the owner, and the instance comes from the root scope rather than a
        // scope tied to the owner's lifecycle.
        return (Asset) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(Asset.class), qualifier2, function0);
    }
}
