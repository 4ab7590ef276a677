package app.assets.ui;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel;

import b1.b.c.m.Qualifier;

import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Supplier for OtcBuyDialog's view-model Lazy. It resolves an AssetsViewModel by class for the
 * given lifecycle owner.
 */
public final class OtcViewModelProvider extends Lambda implements Function0<AssetsViewModel> {
    public final LifecycleOwner owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public OtcViewModelProvider(LifecycleOwner lifecycleOwner, Qualifier qualifier2, Function0 function0) {
        super(0);
        this.owner = lifecycleOwner;
        // Qualifier and parameters are always null, whatever the constructor receives, so
        // resolution goes by type alone.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final AssetsViewModel invoke() {
        return (AssetsViewModel) w0.b0.t.b.w0.m.o1.c.Y(this.owner, Reflection.a(AssetsViewModel.class), this.qualifier, this.parameters);
    }
}
