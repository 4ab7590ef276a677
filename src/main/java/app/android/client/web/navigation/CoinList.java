package app.android.client.web.navigation;

import android.content.Context;

/**
 * Opens the KYC2 first step (the C2C KYC gate asks for it). Missing from the tree; written from its users (c2c/gate and the Koin definitions of
 * app/di/definitions2), which only call start.
 */
public interface CoinList {
    void start(Context context);

    /** The withdraw page's name for {@link #start}. */
    default void open(Context context) {
        start(context);
    }
}
