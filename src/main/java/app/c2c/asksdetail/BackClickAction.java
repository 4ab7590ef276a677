/*
 * View click callback that makes the asks order detail activity call loadData and then returns
 * Unit. The clicked view is not used.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BackClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final AsksOrderDetailActivity $activity;

    public BackClickAction(AsksOrderDetailActivity asksOrderDetailActivity) {
        // The arity of 1 matches the single View parameter of invoke.
        super(1);
        this.$activity = asksOrderDetailActivity;
    }

    @Override
    public Unit invoke(View view) {
        AsksOrderDetailActivity asksOrderDetailActivity = this.$activity;
        asksOrderDetailActivity.loadData();
        return Unit.INSTANCE;
    }
}
