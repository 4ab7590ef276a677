package app.assets.ui2;

import android.view.View;

import io.bithumb.android.assets.activity.BithWithdrawActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The related-platform withdraw screen's set-up button: opens the Google authenticator set-up
 * while that is missing, else the fund-password set-up while that is missing.
 */
public final class BithWithdrawSubmitClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final BithWithdrawActivity activity;

    public BithWithdrawSubmitClickListener(BithWithdrawActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (this.activity.googleVerificationNeeded) {
            this.activity.settingsService.getValue().start(this.activity);
        } else if (this.activity.payPasswordNeeded) {
            this.activity.addressService.getValue().start(this.activity);
        }
        return Unit.INSTANCE;
    }
}
