/*
 * On tap, gathers the trade tickers held by the withdraw view model that pass a check against the
 * activity's coin type, then shows them in the ticker picker dialog. The list is read only when
 * the current value is of the type tested below; any other value leaves the tap without effect.
 */
package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.model.stream.TradeTicker;

import java.util.ArrayList;
import java.util.List;

import app.assets.picker.TickerPickerDialog;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class TradeTickerFilter extends Lambda implements Function1<View, Unit> {
    public final AssetsCoinDetailOldActivity activity;

    public TradeTickerFilter(AssetsCoinDetailOldActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        AssetsCoinDetailOldActivity assetsCoinDetailOldActivity = this.activity;
        int i = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
        // Takes the holder's current value at tap time without subscribing, so later updates are
        // not seen until the next tap.
        s0.h.c.d.e<List<TradeTicker>> value = assetsCoinDetailOldActivity.getWithdrawViewModel().tickerList.getValue();
        if (value instanceof s0.h.c.d.d_2) {
            Iterable list = (Iterable) ((s0.h.c.d.d_2) value).b;
            ArrayList arrayList = new ArrayList();
            for (Object t : list) {
                String shortSymbol = ((TradeTicker) t).getS();
                // A ticker with no short symbol stops the loop with a throw, so every ticker in
                // the list is expected to carry one.
                if (shortSymbol == null) {
                    Intrinsics.h();
                    throw null;
                } else if (w0.d0.i.E(shortSymbol, this.activity.getCoinType(), false)) {
                    // Matching tickers keep the order they had in the source list.
                    arrayList.add(t);
                }
            }
            // With no matching tickers the dialog is not opened, so an empty picker is never
            // shown.
            if (!arrayList.isEmpty()) {
                ((TickerPickerDialog) this.activity.assetsListHelper.getValue()).showTickers(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
