/*
 * Reacts to changes of the user session for the owning BidsOrderFragment. A present session starts
 * fresh loads of the selected coin's asset, the user's security settings and the KYC info. A null
 * session resets the three asset labels to "--".
 */
package app.c2c.fastbuy;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.user.model.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class AssetObserver<T> implements Observer<UserSession> {
    public final BidsOrderFragment owner;

    public AssetObserver(BidsOrderFragment bidsOrderFragment) {
        this.owner = bidsOrderFragment;
    }

    @Override
    public void onChanged(UserSession userSession) {
        // A non-null session means a user is present, so all three loads are started. The asset
        // load gets whatever getCoinListBean() holds at this moment. Security and KYC are loaded
        // with the flag true.
        if (userSession != null) {
            BidsOrderFragment fragment = this.owner;
            int flag = BidsOrderFragment.sharedFlag;
            fragment.getCoinViewModel().loadAsset(this.owner.getCoinListBean().getValue());
            ((UserSecurityLoader) this.owner.walletStore.getValue()).loadUserSecurity(true);
            ((KycInfoLoader) this.owner.userStore.getValue()).loadKyc(true);
            return;
        }
        // Labels are reset in the order total, available, frozen. If a later label's view is not
        // yet bound, the earlier labels already show "--" when the uninitialized-property
        // exception is thrown.
        TextView textView = this.owner.tvTotalAssets;
        if (textView != null) {
            textView.setText("--");
            TextView textView2 = this.owner.tvAssetAvailable;
            if (textView2 != null) {
                textView2.setText("--");
                TextView textView3 = this.owner.tvAssetFrozen;
                if (textView3 != null) {
                    textView3.setText("--");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvAssetFrozen");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvAssetAvailable");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTotalAssets");
            throw null;
        }
    }
}
