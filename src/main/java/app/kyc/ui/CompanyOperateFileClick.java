package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Opens the file chooser for the company address row; the chosen file goes through
 * CompanyAddressFileCallback.
 */
public final class CompanyOperateFileClick extends Lambda implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;

    public CompanyOperateFileClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        // A new callback is made on each click, so every dialog points at the current activity.
        CompanyAddressFileCallback companyAddressFileCallback = new CompanyAddressFileCallback(this);
        KycCompanyOperateInfoAct act2 = this.act;
        KycCompanyOperateInfoAct.showChooseFileDialog(act2, new OperateInfoStepHandler(this, companyAddressFileCallback));
        return Unit.a;
    }
}
