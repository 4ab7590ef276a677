package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Opens a preview of the ID card back side; the click does nothing until that file has been set.
 */
public final class CompanyInfoPhotoViewClick extends Lambda implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public CompanyInfoPhotoViewClick(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.info = kycCompanyContractInfo;
    }

    @Override
    public final Unit invoke(View view) {
        File oppositeFile = this.info.idCardOppositeFile;
        if (oppositeFile != null) {
            KycPhotoViewActivity.start(this.info, oppositeFile);
        }
        return Unit.a;
    }
}
