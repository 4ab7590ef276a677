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

import p0.w.v;

import s0.i.a.c.k.a0;

public final class KycCompanyResultActivity extends BaseActivity {

    public RelativeLayout rejectedLayout;
    public RelativeLayout submittedLayout;
    public TextView successView;
    public TextView rejectedContentView;
    public Button reapplyCompanyButton;
    public Button applyPersonButton;
    public Button uploadVideoButton;
    /**
     * Resolved lazily on first access in onCreate; this is the session manager, despite the
     * delegate's name.
     */
    public final Lazy viewModel$delegate = a0.C3(new ResultViewModelProvider(this, null,
        null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_kyccompany_result);
        v.E0(this, this.getString(R.string.title_kyc), false, null, 6);
        this.rejectedContentView = (TextView) this.findViewById(R.id.kycCompanyResultRejectedContent);
        this.rejectedLayout = (RelativeLayout) this.findViewById(R.id.kycCompanyResultRejectedLL);
        this.submittedLayout = (RelativeLayout) this.findViewById(R.id.kycCompanyResultSubmitedLL);
        this.successView = (TextView) this.findViewById(R.id.kycCompanyResultSuccess);
        this.reapplyCompanyButton = (Button) this.findViewById(R.id.ApplyCompanyKYCBtnAgain);
        this.applyPersonButton = (Button) this.findViewById(R.id.ApplyPersonKYCBtn);
        this.uploadVideoButton = (Button) this.findViewById(R.id.upLoadVideoBtn);
        ((SessionManager) this.viewModel$delegate.getValue()).getKycLiveData()
            .observeForever(new CompanyResultStatusObserver(this));
        Button reapplyCompanyButton = this.reapplyCompanyButton;
        // The null checks guard layouts that may lack one of these buttons; a missing button
        // simply gets no handler.
        if (reapplyCompanyButton != null) {
            v.a(reapplyCompanyButton,EmptyViewClick.instance);
        }

        Button applyPersonButton = this.applyPersonButton;
        if (applyPersonButton != null) {
            v.a(applyPersonButton,
                new CompanyResultRestartClick(this));
        }

        Button uploadVideoButton = this.uploadVideoButton;
        if (uploadVideoButton != null) {
            v.a(uploadVideoButton, new ContractResultVideoClick(this));
        }

    }
}
