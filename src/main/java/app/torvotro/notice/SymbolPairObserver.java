/*
 * LiveData observer that takes a pair string and hands its first two pieces to the trading
 * fragment as the new symbol pair. Null values are ignored.
 */
package app.torvotro.notice;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.text.StringsKt;

public final class SymbolPairObserver<T> implements Observer<String> {
    public final TradingFragment fragment;

    public SymbolPairObserver(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        if (it != null) {
            // The result must have at least two entries, because get(1) throws an
            // IndexOutOfBoundsException for a shorter list.
            List parts = StringsKt.B(it, new String[]{"-"}, false, 0, 6);
            this.fragment.setSymbolPair((String) parts.get(0), (String) parts.get(1));
        }
    }
}
