/*
 * Callback, typed as a one-argument Kotlin function, that gives the trade fragment a delegate type
 * chosen elsewhere by calling setDelegateType with it.
 */
package app.torvotro.notice;

import io.bithumb.android.model.TradeDelegateType;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelegateTypeHandler extends Lambda<Unit> implements Function1<TradeDelegateType, Unit> {
    public final /* synthetic */ TradeFragment fragment;

    public DelegateTypeHandler(TradeFragment tradeFragment) {
        super(1);
        this.fragment = tradeFragment;
    }

    @Override
    public Unit invoke(TradeDelegateType tradeDelegateType) {
        TradeDelegateType it = tradeDelegateType;
        // Null is rejected with a Kotlin parameter exception named "it", so setDelegateType only
        // ever receives a value.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        this.fragment.setDelegateType(it);
        return Unit.INSTANCE;
    }
}
