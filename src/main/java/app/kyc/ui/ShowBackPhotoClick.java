/*
 * Click handler that opens the photo viewer for the contract screen's passport handheld file. The
 * field is read at click time, so the latest file set is the one shown. While the field is null,
 * the click does nothing.
 */
package app.kyc.ui;

import android.view.View;

import io.bithumb.android.user.kyc.KycCompanyContractInfo;
import io.bithumb.android.user.kyc.KycPhotoViewActivity;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowBackPhotoClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo info;

    @Override
    public final Unit invoke(View it) {
        KycCompanyContractInfo info = this.info;
        File photo = info.passportHandheldFile;
        if (photo != null) {
            KycPhotoViewActivity.start(info, photo);
        }
        return Unit.INSTANCE;
    }

    public ShowBackPhotoClick(KycCompanyContractInfo info) {
        super(1);
        this.info = info;
    }
}
