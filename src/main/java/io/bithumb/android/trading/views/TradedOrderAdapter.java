/*
 * Binds each filled trade of an order into a row showing the creation date, price and filled
 * quantity. The layout is either a built-in trade-detail row or one chosen by the caller, as
 * picked by the constructors.
 */
package io.bithumb.android.trading.views;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.TradedOrderBean;
import io.bithumb.android.trading.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TradedOrderAdapter extends CommonAdapter<TradedOrderBean> {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * The mask value 1 has bit 0 set, so the default layout is used and the 0 is ignored.
     */
    public TradedOrderAdapter() {
        this(0, 1);
    }

    // 마스크의 첫 비트가 켜져 있으면 기본 레이아웃 사용
    public TradedOrderAdapter(int layoutResId, int defaultsMask) {
        // Only bit 0 is tested. For example, a mask of 2 leaves bit 0 clear and uses layoutResId,
        // while a mask of 3 uses the built-in layout.
        super((defaultsMask & 1) != 0 ? R.layout.list_item_order_detail_trade : layoutResId);
    }

    public TradedOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(CommonViewHolder helper, TradedOrderBean item) {

        // createTime is read as epoch milliseconds and formatted in the device's default locale.
        helper.setText(R.id.tv_date, dateFormat.format(new Date(item.getCreateTime())))
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_filled, item.getQuantity());
    }
}
