package app.navigation.starter;

import android.content.Context;

/**
 * Opens the screen that turns the Google authenticator on (TurnOnGoogleAuthActivity.Companion,
 * bound in Koin by TurnOnGoogleAuthDefinition).
 */
public interface ClientAuthModel {
    void start(Context context);
}
