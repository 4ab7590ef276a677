/*
 * Supplies an AssetsViewModel2 when invoked, by passing the stored lifecycle owner, the class
 * reference from w.a, and the qualifier and parameters fields to c.Y, then casting the result. The
 * coin detail activity creates one with itself as owner for withdrawViewModelLazy.
 */
package io.bithumb.android.assets.activity;

import androidx.lifecycle.LifecycleOwner;

import app.asset.viewmodel.AssetsViewModel2;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.a;
import w0.x.c.j;
import w0.x.c.w;

public final class WithdrawViewModelInjector extends  j implements a<AssetsViewModel2> {
    public final LifecycleOwner owner;
    public final b1.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public AssetsViewModel2 invoke() {
        LifecycleOwner scope = this.owner;
        return (AssetsViewModel2) c.Y(scope, w.a(AssetsViewModel2.class), this.qualifier, this.parameters);
    }

    public WithdrawViewModelInjector( LifecycleOwner owner, b1.b.c.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = null;
        this.parameters = null;
    }
}
