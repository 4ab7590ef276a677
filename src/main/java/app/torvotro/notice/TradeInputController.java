package app.torvotro.notice;

import io.bithumb.android.model.remote.AssetBalance;

/**
 * The input helper the spot order form is driving (limit: {@link AmountInputHelper}, market:
 * {@link PercentageInputHelper}), under the names the form calls: a new balance, clearing the
 * fields, and being switched in and out.
 */
public interface TradeInputController extends TradeFormCallback {
    default void setBalance(AssetBalance balance) {
        onBalanceUpdated(balance);
    }

    /** Clears the fields; the helper stays switched in (onFormReset would switch it out). */
    default void reset() {
        onOrderPlaced();
    }

    /** Switched in: its next balance starts a fresh form. */
    default void onAttach() {
        onRefreshRequested();
    }

    /** Switched out: what it wrote into the shared fields is cleared. */
    default void onDetach() {
        onFormReset();
    }
}
