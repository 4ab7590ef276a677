/*
 * Callback that closes the hosting screen once a symbol config arrives. It reaches the fragment
 * through the TickerSymbolCallback that created it, walking the host links, and finishes that
 * fragment's activity. If the fragment has no activity, it does nothing more.
 */
package app.assets.ui;

import android.app.Activity;

import io.bithumb.android.model.remote.SymbolConfig;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CloseActivityOnSymbol extends Lambda implements Function1<SymbolConfig, Unit> {
    public final TickerSymbolCallback host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SymbolConfig symbolConfig) {
        if (symbolConfig != null) {
            Activity activity = this.host.host.host.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.a;
        }
        Intrinsics.i("it");
        throw null;
    }

    public CloseActivityOnSymbol(TickerSymbolCallback tickerSymbolCallback) {
        // super(1) gives the lambda an arity of one argument, matching Function1.
        super(1);
        this.host = tickerSymbolCallback;
    }
}
