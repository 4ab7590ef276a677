package app.kyc.ui;

import app.account.remote.KycDocType;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The company contact step's passport front (written from its caller, like the passport's other
 * row): the chosen photo is compressed into its row, kept as the passport front file, uploaded as
 * the FRONT paper, then the next button is checked again.
 */
public final class CompanyPassportFrontCallback implements Function1<File, Unit> {
    public final ContractInfoClickHandler owner;

    public CompanyPassportFrontCallback(ContractInfoClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(File file) {
        KycCompanyContractInfo info = this.owner.info;
        KycChooseFileRow row = (KycChooseFileRow) info.findView(R.id.row_upload_passport_front);
        KycCompanyContractInfo.uploadFile(info, file, row, (Function1<File, Unit>) compressed -> {
            info.passportFrontFile = compressed;
            info.showSelectedFile(compressed, UploadType.FRONT, KycDocType.FRONT, info.getViewModel(), info.getRepository(), row);
            info.updateNextButton();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
