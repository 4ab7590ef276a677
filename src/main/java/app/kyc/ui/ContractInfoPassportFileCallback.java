/*
 * Receives a raw picked file for the contract-info handheld passport. It passes the file to the
 * screen's processFile with the handheld-passport row and chains ContractInfoOppositeFileCallback
 * to receive the processed result.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ContractInfoPassportFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final ContractSubmitClick parent;

    public ContractInfoPassportFileCallback(ContractSubmitClick parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(File file) {
        KycCompanyContractInfo kycCompanyContractInfo = this.parent.info;
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) kycCompanyContractInfo.findCachedViewById(R.id.row_upload_passport_handheld);
        // Passes this instance in so the nested callback can walk back to the screen through
        // parent.parent.info.
        KycCompanyContractInfo.processFile(kycCompanyContractInfo, file, kycChooseFileRow, new ContractInfoOppositeFileCallback(this));
        return Unit.INSTANCE;
    }
}
