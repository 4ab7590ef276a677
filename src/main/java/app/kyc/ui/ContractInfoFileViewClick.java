/*
 * Click handler that opens KycPhotoViewActivity for the ID-card front file currently held by the
 * contract-info screen.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ContractInfoFileViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    public ContractInfoFileViewClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }

    @Override
    public Unit invoke(View view) {
        File file = info.idCardFrontFile;
        // A click before any file is set is ignored, so the viewer never starts without a file.
        if (file != null) {
            KycPhotoViewActivity.start(info, file);
        }
        return Unit.INSTANCE;
    }
}
