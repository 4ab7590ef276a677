/*
 * Takes the file picked for the handheld passport photo on the identity step screen. It uploads
 * the file as an image into the passport-handheld row, then passes it on to
 * PassportHandheldFileSaved.
 */
package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassportHandheldFileChooser extends Lambda<Unit> implements Function1<File, Unit> {
    public final PhotoSourceClick photoSourceClick;

    public PassportHandheldFileChooser(PhotoSourceClick photoSourceClick2) {
        super(1);
        this.photoSourceClick = photoSourceClick2;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            Kyc2Step1Activity activity = this.photoSourceClick.activity;
            // The row comes from the activity's cached view lookup and must exist. Otherwise the
            // not-null check throws before uploadImage runs.
            KycChooseFileRow row = (KycChooseFileRow) activity.findViewCached(R.id.row_upload_passport_handheld);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row, "row_upload_passport_handheld");
            Kyc2Step1Activity.uploadImage(activity, file, row, new PassportHandheldFileSaved(this));
            return Unit.INSTANCE;
        }
        // A null file throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
        throw null;
    }
}
