/*
 * Supplies the bid-side depth adapter for a lazy delegate: invoke builds a new
 * DepthBidOrderAdapter and calls setNewData(null) on it before returning it, and DepthFragment
 * passes the shared INSTANCE to its Lazy.
 */
package app.kline;

import io.bithumb.android.trading.views.DepthBidOrderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BidAdapterFactory extends Lambda<DepthBidOrderAdapter> implements Function0<DepthBidOrderAdapter> {
    public static final BidAdapterFactory INSTANCE = new BidAdapterFactory();

    public BidAdapterFactory() {
        super(0);
    }

    @Override
    public DepthBidOrderAdapter invoke() {
        DepthBidOrderAdapter $this$apply = new DepthBidOrderAdapter();
        $this$apply.setNewData(null);
        return $this$apply;
    }
}
