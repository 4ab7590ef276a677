/*
 * Receives the file picked as company address proof. It starts the upload into the operating-info
 * screen's address row and gives uploadFile an AddressFileHandler to run afterwards.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanyAddressFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final CompanyOperateFileClick this$0;
    /** The address file handler's name for the click. */
    public final CompanyOperateFileClick owner;

    public CompanyAddressFileCallback(CompanyOperateFileClick companyOperateFileClick) {
        super(1);
        this.this$0 = companyOperateFileClick;
        this.owner = companyOperateFileClick;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            KycCompanyOperateInfoAct act = this.this$0.act;
            // The address row must be present in the layout. If it is missing, the not-null check
            // fails before any upload starts.
            KycChooseFileRow row = (KycChooseFileRow) act.findViewCached(R.id.rowUploadAddress);
            Intrinsics.checkNotNullExpressionValue(row, "rowUploadAddress");
            KycCompanyOperateInfoAct.uploadFile(act, file, row, new AddressFileHandler(this));
            return Unit.INSTANCE;
        }
        // A null file is rejected with an exception instead of being ignored.
        Intrinsics.checkNotNullParameter(null, "file");
        throw null;
    }
}
