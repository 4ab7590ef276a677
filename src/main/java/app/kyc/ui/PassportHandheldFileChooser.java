package app.kyc.ui;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Uploads the chosen passport handheld image into its row and, once saved, passes it to
 * PassportHandheldFileSaved.
 */
public final class PassportHandheldFileChooser extends Lambda implements Function1<File, Unit> {
    public final PhotoSourceClick photoSourceClick;

    public PassportHandheldFileChooser(PhotoSourceClick photoSourceClick2) {
        super(1);
        this.photoSourceClick = photoSourceClick2;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            Kyc2Step1Activity activity = this.photoSourceClick.activity;
            // Looked up on each call; the cast fails if the view is not a KycChooseFileRow.
            KycChooseFileRow row = (KycChooseFileRow) activity.findViewCached(R.id.row_upload_passport_handheld);
            Intrinsics.c(row, "row_upload_passport_handheld");
            // The file is only stored on the activity by the completion callback, not here.
            Kyc2Step1Activity.uploadImage(activity, file, row, new PassportHandheldFileSaved(this));
            return Unit.a;
        }
        Intrinsics.i("file");
        throw null;
    }
}
