/*
 * Last step of the handheld passport flow. When uploadImage calls back with the file, it is stored
 * on the identity step screen through setPassportHandheld.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassportHandheldFileSaved extends Lambda<Unit> implements Function1<File, Unit> {
    public final PassportHandheldFileChooser this$0;

    public PassportHandheldFileSaved(PassportHandheldFileChooser passportHandheldFileChooser) {
        super(1);
        this.this$0 = passportHandheldFileChooser;
    }

    @Override
    public final Unit invoke(File file) {
        if (file != null) {
            Kyc2Step1Activity activity = this.this$0.photoSourceClick.activity;
            activity.setPassportHandheld(file);
            return Unit.INSTANCE;
        }
        // A null file throws, so setPassportHandheld never receives null from this path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
