/*
 * Updates the fragment's mark-price label from a map of prices keyed by symbol. It looks up the
 * first element of the current pair, formats the price string with the fragment's price format,
 * and falls back to "--" when the symbol has no entry.
 */
package app.trade.lever;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseObserver;

import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MarkPriceObserver extends BaseObserver {
    public final LeverTradeFragment fragment;

    public MarkPriceObserver(LeverTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
        } else {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
    }

    /**
     * The callback is discarded; nothing is passed to BaseObserver.
     */
    @Override
    public void setCallback(Function0 callback) {
    }

    @Override
    public void onNext(Object obj) {
        Object obj2;
        Map priceMap = (Map) obj;
        String first = this.fragment.getCurrentPair().getFirst();
        Object obj3 = priceMap.get(first);
        // The map value must be a numeric string, because new BigDecimal throws
        // NumberFormatException otherwise. A missing key yields null and the "--" label below.
        String obj4 = obj3 != null ? this.fragment.getPriceDecimalFormat().format(new BigDecimal((String) obj3)) : null;
        if (obj4 != null) {
            int length = obj4.length();
            TextView markPriceText = LeverTradeFragment.getMarkPriceText(this.fragment);
            Fragment context = this.fragment;
            int i = R.string.format_mark_price;
            Object[] args = new Object[1];
            // The formatted price is cut to its first 12 characters. For example,
            // "12345.678901234" (15 characters) is shown as "12345.678901".
            if (length > 12) {
                obj2 = obj4.substring(0, 12);
                Intrinsics.checkNotNullExpressionValue(obj2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else {
                obj2 = obj4;
            }
            args[0] = obj2;
            markPriceText.setText(context.getString(i, args));
            return;
        }
        TextView markPriceText2 = LeverTradeFragment.getMarkPriceText(this.fragment);
        Fragment context2 = this.fragment;
        markPriceText2.setText(context2.getString(R.string.format_mark_price, "--"));
    }
}
