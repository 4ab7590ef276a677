/*
 * Adapter for TradedOrder rows whose convert always throws NullPointerException, so it never binds
 * a row.
 */
package io.bithumb.android.trading.views;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.TradedOrder;

public final class TradeHistoryAdapter extends CommonAdapter<TradedOrder> {

    @Override
    public void convert(CommonViewHolder helper, TradedOrder item) {
        throw new NullPointerException();
    }

}
