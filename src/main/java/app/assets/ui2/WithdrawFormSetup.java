package app.assets.ui2;

import io.bithumb.android.assets.activity.WithdrawActivity;

/**
 * The withdraw screen's form set-up as AmountTextWatcher2 reaches it (the class was missing; its
 * one user reads only the activity).
 */
public final class WithdrawFormSetup {
    public final WithdrawActivity activity;

    public WithdrawFormSetup(WithdrawActivity activity) {
        this.activity = activity;
    }
}
