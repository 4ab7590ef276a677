/*
 * Supplies the ask-side depth adapter for a lazy delegate: invoke builds a new
 * DepthAskOrderAdapter and calls setNewData(null) on it before returning it, and DepthFragment
 * passes the shared INSTANCE to its Lazy.
 */
package app.kline;

import io.bithumb.android.trading.views.DepthAskOrderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AskAdapterFactory extends Lambda<DepthAskOrderAdapter> implements Function0<DepthAskOrderAdapter> {
    public static final AskAdapterFactory INSTANCE = new AskAdapterFactory();

    public AskAdapterFactory() {
        super(0);
    }

    @Override
    public DepthAskOrderAdapter invoke() {
        DepthAskOrderAdapter $this$apply = new DepthAskOrderAdapter();
        $this$apply.setNewData(null);
        return $this$apply;
    }
}
