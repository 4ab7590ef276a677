package app.android.client.web.navigation;

import android.content.Context;

/**
 * Opens the turn-on-SMS-verification screen (the C2C phone gate asks for it). Missing from the tree; written from its users (c2c/gate and the Koin definitions of
 * app/di/definitions2), which only call start.
 */
public interface Alarm {
    void start(Context context);
}
