/*
 * Supplies the lazy initializer for the borrow history list adapter: each invoke builds a new
 * LeverBorrowHistoryAdapter, and INSTANCE is the shared function object passed to lazy.
 */
package io.bithumb.android.trading.lever;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterCreator extends Lambda<LeverBorrowHistoryAdapter> implements Function0<LeverBorrowHistoryAdapter> {
    public static final AdapterCreator INSTANCE = new AdapterCreator();

    @Override
    public LeverBorrowHistoryAdapter invoke() {
        return new LeverBorrowHistoryAdapter();
    }

    public AdapterCreator() {
        super(0);
    }
}
