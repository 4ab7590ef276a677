/*
 * Compares two TradeTicker items only by the first character of their symbols, through
 * BigDecimalUtils.compareChars; later characters are ignored, and an empty symbol throws.
 */
package app.market.data;

import app.util.BigDecimalUtils;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.Comparator;

public final class SymbolInitialComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        return BigDecimalUtils.compareChars(((TradeTicker)first).getSymbol().charAt(0), ((TradeTicker)second).getSymbol().charAt(0));
    }
}
