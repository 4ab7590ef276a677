package app.android.client.web.navigation;

import android.content.Context;

/**
 * Opens the add-bank-card screen (missing from the tree; written from its users: the C2C
 * pre-trade gates ask for it when the user has no bank card, and
 * io.*.android.user.receipt.AddBankCardActivity.Launcher implements it).
 */
public interface AddBankCardActivityStarter {
    void start(Context context);
}
