/*
 * Click callback bound to one order row: each click hands that row's order bean to the adapter's
 * itemClickListener and returns Unit.
 */
package app.c2c.asksdetail;

import android.view.View;

import io.bithumb.android.c2c.sell.AsksAdapter;
import io.bithumb.android.model.remote.C2COrderListBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AsksItemClick extends Lambda implements Function1<View, Unit> {
    public final /* synthetic */ AsksAdapter adapter;
    public final /* synthetic */ C2COrderListBean item;

    public AsksItemClick(AsksAdapter asksAdapter, C2COrderListBean c2COrderListBean) {
        super(1);
        this.adapter = asksAdapter;
        this.item = c2COrderListBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // The listener is read from the adapter at click time, so replacing itemClickListener
        // later also changes what existing rows call.
        this.adapter.itemClickListener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
