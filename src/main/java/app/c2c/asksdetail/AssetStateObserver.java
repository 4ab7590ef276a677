/*
 * Watches a session value for the coin assets fragment. A non-null session re-posts the current
 * coin and asks the security and KYC loaders to load again. A null session resets the three asset
 * labels to "--".
 */
package app.c2c.asksdetail;

import androidx.lifecycle.Observer;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.user.model.UserSession;

public final class AssetStateObserver<T> implements Observer<T> {
    public final CoinAssetsFragment fragment;

    public AssetStateObserver(CoinAssetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T t) {
        // Unchecked cast: a value of any type other than UserSession throws ClassCastException.
        UserSession current = (UserSession) t;
        if (current != null) {
            // All three reloads run on every non-null change, each loader call passing true.
            fragment.getCoinOrderViewModel().postValue(fragment.getCoin().getValue());
            ((UserSecurityLoader) fragment.getAssetsInjector().getValue()).loadUserSecurity(true);
            ((KycInfoLoader) fragment.getSellRecordInjector().getValue()).loadKyc(true);
        } else {
            // With no session, the labels show placeholders instead of amounts from an earlier
            // session.
            fragment.getTvTotalAssets().setText("--");
            fragment.getTvAssetAvailable().setText("--");
            fragment.getTvAssetFrozen().setText("--");
        }
    }
}
