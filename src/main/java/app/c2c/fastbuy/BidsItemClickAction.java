/*
 * Forwards a click on a bids list row to the adapter's click listener. It passes the row's order
 * bean, captured when the action was made, instead of the clicked view.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsAdapter;
import io.bithumb.android.model.remote.C2COrderListBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BidsItemClickAction extends Lambda implements Function1 {
    public final /* synthetic */ BidsAdapter adapter;
    public final /* synthetic */ C2COrderListBean item;

    public BidsItemClickAction(BidsAdapter bidsAdapter, C2COrderListBean c2COrderListBean) {
        super(1);
        this.adapter = bidsAdapter;
        this.item = c2COrderListBean;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // The clicked view is ignored; the listener always gets the item fixed at construction.
        this.adapter.clickListener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
