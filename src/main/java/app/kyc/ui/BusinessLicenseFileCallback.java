package app.kyc.ui;

import android.widget.TextView;

import app.account.remote.KycDocType;

import io.bithumb.android.model.remote.UploadType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The company operation step's business licence, once compressed (written from its caller, like
 * the certificate's and the address proof's callbacks): the row shows its picture, the file is
 * uploaded as the LICENSE paper and the next button is checked again.
 */
public final class BusinessLicenseFileCallback implements Function1<File, Unit> {
    public final BusinessLicenseUploadCallback owner;

    public BusinessLicenseFileCallback(BusinessLicenseUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(File file) {
        KycCompanyOperateInfoAct act = this.owner.owner.owner;
        KycChooseFileRow row = (KycChooseFileRow) act.findViewCached(R.id.rowUploadBusinessLicense);
        row.getImageView().setVisibility(0);
        ((TextView) row.findCachedView(R.id.iv_content)).setVisibility(4);
        act.handleSelectedFile(file, UploadType.LICENSE, KycDocType.LICENSE, act.getViewModel(), act.getRepository(), row);
        act.updateSubmitButton();
        return Unit.INSTANCE;
    }
}
