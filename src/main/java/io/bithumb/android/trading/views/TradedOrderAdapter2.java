/*
 * Binds TradedOrder items, rather than TradedOrderBean, to rows showing date, price and filled
 * quantity. The no-argument constructor uses the built-in trade-detail layout, and the other takes
 * any layout that has the same three views.
 */
package io.bithumb.android.trading.views;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.TradedOrder;
import io.bithumb.android.trading.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TradedOrderAdapter2 extends CommonAdapter<TradedOrder> {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public TradedOrderAdapter2() {
        super(R.layout.list_item_order_detail_trade);
    }

    public TradedOrderAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(CommonViewHolder helper, TradedOrder item) {

        // createTime is treated as epoch milliseconds, and the price and quantity strings are
        // shown as given.
        helper.setText(R.id.tv_date, dateFormat.format(new Date(item.getCreateTime())))
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_filled, item.getQuantity());
    }
}
