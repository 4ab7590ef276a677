/*
 * Shows the result of a company KYC submission. The layouts, text views and buttons are looked up
 * and kept in fields, and then a CompanyResultStatusObserver, built with the activity itself, is
 * attached to the kyc LiveData of a lazily resolved SessionManager. The observer is attached with
 * observeForever, which ignores the lifecycle, so onDestroy has to remove it. Each of the three
 * buttons gets a click handler only if its view was found.
 */
package io.bithumb.android.user.kyc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base2.BaseActivity;
import app.session.SessionManager;
import app.kyc.ui.CompanyResultRestartClick;
import app.kyc.ui.CompanyResultStatusObserver;
import app.kyc.ui.ContractResultVideoClick;
import app.kyc.ui.EmptyViewClick;

import io.bithumb.android.user.R;

import kotlin.Lazy;

import app.util.ViewUtils;

import kotlin.LazyKt;

public final class KycCompanyResultActivity extends BaseActivity {

    public RelativeLayout rejectedLayout;
    public RelativeLayout submittedLayout;
    public TextView successView;
    public TextView rejectedContentView;
    public Button reapplyCompanyButton;
    public Button applyPersonButton;
    public Button uploadVideoButton;
    /**
     * Despite its name this resolves to the SessionManager, through ResultViewModelProvider with
     * no qualifier or parameters.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ResultViewModelProvider(this, null,
        null));
    private CompanyResultStatusObserver kycObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_kyccompany_result);
        ViewUtils.setupToolbar(this, this.getString(R.string.title_kyc), false, null, 6);
        this.rejectedContentView = (TextView) this.findViewById(R.id.kycCompanyResultRejectedContent);
        this.rejectedLayout = (RelativeLayout) this.findViewById(R.id.kycCompanyResultRejectedLL);
        this.submittedLayout = (RelativeLayout) this.findViewById(R.id.kycCompanyResultSubmitedLL);
        this.successView = (TextView) this.findViewById(R.id.kycCompanyResultSuccess);
        this.reapplyCompanyButton = (Button) this.findViewById(R.id.ApplyCompanyKYCBtnAgain);
        this.applyPersonButton = (Button) this.findViewById(R.id.ApplyPersonKYCBtn);
        this.uploadVideoButton = (Button) this.findViewById(R.id.upLoadVideoBtn);
        this.kycObserver = new CompanyResultStatusObserver(this);
        ((SessionManager) this.viewModel$delegate.getValue()).getKycLiveData()
            .observeForever(this.kycObserver);
        Button reapplyCompanyButton = this.reapplyCompanyButton;
        if (reapplyCompanyButton != null) {
            // Uses the shared EmptyViewClick instance rather than a handler bound to this
            // activity.
            ViewUtils.onClick(reapplyCompanyButton,EmptyViewClick.instance);
        }

        Button applyPersonButton = this.applyPersonButton;
        if (applyPersonButton != null) {
            ViewUtils.onClick(applyPersonButton,
                new CompanyResultRestartClick(this));
        }

        Button uploadVideoButton = this.uploadVideoButton;
        if (uploadVideoButton != null) {
            ViewUtils.onClick(uploadVideoButton, new ContractResultVideoClick(this));
        }

    }

    @Override
    protected void onDestroy() {
        // Removal happens before super.onDestroy. Nulling the field means the observer is removed
        // only once, and after removal the LiveData no longer holds this observer, which was built
        // with this activity.
        if (this.kycObserver != null) {
            ((SessionManager) this.viewModel$delegate.getValue()).getKycLiveData()
                .removeObserver(this.kycObserver);
            this.kycObserver = null;
        }
        super.onDestroy();
    }
}
