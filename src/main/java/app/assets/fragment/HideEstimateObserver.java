/*
 * Watches the user session LiveData. When the session becomes null, the estimated total is shown
 * again and the hide-estimate preference is reset to false, so a hidden total does not carry over.
 * A non-null session leaves everything unchanged.
 */
package app.assets.fragment;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.user.model.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class HideEstimateObserver<T> implements Observer<T> {
    public final AssetsFragment3 fragment;

    public HideEstimateObserver(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        if (((UserSession) t) == null) {
            AssetsFragment3.showEstimate(this.fragment);
            // prefs must already be assigned; otherwise the lateinit check throws and names
            // assetsSp.
            SharedPreferences sharedPreferences = this.fragment.prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("isHideEstimateValueBithumb", false);
                edit.apply();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("assetsSp");
            throw null;
        }
    }
}
