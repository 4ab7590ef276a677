/*
 * Receives the file the user picked for the establishment row. It starts the upload through the
 * screen's static uploadFile helper with that row view. The follow-up is
 * EstablishCertificateUploadCallback, which updates the row and records the file.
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
public final class EstablishFileSelectHandler extends Lambda<Unit> implements Function1<File, Unit> {
    // Click handler that opened the choose-file dialog. Its owner is the screen.
    public final OperateInfoEstablishClickHandler owner;

    public EstablishFileSelectHandler(OperateInfoEstablishClickHandler operateInfoEstablishClickHandler) {
        super(1);
        this.owner = operateInfoEstablishClickHandler;
    }

    @Override
    public Unit invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        KycCompanyOperateInfoAct kycCompanyOperateInfoAct = this.owner.owner;
        // Looks the row up through the screen's view cache. The null check throws if the current
        // layout lacks the row.
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) kycCompanyOperateInfoAct.findViewCached(R.id.rowUploadEstablish);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow, "rowUploadEstablish");
        KycCompanyOperateInfoAct.uploadFile(kycCompanyOperateInfoAct, file, kycChooseFileRow, new EstablishCertificateUploadCallback(this));
        return Unit.INSTANCE;
    }
}
