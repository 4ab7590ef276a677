/*
 * Click handler that opens KycPhotoViewActivity for the ID card opposite-side file held by the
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

public final class CompanyInfoPhotoViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public CompanyInfoPhotoViewClick(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.info = kycCompanyContractInfo;
    }

    @Override
    public final Unit invoke(View view) {
        File oppositeFile = this.info.idCardOppositeFile;
        // The field is null until an opposite-side file has been chosen. In that case the click
        // does nothing, so the viewer is never started without a file.
        if (oppositeFile != null) {
            KycPhotoViewActivity.start(this.info, oppositeFile);
        }
        return Unit.INSTANCE;
    }
}
