/*
 * Implements d.c.a.e.g's apply by casting the input to w0.r and returning a constant Boolean; the
 * shared TO_FALSE and TO_TRUE instances cover modes 0 and 1.
 */
package unnamed;

// Maps every incoming unit event to a fixed boolean
public final class BooleanMapper<T, R> implements d.c.a.e.g<T, R> {
    public static final BooleanMapper TO_FALSE = new BooleanMapper<>(0);
    public static final BooleanMapper TO_TRUE = new BooleanMapper<>(1);
    public final int mode;

    public BooleanMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.mode;
        if (i == 0) {
            w0.r unit = (w0.r) t;
            return Boolean.FALSE;
        }
        if (i == 1) {
            w0.r unit = (w0.r) t;
            return Boolean.TRUE;
        }
        // Any other mode throws a NullPointerException.
        throw null;
    }
}
