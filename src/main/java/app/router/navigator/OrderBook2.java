package app.router.navigator;

import android.content.Context;
import android.content.Intent;

/**
 * A screen's launcher as the invite-and-commission screen's companion implements it (the class was
 * missing; named as its one caller imports it): start the screen, or build its intent.
 */
public interface OrderBook2 {
    void startActivity(Context context);

    Intent createIntent(Context context);
}
