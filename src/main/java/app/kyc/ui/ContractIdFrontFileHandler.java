/*
 * Middle step of the front ID card chain on the contract-info screen. It takes the picked or
 * captured file and passes it to KycCompanyContractInfo.uploadFile, together with the front ID
 * card row and a CompanyIdFrontUploadHandler built around this handler, which later receives the
 * file.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractIdFrontFileHandler extends Lambda implements Function1 {
    public final ContractIdUploadClick click;

    @Override
    public Object invoke(Object value) {
        File file = (File)value;
        // A null file is rejected: checkNotNullParameter throws and nothing is uploaded.
        if (file == null) {
            Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        } else {
            KycCompanyContractInfo info = this.click.info;
            KycChooseFileRow row_upload_id_card_front = (KycChooseFileRow)info.findView(R.id.row_upload_id_card_front);
            Intrinsics.checkNotNullExpressionValue(row_upload_id_card_front, "row_upload_id_card_front");
            // Passing this lets the next step reach the screen through click.info without holding
            // its own reference.
            KycCompanyContractInfo.uploadFile(info, file, row_upload_id_card_front, new CompanyIdFrontUploadHandler(this));
            return Unit.INSTANCE;
        }
    }

    public ContractIdFrontFileHandler(ContractIdUploadClick click) {
        super(1);
        this.click = click;
    }
}
