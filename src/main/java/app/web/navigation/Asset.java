package app.web.navigation;

import android.content.Context;

/**
 * Opens the KYC2 step that follows a started KYC2 (the withdraw page's verify button, when kyc2 is 1,
 * and the KYC2 dialog's confirm button). Missing from the tree; written from its users
 * (app/assets/ui KycClickAction, ButtonClickListener, KoinProvider, LazyWalletRepository), which
 * resolve it from Koin and only call open.
 */
public interface Asset {
    void open(Context context);
}
