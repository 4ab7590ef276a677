/*
 * Click callback that ignores the clicked view and asks the captured AsksOrderDetailActivity to
 * show its trading notice, then returns Unit.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AsksOrderDetailClickOne extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ AsksOrderDetailActivity $this_apply;

    public AsksOrderDetailClickOne(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.$this_apply = asksOrderDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        // The view argument is unused, so every click on the bound view opens the same notice.
        AsksOrderDetailActivity.showTradingNotice(this.$this_apply);
        return Unit.INSTANCE;
    }
}
