/*
 * Close-on-config callback reached from a TradeTickerObserver. Given a non-null config, it follows
 * two this$0 links to the fragment and finishes that fragment's activity, if the fragment still
 * has one.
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
public final class SymbolConfigCloseAction extends Lambda implements Function1<SymbolConfig, Unit> {
    public final TradeTickerObserver host;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SymbolConfig symbolConfig) {
        if (symbolConfig != null) {
            Activity activity = this.host.this$0.this$0.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return Unit.a;
        }
        Intrinsics.i("it");
        throw null;
    }

    public SymbolConfigCloseAction(TradeTickerObserver tradeTickerObserver) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.host = tradeTickerObserver;
    }
}
