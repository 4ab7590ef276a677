package app.assets.ui2;

import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;

/**
 * What the edit-address screen's chain-pick handlers hold (the chain picker's provider in the first
 * build): the screen they apply the picked chain to.
 */
public final class EditWithdrawAddressOwner {
    public final EditWithdrawAddressActivity activity;

    public EditWithdrawAddressOwner(EditWithdrawAddressActivity activity) {
        this.activity = activity;
    }
}
