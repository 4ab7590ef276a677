/*
 * Second click callback with the same behaviour. It ignores the view and opens the trading notice
 * on the captured activity.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AsksOrderDetailClickTwo extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ AsksOrderDetailActivity $this_apply;

    public AsksOrderDetailClickTwo(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.$this_apply = asksOrderDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        // The static helper receives the activity captured at construction, not anything taken
        // from the clicked view.
        AsksOrderDetailActivity.showTradingNotice(this.$this_apply);
        return Unit.INSTANCE;
    }
}
