package app.web.navigation.starter;

import android.content.Context;

/**
 * A screen that other screens open through the Koin-registered starter (StakingActivity.Launcher
 * is one): start opens it from the given context.
 */
public interface Kyc {
    void start(Context context);
}
