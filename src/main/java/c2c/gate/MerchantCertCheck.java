/*
 * Last check before the ad manager. It looks up the merchant record kept for the current user and,
 * unless that record is certified, shows the merchant certification dialog fragment under a fixed
 * tag. The fragment manager is used both to find an existing copy and to show a new one, so
 * repeated calls reuse the copy already there.
 */
package c2c.gate;

import androidx.fragment.app.Fragment;

import app.merchant.certification.MerchantCertificationFragment;
import app.merchant.certification.MerchantPrefsHolder;
import app.session.SessionManager;
import app.user.model.UserSecurity;
import io.bithumb.android.model.remote.MerchantInfo;

import androidx.fragment.app.FragmentManager;

/**
 * Passes for a user whose kept merchant record is certified; otherwise shows the certification
 * dialog and returns false.
 */
public final class MerchantCertCheck implements PreTradeCheck {
    public final FragmentManager fragmentManager;
    public final SessionManager userSessionManager;

    /**
     * A null session manager throws through checkNotNullParameter before the fields are set.
     */
    public MerchantCertCheck(FragmentManager fragmentManager, SessionManager sessionManager) {
        if (sessionManager != null) {
            this.fragmentManager = fragmentManager;
            this.userSessionManager = sessionManager;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        // No security info means no user id to look up, so the dialog is shown.
        if (securityInfo != null) {
            MerchantPrefsHolder merchantPrefsHolder = MerchantPrefsHolder.INSTANCE;
            // A null user id ends the check with an exception instead of a prompt.
            if (securityInfo.userId == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userId");
                throw null;
            }
            // A merchant record kept from an earlier fetch that is certified passes the check.
            MerchantInfo merchantInfo = MerchantPrefsHolder.getMerchantInfo(securityInfo.userId);
            if (merchantInfo != null && merchantInfo.isCertification()) {
                return true;
            }
        }
        Fragment found = this.fragmentManager.findFragmentByTag("MerchantCertificationDialogFragment");
        if (!(found instanceof Fragment)) {
            found = null;
        }
        Fragment fragment = found;
        // Looking up by tag before creating a new fragment keeps an already present dialog from
        // being duplicated, and isAdded guards the show call for the same reason.
        if (fragment == null) {
            fragment = new MerchantCertificationFragment();
        }
        MerchantCertificationFragment merchantCertificationFragment = (MerchantCertificationFragment) fragment;
        if (!merchantCertificationFragment.isAdded()) {
            merchantCertificationFragment.show(this.fragmentManager, "MerchantCertificationDialogFragment");
        }
        return false;
    }
}
