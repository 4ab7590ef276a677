/*
 * Receives the file picked for the business-license row on the operating-info screen. It starts
 * the upload through the screen's static uploadFile helper, passing the row view and a
 * BusinessLicenseFileCallback that holds a reference back to this callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BusinessLicenseUploadCallback extends Lambda<Unit> implements Function1<File, Unit> {
    // Click handler that created this callback. Its owner field gives the screen.
    public final OperateInfoPermissionClickHandler owner;

    public BusinessLicenseUploadCallback(OperateInfoPermissionClickHandler operateInfoPermissionClickHandler) {
        super(1);
        this.owner = operateInfoPermissionClickHandler;
    }

    @Override
    public Unit invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        KycCompanyOperateInfoAct kycCompanyOperateInfoAct = this.owner.owner;
        // Looks the row up through the screen's view cache. The null check throws if the current
        // layout lacks that row id.
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) kycCompanyOperateInfoAct.findViewCached(R.id.rowUploadBusinessLicense);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow, "rowUploadBusinessLicense");
        KycCompanyOperateInfoAct.uploadFile(kycCompanyOperateInfoAct, file, kycChooseFileRow, new BusinessLicenseFileCallback(this));
        return Unit.INSTANCE;
    }
}
