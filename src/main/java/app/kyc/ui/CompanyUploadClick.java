package app.kyc.ui;

import android.view.View;

import app.account.remote.KycDocType;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The company contact step's hand-held ID card row (written from its caller, like the other two
 * ID card rows): camera or gallery, the photo compressed into the row, kept as the hand-held
 * file, uploaded as the HANDLE paper, then the next button is checked again.
 */
public final class CompanyUploadClick implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public CompanyUploadClick(KycCompanyContractInfo info) {
        this.info = info;
    }

    @Override
    public Unit invoke(View view) {
        Function1<File, Unit> onCompressed = file -> {
            this.info.idCardHandheldFile = file;
            KycChooseFileRow row = (KycChooseFileRow) this.info.findView(R.id.row_upload_id_card_handheld);
            this.info.showSelectedFile(file, UploadType.HANDLE, KycDocType.HANDLE, this.info.getViewModel(), this.info.getRepository(), row);
            this.info.updateNextButton();
            return Unit.INSTANCE;
        };
        Function1<File, Unit> onPicked = file -> {
            KycChooseFileRow row = (KycChooseFileRow) this.info.findView(R.id.row_upload_id_card_handheld);
            KycCompanyContractInfo.uploadFile(this.info, file, row, onCompressed);
            return Unit.INSTANCE;
        };
        KycCompanyContractInfo.showChoosePhotoDialog(this.info, (Function1<Integer, Unit>) which -> {
            if (which == 0) {
                KycCompanyContractInfo.getController(this.info).openCamera(onPicked);
            } else {
                KycCompanyContractInfo.getController(this.info).openAlbum(onPicked);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
