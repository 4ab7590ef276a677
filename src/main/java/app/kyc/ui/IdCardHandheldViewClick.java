package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Lambda;

/**
 * Opens a preview of the handheld ID card photo on the company contract screen; the click does
 * nothing while no file is set.
 */
public final class IdCardHandheldViewClick extends Lambda implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public IdCardHandheldViewClick(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.info = kycCompanyContractInfo;
    }

    @Override
    public final Unit invoke(View view) {
        File handheldFile = this.info.idCardHandheldFile;
        if (handheldFile != null) {
            KycPhotoViewActivity.start(this.info, handheldFile);
        }
        return Unit.a;
    }
}
