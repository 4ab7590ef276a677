package app.assets.ui;

import android.content.ComponentCallbacks;

import app.web.navigation.Asset;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Supplier for the Lazy in Kyc2AuthDialog. It resolves an Asset by its class from the owner's
 * component container.
 */
public final class KoinProvider extends Lambda implements Function0<Asset> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        // Qualifier and parameters are always stored as null, whatever is passed, so the lookup
        // goes by type alone.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final Asset invoke() {
        ComponentCallbacks callbacks = this.owner;
        Qualifier qualifier2 = this.qualifier;
        Function0 function0 = this.parameters;
        return (Asset) w0.b0.t.b.w0.m.o1.c.T(callbacks).c.b(Reflection.a(Asset.class), qualifier2, function0);
    }
}
