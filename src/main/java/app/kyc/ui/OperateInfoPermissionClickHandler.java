/*
 * Handles a click on the business-license row of the operating-info screen. It builds
 * BusinessLicenseUploadCallback and shows the choose-file dialog with an OperateSelectionHandler,
 * which receives both this handler and that callback.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OperateInfoPermissionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Screen reached by BusinessLicenseUploadCallback as owner.owner.
    public final KycCompanyOperateInfoAct owner;
    /** The selection handler's name for the screen. */
    public final KycCompanyOperateInfoAct activity;

    public OperateInfoPermissionClickHandler(KycCompanyOperateInfoAct kycCompanyOperateInfoAct) {
        super(1);
        this.owner = kycCompanyOperateInfoAct;
        // Holds the same reference as owner, so both fields always point to one screen.
        this.activity = kycCompanyOperateInfoAct;
    }

    @Override
    public Unit invoke(View view) {
        BusinessLicenseUploadCallback businessLicenseUploadCallback = new BusinessLicenseUploadCallback(this);
        KycCompanyOperateInfoAct.showChooseFileDialog(this.owner, new OperateSelectionHandler(this, businessLicenseUploadCallback));
        return Unit.INSTANCE;
    }
}
