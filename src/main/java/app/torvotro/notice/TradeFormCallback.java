/*
 * Callbacks a trade form receives: balance changes, refresh requests, placed orders, percent
 * slider moves and form resets.
 */
package app.torvotro.notice;

import io.bithumb.android.model.remote.AssetBalance;

public interface TradeFormCallback {
    void onBalanceUpdated(AssetBalance bean);

    void onRefreshRequested();

    void onOrderPlaced();

    void onPercentChanged(float progress);

    void onFormReset();
}
