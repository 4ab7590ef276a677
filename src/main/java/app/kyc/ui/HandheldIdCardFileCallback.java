/*
 * Receives the file picked for the handheld ID card row on the first-step screen. It starts the
 * upload with the screen's static uploadFile helper and that row view.
 * HandheldIdCardUploadCallback follows, to store the file on the screen.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class HandheldIdCardFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    // Click handler that built this callback. Its owner is the screen.
    public final Kyc2HandheldUploadClickHandler owner;

    public HandheldIdCardFileCallback(Kyc2HandheldUploadClickHandler kyc2HandheldUploadClickHandler) {
        super(1);
        this.owner = kyc2HandheldUploadClickHandler;
    }

    @Override
    public Unit invoke(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Kyc2Step1Activity kyc2Step1Activity = this.owner.owner;
        // Looks the row up through the screen's view cache. The null check throws if the layout
        // lacks it.
        KycChooseFileRow kycChooseFileRow = (KycChooseFileRow) kyc2Step1Activity.findViewCached(R.id.row_upload_id_card_handheld);
        Intrinsics.checkNotNullExpressionValue(kycChooseFileRow, "row_upload_id_card_handheld");
        Kyc2Step1Activity.uploadFile(kyc2Step1Activity, file, kycChooseFileRow, new HandheldIdCardUploadCallback(this));
        return Unit.INSTANCE;
    }
}
