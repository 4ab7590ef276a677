/*
 * Last step of the contract-info front ID card chain. It receives the file passed back by
 * KycCompanyContractInfo.uploadFile, which ContractIdFrontFileHandler started. It stores the file
 * on the screen, shows it in the front ID card row with FRONT as both the upload type and the
 * document type, and then updates the next button. The screen is reached through
 * handler.click.info, the same screen that started the chain.
 */
package app.kyc.ui;

import app.kline2.KycCompanyRequestHolder;
import app.account.remote.KycDocType;
import app.kyc.verify.UploadViewModel;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CompanyIdFrontUploadHandler extends Lambda implements Function1 {
    public final ContractIdFrontFileHandler handler;

    @Override
    public Object invoke(Object value) {
        File it = (File)value;
        // A null file is rejected: checkNotNullParameter throws before the screen is changed.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            KycCompanyContractInfo info = this.handler.click.info;
            int index = KycCompanyContractInfo.DEFAULT_INDEX;
            Objects.requireNonNull(info);
            // The file is kept in the screen's public idCardFrontFile field before the row is
            // updated, so other code on that screen can read the chosen front image.
            info.idCardFrontFile = it;
            UploadType uploadType = UploadType.FRONT;
            KycDocType docType = KycDocType.FRONT;
            UploadViewModel viewModel = info.getViewModel();
            KycCompanyRequestHolder repository = info.getRepository();
            KycChooseFileRow row_upload_id_card_front = (KycChooseFileRow)info.findView(R.id.row_upload_id_card_front);
            Intrinsics.checkNotNullExpressionValue(row_upload_id_card_front, "row_upload_id_card_front");
            // This is the same front ID card row that ContractIdFrontFileHandler passed to
            // uploadFile, so the result lands where the upload began.
            info.showSelectedFile(it, uploadType, docType, viewModel, repository, row_upload_id_card_front);
            // The next-button state is refreshed only after the file has been stored and shown.
            info.updateNextButton();
            return Unit.INSTANCE;
        }
    }

    public CompanyIdFrontUploadHandler(ContractIdFrontFileHandler handler) {
        super(1);
        this.handler = handler;
    }
}
