package app.android.client.web.navigation;

import android.content.Context;

/**
 * Opens the fund-password setting screen (the C2C fund-password gate asks for it). Missing from the tree; written from its users (c2c/gate and the Koin definitions of
 * app/di/definitions2), which only call start.
 */
public interface FundPasswordSettingStarter {
    void start(Context context);
}
