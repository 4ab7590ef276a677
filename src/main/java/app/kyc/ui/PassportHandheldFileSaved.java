package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Final step of the passport handheld upload: stores the saved file on the activity.
 */
public final class PassportHandheldFileSaved extends Lambda implements Function1<File, Unit> {
    public final PassportHandheldFileChooser this$0;

    public PassportHandheldFileSaved(PassportHandheldFileChooser passportHandheldFileChooser) {
        super(1);
        this.this$0 = passportHandheldFileChooser;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            Kyc2Step1Activity activity = this.this$0.photoSourceClick.activity;
            // Stored only after uploadImage succeeds; until then the activity keeps its previous
            // file.
            activity.setPassportHandheld(file);
            return Unit.a;
        }
        Intrinsics.i("it");
        throw null;
    }
}
