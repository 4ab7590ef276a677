/*
 * Supplies an AssetRecordPager2 when invoked, by passing the stored lifecycle owner, the class
 * reference from w.a, and the qualifier and parameters fields to c.Y, then casting the result. The
 * coin detail activity creates one with itself as owner for assetsViewModelLazy.
 */
package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetRecordPager2;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.a;
import w0.x.c.j;
import w0.x.c.w;

public final class AssetsViewModelInjector extends j  implements a<AssetRecordPager2> {
    public final LifecycleOwner owner;
    public final b1.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public AssetRecordPager2 invoke() {
        LifecycleOwner scope = this.owner;
        return (AssetRecordPager2) c.Y(scope, w.a(AssetRecordPager2.class), this.qualifier, this.parameters);
    }

    public AssetsViewModelInjector( LifecycleOwner owner, b1.b.c.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
