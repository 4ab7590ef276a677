/*
 * Runs after the opposite-side ID card file is ready. It stores the file on the contract-info
 * screen, sends it as the OPPOSITE document through uploadDocument, and then refreshes the
 * screen's views.
 */
package app.kyc.ui;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;
import app.kyc.verify.UploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OppositeIdCardFileSaved extends Lambda<Unit> implements Function1<File, Unit> {
    public final IdCardOppositeFileChooser this$0;

    public OppositeIdCardFileSaved(IdCardOppositeFileChooser idCardOppositeFileChooser) {
        super(1);
        this.this$0 = idCardOppositeFileChooser;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            KycCompanyContractInfo info = this.this$0.contractSourceClick.info;
            // The file is stored before uploadDocument and refreshViews run, so both of them, and
            // later viewer clicks, see the new opposite-side file.
            info.idCardOppositeFile = file;
            // The upload type and the document type must agree, and here both are OPPOSITE.
            UploadType type = UploadType.OPPOSITE;
            KycDocType docType = KycDocType.OPPOSITE;
            KycCompanyRequestHolder holder = info.getRequestHolder();
            UploadViewModel viewModel = info.getUploadViewModel();
            KycChooseFileRow row = (KycChooseFileRow) info.findView(R.id.row_upload_id_card_opposite);
            Intrinsics.checkNotNullExpressionValue(row, "row_upload_id_card_opposite");
            info.uploadDocument(file, type, docType, holder, viewModel, row);
            info.refreshViews();
            return Unit.INSTANCE;
        }
        // A null file throws instead of clearing the stored one.
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
