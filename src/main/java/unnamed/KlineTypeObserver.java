/*
 * Observes the selected KlineType for a KLineLandActivity and reloads the chart data when it
 * changes. Kinds 0 and 1 do the same work. Each shows the type's label in tv_kline_type, then asks
 * the activity's KlineChartViewModel to load klines for that type. The call passes the current
 * symbol pair as a string and a count of 500.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.kline.KlineChartViewModel;

import io.bithumb.android.model.KlineType;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KlineTypeObserver<T> implements Observer {
        /**
         * Either 0 or 1, and the two branches do the same steps; any other value throws on change.
         */
        public final int kind;
        public final Object target;

        public KlineTypeObserver(int i, Object obj) {
            kind = i;
            target = obj;
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object obj) {
            if (kind != 0) {
                if (kind != 1) {
                    throw null;
                }
                // The value is cast without a null check, so a null value fails at getStringRes,
                // before the not-null assertion below.
                KlineType klineType = (KlineType) obj;
                ((TextView) ((KLineLandActivity) target).findCachedView(R.id.tv_kline_type)).setText(klineType.getStringRes());
                SymbolPair symbolPair = ((KLineLandActivity) target).getSymbolPair();
                KlineChartViewModel priceViewModel = ((KLineLandActivity) target).getPriceViewModel();
                // The pair is read fresh on each change and passed to loadKlines in its toString
                // form.
                String symbol = symbolPair.toString();
                Intrinsics.checkExpressionValueIsNotNull(klineType, "klineType");
                priceViewModel.loadKlines(symbol, klineType, 500);
                return;
            }
            // Kind 0 repeats the kind 1 steps line for line.
            KlineType klineType = (KlineType) obj;
            ((TextView) ((KLineLandActivity) target).findCachedView(R.id.tv_kline_type)).setText(klineType.getStringRes());
            SymbolPair symbolPair = ((KLineLandActivity) target).getSymbolPair();
            KlineChartViewModel priceViewModel = ((KLineLandActivity) target).getPriceViewModel();
            String symbol = symbolPair.toString();
            Intrinsics.checkExpressionValueIsNotNull(klineType, "klineType");
            priceViewModel.loadKlines(symbol, klineType, 500);
        }
}
