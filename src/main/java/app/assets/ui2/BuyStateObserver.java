package app.assets.ui2;

import androidx.lifecycle.Observer;

import app.asset.viewmodel.AssetsViewModel;
import io.bithumb.android.assets.activity.BuyCryptoActivity;

/**
 * The buy-crypto screen's session observer: once a user is signed in, the screen asks whether the
 * Simplex risk notice has been accepted (BuyRiskObserver shows it when it has not).
 * Written from its caller, BuyCryptoActivity (no copy existed).
 */
public final class BuyStateObserver<T> implements Observer<T> {
    public final BuyCryptoActivity activity;

    public BuyStateObserver(BuyCryptoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T session) {
        if (session != null) {
            ((AssetsViewModel) this.activity.viewModel$delegate.getValue()).loadSimplexRisk();
        }
    }
}
