package app.assets.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.assets.ui.BuyBitRiskDialog;
import app.base.BaseObserver;
import io.bithumb.android.assets.activity.BuyCryptoActivity;
import io.bithumb.android.model.remote.SimplexRisk;

/**
 * The buy-crypto screen's answer to the Simplex risk check: when the notice is not accepted (or
 * no longer in time), the risk dialog is shown once (found by its tag, as BuyBitRiskObserver does);
 * with no quote given, accepting it only records the acceptance.
 * Written from its caller, BuyCryptoActivity (no copy existed).
 */
public final class BuyRiskObserver extends BaseObserver {
    public final BuyCryptoActivity activity;

    public BuyRiskObserver(BuyCryptoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        SimplexRisk risk = (SimplexRisk) data;
        if (risk.isInTime()) {
            return;
        }
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Fragment found = fragmentManager.findFragmentByTag("BuyBitRiskDialog");
        BuyBitRiskDialog dialog = found instanceof BuyBitRiskDialog ? (BuyBitRiskDialog) found : new BuyBitRiskDialog();
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, "BuyBitRiskDialog");
        }
    }
}
