/*
 * Final step of the contract-info handheld-passport pick. It stores the processed file on the
 * screen, starts its upload under the OPPOSITE upload type and document key, and then re-checks
 * the form.
 */
package app.kyc.ui;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;
import app.account.remote.KycDocType;
import app.kline2.KycCompanyRequestHolder;
import app.kyc.verify.UploadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ContractInfoOppositeFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final ContractInfoPassportFileCallback parent;

    public ContractInfoOppositeFileCallback(ContractInfoPassportFileCallback parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(File file) {
        // Reaches the screen through two parent hops: first the passport file callback, then its
        // ContractSubmitClick.
        KycCompanyContractInfo info = parent.parent.info;
        info.passportHandheldFile = file;
        UploadType type = UploadType.OPPOSITE;
        KycDocType key = KycDocType.OPPOSITE;
        UploadViewModel viewModel = info.getUploadViewModel();
        KycCompanyRequestHolder holder = info.getRequestHolder();
        KycChooseFileRow row = (KycChooseFileRow) info.findCachedViewById(R.id.row_upload_passport_handheld);
        // The handheld-passport row goes in with the view model and request holder, so this upload
        // is bound to that row.
        info.uploadFile(file, type, key, viewModel, holder, row);
        // Runs after the file field is set, so validation already sees the new file.
        info.checkInput();
        return Unit.INSTANCE;
    }
}
