/*
 * Click handler for the address upload row on the company operating-info screen. It asks the
 * screen to show its file-source dialog and, once a file arrives, routes it to
 * CompanyAddressFileCallback for upload.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompanyOperateFileClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyOperateInfoAct act;
    /** The file handlers' name for the screen. */
    public final KycCompanyOperateInfoAct activity;

    public CompanyOperateFileClick(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.act = kycCompanyOperateInfoAct;
        this.activity = kycCompanyOperateInfoAct;
    }

    @Override
    public final Unit invoke(View view) {
        // The file callback is built first so the step handler can forward the chosen file to it.
        CompanyAddressFileCallback companyAddressFileCallback = new CompanyAddressFileCallback(this);
        KycCompanyOperateInfoAct act2 = this.act;
        KycCompanyOperateInfoAct.showChooseFileDialog(act2, new OperateInfoStepHandler(this, companyAddressFileCallback));
        return Unit.INSTANCE;
    }
}
