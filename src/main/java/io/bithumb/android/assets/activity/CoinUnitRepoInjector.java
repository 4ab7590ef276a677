/*
 * Produces a CoinUnitRepository on invoke: the stored ComponentCallbacks go to c.T, and b on that
 * result's c field is asked for the CoinUnitRepository class with the qualifier and parameters
 * fields. The coin detail activity uses it for coinUnitRepository.
 */
package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.agreement.CoinUnitRepository;

import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.a;
import w0.x.c.j;
import w0.x.c.w;

public final class CoinUnitRepoInjector extends j implements a<CoinUnitRepository> {
    public final ComponentCallbacks callbacks;
    public final b1.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public final CoinUnitRepository invoke() {
        return (CoinUnitRepository)c.T(this.callbacks).c.b(w.a(CoinUnitRepository.class), this.qualifier, this.parameters);
    }

    public CoinUnitRepoInjector( ComponentCallbacks callbacks, b1.b.c.m.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
