/*
 * Third order detail click callback; each click calls AsksOrderDetailActivity.showTradingNotice
 * with the held activity and returns Unit.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OrderDetailTertiaryClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ AsksOrderDetailActivity activity;

    public OrderDetailTertiaryClick(AsksOrderDetailActivity asksOrderDetailActivity) {
        super(1);
        this.activity = asksOrderDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The view argument is ignored, so attaching this to several views gives each of them the
        // same action.
        AsksOrderDetailActivity.showTradingNotice(this.activity);
        return Unit.INSTANCE;
    }
}
