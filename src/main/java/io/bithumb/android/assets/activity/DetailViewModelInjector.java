/*
 * Supplies an AssetCoinConfigLoader when invoked, by passing the stored lifecycle owner, the class
 * reference from w.a, and the qualifier and parameters fields to c.Y and casting the result. The
 * coin detail activity creates one with itself as owner for coinDetailViewModel.
 */
package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetCoinConfigLoader;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.a;
import w0.x.c.j;
import w0.x.c.w;

public final class DetailViewModelInjector extends j  implements a<AssetCoinConfigLoader> {
    public final LifecycleOwner owner;
    public final b1.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public AssetCoinConfigLoader invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        return (AssetCoinConfigLoader) c.Y(lifecycleOwner, w.a(AssetCoinConfigLoader.class), this.qualifier, this.parameters);
    }

   public DetailViewModelInjector(LifecycleOwner owner, b1.b.c.m.a qualifier, a parameters) {
       super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
