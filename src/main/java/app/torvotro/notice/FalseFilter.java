package app.torvotro.notice;

import d.c.a.e.i;

/**
 * Passes only false values, and throws on a null input because of unboxing.
 */
public final class FalseFilter<T> implements i {

    public static final FalseFilter instance = new FalseFilter<>();

    @Override
    public boolean a(Object obj) {
        return !(Boolean) obj;
    }
}
