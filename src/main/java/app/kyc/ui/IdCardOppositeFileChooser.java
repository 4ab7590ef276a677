/*
 * Takes the file picked for the ID card opposite side on the contract-info screen and starts its
 * upload into that side's row. It passes OppositeIdCardFileSaved to record and submit the file
 * afterwards.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdCardOppositeFileChooser extends Lambda<Unit> implements Function1<File, Unit> {
    public final ContractSourceClick contractSourceClick;

    public IdCardOppositeFileChooser(ContractSourceClick contractSourceClick2) {
        super(1);
        this.contractSourceClick = contractSourceClick2;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            KycCompanyContractInfo kycCompanyContractInfo = this.contractSourceClick.info;
            // The row is found through the screen's view lookup and must be present. If it is
            // missing, the check fails here before uploadFile is called.
            KycChooseFileRow row = (KycChooseFileRow) kycCompanyContractInfo.findView(R.id.row_upload_id_card_opposite);
            Intrinsics.checkNotNullExpressionValue(row, "row_upload_id_card_opposite");
            KycCompanyContractInfo.uploadFile(kycCompanyContractInfo, file, row, new OppositeIdCardFileSaved(this));
            return Unit.INSTANCE;
        }
        // Null files are rejected with an exception.
        Intrinsics.checkNotNullParameter(null, "file");
        throw null;
    }
}
