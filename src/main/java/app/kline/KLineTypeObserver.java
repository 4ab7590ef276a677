/*
 * Reacts to a change of the selected kline type on the portrait chart screen. It shows the type's
 * string resource in the type label and reloads klines for the current symbol pair at that type,
 * with the same 500 argument the reload button uses.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KLineTypeObserver<T> implements Observer<KlineType> {
    public final KLineActivity activity;

    public KLineTypeObserver(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final void onChanged(KlineType klineType) {
        TextView textView = (TextView) this.activity.findViewCached(R.id.tv_kline_type);
        Intrinsics.checkExpressionValueIsNotNull(klineType, "klineType");
        textView.setText(klineType.getStringRes());
        KLineActivity kLineActivity = this.activity;
        SymbolPair symbolPair = kLineActivity.symbolPair;
        // The label is updated even when the symbol pair is null; only the reload is skipped in
        // that case.
        if (symbolPair != null) {
            kLineActivity.getCoinConfigViewModel().loadKlines(symbolPair.toString(), klineType, 500);
        }
    }
}
