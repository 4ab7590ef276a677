/*
 * Receives the file chosen for the passport front on Kyc2Step1Activity and starts its upload. It
 * finds the passport front row and calls Kyc2Step1Activity.uploadImage with the file, that row and
 * an IdCardUploadCallback wrapping this handler to take the result.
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
public final class PassportFrontFileHandler extends Lambda implements Function1 {
    public final PassportUploadClick click;
    public final PassportUploadClick owner;

    @Override
    public Object invoke(Object value) {
        File file = (File)value;
        // A null file is rejected: checkNotNullParameter throws before any row lookup or upload.
        if (file == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        } else {
            // The screen comes from the click that created this handler.
            Kyc2Step1Activity activity = this.click.activity;
            KycChooseFileRow passportFrontRow = (KycChooseFileRow)activity.findViewCached(R.id.row_upload_passport_front);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(passportFrontRow, "row_upload_passport_front");
            // The callback receives this handler, which gives it access to the click and, through
            // the click, to the screen.
            Kyc2Step1Activity.uploadImage(activity, file, passportFrontRow, new IdCardUploadCallback(this));
            return Unit.INSTANCE;
        }
    }

    public PassportFrontFileHandler(PassportUploadClick click) {
        super(1);
        this.click = click;
        this.owner = click;
    }
}
