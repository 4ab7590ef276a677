package app.kyc.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.session.SessionManager;
import app.user.model.UserKyc;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyResultActivity;

/**
 * The company result screen's state, as KycLevelView reads it: the enterprise level 3 is verified,
 * 1 submitted, 2 rejected (with the stored company reject message), 0 not applied yet (the apply
 * button leads to the form). The video check is offered once the company is verified and no video
 * is verified or in review.
 */
public final class CompanyResultStatusObserver implements Observer<UserKyc> {
    public final KycCompanyResultActivity activity;

    public CompanyResultStatusObserver(KycCompanyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserKyc kyc) {
        if (kyc == null) {
            return;
        }
        int state = kyc.kycEnterprise == null ? 0 : kyc.kycEnterprise;
        activity.successView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        activity.submittedLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        activity.rejectedLayout.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        if (state == 2) {
            SessionManager sessions = (SessionManager) activity.viewModel$delegate.getValue();
            activity.rejectedContentView.setText(sessions.kycPrefs.store.getString("KycCompanyRejectMessage", null));
        }
        // A company that never applied (state 0) starts here; a rejected one applies again.
        if (activity.reapplyCompanyButton != null) {
            activity.reapplyCompanyButton.setVisibility(state == 0 || state == 2 ? View.VISIBLE : View.GONE);
            activity.reapplyCompanyButton.setText(state == 0 ? R.string.kyc_apply_company : R.string.kyc_company_again);
        }
        if (activity.uploadVideoButton != null) {
            activity.uploadVideoButton.setVisibility(state == 3 && kyc.kyc3 != 3 && kyc.kyc3 != 1 ? View.VISIBLE : View.GONE);
        }
    }
}
