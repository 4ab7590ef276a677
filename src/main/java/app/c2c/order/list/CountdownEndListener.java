/*
 * Ties a finished countdown to the open-orders adapter: when the CountdownView ends, the order
 * held as the first element of the pair goes to the adapter's orderClickListener.
 */
package app.c2c.order.list;

import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.c2c.orders.OpenOrdersAdapter;

public final class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final OpenOrdersAdapter adapter;
    /**
     * Only getFirst() is read; the Long half is carried but not used here.
     */
    public final kotlin.Pair<io.bithumb.android.model.remote.C2COrder, Long> callback;

    public CountdownEndListener(final OpenOrdersAdapter adapter, final CommonViewHolder $helper, final kotlin.Pair<io.bithumb.android.model.remote.C2COrder, Long> callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onEnd(CountdownView $this$apply) {
        CountdownEndListener.this.adapter.orderClickListener.invoke(CountdownEndListener.this.callback.getFirst());
    }
}
