/*
 * Compares two elements by the BigDecimal each yields through w0.j's c(), with the mode fixed at
 * construction: mode 0 negates both values and returns s0.i.a.c.k.a0.P's result for the negated
 * pair, mode 1 passes the raw pair, and any other mode throws a NullPointerException.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Comparator;

public final class AscendingAmountComparator<T> implements Comparator<T> {
    public final int mode;

    public AscendingAmountComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.mode;
        if (i == 0) {
            BigDecimal negate = ((BigDecimal) ((w0.j) t).c()).negate();
            w0.x.c.i.c(negate, "this.negate()");
            BigDecimal negate2 = ((BigDecimal) ((w0.j) t2).c()).negate();
            w0.x.c.i.c(negate2, "this.negate()");
            return s0.i.a.c.k.a0.P(negate, negate2);
        } else if (i == 1) {
            return s0.i.a.c.k.a0.P((BigDecimal) ((w0.j) t).c(), (BigDecimal) ((w0.j) t2).c());
        } else {
            throw null;
        }
    }
}
