/*
 * Click handler that opens KycPhotoViewActivity for the handheld ID card photo kept by the company
 * contract-info screen.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompanyPhotoLViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public CompanyPhotoLViewClick(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.info = kycCompanyContractInfo;
    }

    @Override
    public final Unit invoke(View view) {
        File handheldFile = this.info.idCardHandheldFile;
        // The field stays null until a handheld photo has been chosen. Until then the click is
        // ignored rather than opening the viewer with no file.
        if (handheldFile != null) {
            KycPhotoViewActivity.start(this.info, handheldFile);
        }
        return Unit.INSTANCE;
    }
}
