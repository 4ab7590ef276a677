package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Uploads the chosen file into the company address row and hands the result to an
 * AddressFileHandler bound to this callback.
 */
public final class CompanyAddressFileCallback extends Lambda implements Function1<File, Unit> {
    public final CompanyOperateFileClick this$0;

    public CompanyAddressFileCallback(CompanyOperateFileClick companyOperateFileClick) {
        super(1);
        this.this$0 = companyOperateFileClick;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            KycCompanyOperateInfoAct act = this.this$0.act;
            // The row is looked up on each call, so the cast fails if rowUploadAddress is not a
            // KycChooseFileRow.
            KycChooseFileRow row = (KycChooseFileRow) act.findViewCached(R.id.rowUploadAddress);
            // Fails here if the row is missing rather than passing null into the upload.
            Intrinsics.c(row, "rowUploadAddress");
            KycCompanyOperateInfoAct.uploadFile(act, file, row, new AddressFileHandler(this));
            return Unit.a;
        }
        Intrinsics.i("file");
        throw null;
    }
}
